/*
 * Builds an address entry flow in Compose, made of a form and a confirmation step joined by a
 * NavHost that is local to this screen. The form gathers the fields and passes an AddressInfo to
 * the view model's checkAddress. A valid result goes straight to onDismiss, while one that needs
 * confirmation navigates to the confirm route, carrying checkResult and resultType as query
 * arguments. Name, street, unit, zip and instructions are saveable local state. City, state and
 * country are read from and written to the view model's LiveData, which also receives the zipcode
 * lookup.
 */
package com.talsabex.compose.address.edit

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.apollographql.apollo3.api.Optional
import com.backend.fragment.AddressInfo
import com.backend.fragment.ClientUserAddress
import com.backend.type.UserAddressInput
import com.talsabex.compose.address.components.CountryDropdownMenu
import com.talsabex.compose.address.components.CountryEnum
import com.talsabex.compose.address.components.NewAddressFormFieldType.MultiLine
import com.talsabex.compose.address.components.NewAddressFormFieldType.SingleLine
import com.talsabex.compose.address.components.NewAddressFormTextField
import com.talsabex.compose.address.components.StatesDropdownMenu
import com.talsabex.compose.components.TalsabexSpinner
import com.talsabex.compose.components.LocalAndroidNavigation
import com.talsabex.compose.components.LocalAndroidNavigationHandler
import com.talsabex.compose.components.forms.Header
import com.talsabex.compose.extensions.clickableNoFeedBack
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.andrewLightGray
import com.talsabex.util.extensions.getValue as apolloValue
import com.talsabex.R

/**
 * Entry point that owns its own back stack of two routes. initialInfoState is read as .value only
 * when the form route composes. onDismiss is given to both paths: the form's valid check calls it
 * with true and the saved address, and ConfirmAddressScreen receives it unchanged.
 */
@Composable
fun NewAddressFormScreen(
    viewModel: AddressValidationViewModel,
    initialInfoState: MutableState<UserAddressInput>,
    fromProductPicker: Boolean = true,
    onBack: () -> Unit,
    onDismiss: (Boolean, ClientUserAddress) -> Unit,
) {
    // The controller is remembered so that recompositions of this screen keep the same back stack.
    // A fresh controller would drop back to the start destination.
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = "newAddressForm",
    ) {
        // Start destination. The form seeds its fields from the input only once (see
        // pristineInitial), so later changes to initialInfoState.value after seeding do not reach
        // fields the user is already editing.
        composable(route = "newAddressForm") {
            // onSave hands the assembled AddressInfo to checkAddress and chooses one of two
            // outcomes. onValid closes the flow with true. onNeedsConfirmation pushes the confirm
            // route, building the query string from the two values it receives.
            NewAddressForm(
                model = viewModel,
                input = initialInfoState.value,
                fromProductPicker = fromProductPicker,
                onBack = onBack,
                onSave = { addressInfo ->
                    viewModel.checkAddress(
                        addressInfo,
                        onValid = { savedAddress -> onDismiss(true, savedAddress) },
                        onNeedsConfirmation = { checkResult, resultType ->
                            navController.navigate("confirmAddress?checkResult=$checkResult&resultType=$resultType")
                        }
                    )
                }
            )
        }

        // This route pattern has to match the string built in the navigate call above, or
        // navigation will not resolve. Both arguments are read back with getString, and the safe
        // call on arguments yields null when there is no bundle. Popping the back stack returns to
        // the form, whose saveable field values are still held.
        composable(
            route = "confirmAddress?checkResult={checkResult}&resultType={resultType}",
            arguments = listOf(
                navArgument("checkResult") {},
                navArgument("resultType") {}
            )
        ) { backStackEntry ->
            ConfirmAddressScreen(
                viewModel = viewModel,
                checkResult = backStackEntry.arguments?.getString("checkResult"),
                resultType = backStackEntry.arguments?.getString("resultType"),
                onBack = { navController.popBackStack() },
                onDismiss = onDismiss,
            )
        }
    }
}

/**
 * Collects and validates the address locally, then hands it to onSave. Local text fields and
 * model-held city/state/country are combined only when the button is pressed.
 */
@Composable
private fun NewAddressForm(
    model: AddressValidationViewModel = AddressValidationViewModel(),
    input: UserAddressInput? = null,
    fromProductPicker: Boolean = false,
    onBack: () -> Unit,
    onSave: (AddressInfo) -> Unit,
) {

    // The value is null until the LiveData emits. Only an explicit true shows the spinner, because
    // the Crossfade tests isLoading == true.
    val loadingState by model.loading.observeAsState()

    // Focus requesters
    val recipientNameFocusRequester = remember(::FocusRequester)
    // The requesters form a keyboard "next" chain through nextFocusRequester: name, line1, line2,
    // apt/suite, city, zip, then delivery instructions. The state and country requesters are only
    // passed to the dropdowns, and their selections move focus on by hand.
    val line1FocusRequester = remember(::FocusRequester)
    val line2FocusRequester = remember(::FocusRequester)
    val aptSuiteFocusRequester = remember(::FocusRequester)
    val cityFocusRequester = remember(::FocusRequester)
    val zipcodeFocusRequester = remember(::FocusRequester)
    val stateFocusRequester = remember(::FocusRequester)
    val countryFocusRequester = remember(::FocusRequester)
    val deliveryInstructionsFocusRequester = remember(::FocusRequester)

    // Held with rememberSaveable, so it stays false when this composable is recreated, and the
    // seeding block does not run again over the saved field values.
    var pristineInitial by rememberSaveable { mutableStateOf(true) }
    // The menu flags use plain remember, unlike the field values. A recreated form therefore
    // starts with both dropdowns closed.
    var showStatesMenu by remember { mutableStateOf(false) }
    var showCountriesMenu by remember { mutableStateOf(false) }

    // rememberSaveable keeps typed text across activity recreation, which is also why the seeding
    // flag above must be saveable too.
    var recipientName by rememberSaveable { mutableStateOf("") }
    var line1 by rememberSaveable { mutableStateOf("") }
    var line2 by rememberSaveable { mutableStateOf("") }
    var aptSuite by rememberSaveable { mutableStateOf("") }
    var zipCode by rememberSaveable { mutableStateOf("") }
    // The initial value "" means the save-button check and the dropdown enablement see an empty
    // string, never null, before the model emits.
    val city by model.city.observeAsState("")
    val state by model.state.observeAsState("")
    val country by model.country.observeAsState("")
    var deliveryInstructions by rememberSaveable { mutableStateOf("") }

    // fill inputs with initial value
    if (pristineInitial && input != null) {
        // Any null from apolloValue becomes "", so every local field always holds a String. For
        // example, an input whose unit yields null leaves aptSuite empty.
        recipientName = input.name.apolloValue() ?: ""
        line1 = input.lineOne.apolloValue() ?: ""
        line2 = input.lineTwo.apolloValue() ?: ""
        aptSuite = input.unit.apolloValue() ?: ""
        zipCode = input.postalCode.apolloValue() ?: ""
        // These three go into the model's LiveData rather than local state. The observers above
        // then recompose with the seeded values, the same way a later lookup result would arrive.
        model.city.value = input.city.apolloValue() ?: ""
        model.state.value = input.state.apolloValue() ?: ""
        model.country.value = input.country.apolloValue() ?: ""
        deliveryInstructions = input.specialInstructions.apolloValue() ?: ""

        // Clearing the flag stops this block on every later recomposition. Without it, each
        // recomposition would reset the fields to the input and discard the user's edits.
        pristineInitial = false
    }

    // Plain remember, so after recreation this returns to false. City, state and country are then
    // disabled again and the manual-edit link shows again.
    var enableEditCityStateCountry by remember { mutableStateOf(false) }

    // LaunchedEffect runs once when it enters composition. Focus is therefore requested when the
    // name is empty on entry, not again on later recompositions.
    if (recipientName.isEmpty()) {
        // The effect sits inside the if, so clearing the name later removes and then re-adds it.
        // That re-entry requests focus on the name field again.
        LaunchedEffect(Unit) { recipientNameFocusRequester.requestFocus() }
    }

    // Intercepts system back while the form is composed and routes it to onBack, so the host
    // decides what back means.
    BackHandler { onBack() }

    Column(
        modifier = Modifier
            .background(Color.andrewLightGray)
            .fillMaxSize()
            .testTag("NEW_ADDRESS_SCREEN")
    ) {

        // The title is "create" when addressId is null or Optional.Absent, and "edit" otherwise.
        // When fromProductPicker is true the icon is a 32dp chevron, otherwise a 24dp close icon;
        // both call onBack.
        Header(
            modifier = Modifier.testTag("NEW_ADDRESS_HEADER"),
            title = stringResource(
                if (input?.addressId == null || input.addressId == Optional.Absent) {
                    R.string.create_address
                } else R.string.edit_address
            ),
            textAlign = TextAlign.Center,
            icon = if (fromProductPicker) R.drawable.ic_chevron_left_black_24dp else R.drawable.ic_close_black_24dp,
            iconSize = if (fromProductPicker) 32.dp else 24.dp,
            onIconClick = { onBack() }
        )

        // Field state lives outside the Crossfade, so values survive the switch to the spinner and
        // back. The scroll state is remembered inside the form branch, so after a loading phase
        // the form starts scrolled to the top again.
        Crossfade(targetState = loadingState, label = "") { isLoading ->

            if (isLoading == true) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(vertical = 60.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) { TalsabexSpinner() }
            } else {

                // The padding is applied after verticalScroll, so the 20dp inset scrolls together
                // with the content.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(20.dp)
                ) {

                    /***
                     * RecipientName
                     **/
                    NewAddressFormTextField(
                        modifier = Modifier.testTag("RECIPIENT_NAME_FIELD"),
                        label = stringResource(R.string.recipient_name),
                        value = recipientName,
                        type = SingleLine,
                        focusRequester = recipientNameFocusRequester,
                        nextFocusRequester = line1FocusRequester,
                    ) {
                        recipientName = it
                    }

                    Spacer(Modifier.height(14.dp))

                    /***
                     * Street Address 1
                     **/
                    NewAddressFormTextField(
                        label = stringResource(R.string.street_address),
                        value = line1,
                        type = SingleLine,
                        focusRequester = line1FocusRequester,
                        nextFocusRequester = line2FocusRequester,
                    ) {
                        line1 = it
                    }

                    Spacer(Modifier.height(14.dp))

                    /***
                     * Street Address 2
                     **/
                    NewAddressFormTextField(
                        label = stringResource(R.string.second_street_address),
                        value = line2,
                        type = SingleLine,
                        focusRequester = line2FocusRequester,
                        nextFocusRequester = aptSuiteFocusRequester,
                        isOptional = true,
                    ) {
                        // isOptional only reaches the text field. Separately, the save button's
                        // enabled check leaves out line2, apt/suite and delivery instructions.
                        line2 = it
                    }

                    Spacer(Modifier.height(14.dp))

                    /***
                     * Apt/Suite
                     **/
                    Row(horizontalArrangement = Arrangement.spacedBy(13.dp)) {

                        // Both boxes take weight 1f, so apt/suite and zip split the row equally
                        // after the 13dp gap.
                        Box(modifier = Modifier.weight(1f)) {
                            NewAddressFormTextField(
                                label = stringResource(R.string.apt_suite),
                                value = aptSuite,
                                type = SingleLine,
                                focusRequester = aptSuiteFocusRequester,
                                nextFocusRequester = cityFocusRequester,
                                isOptional = true,
                            ) { aptSuite = it }
                        }

                        /***
                         * ZipCode
                         **/
                        Box(modifier = Modifier.weight(1f)) {
                            // Next goes to delivery instructions, skipping city and state. Leaving
                            // the field triggers a lookup only when the zip is non-empty and
                            // manual editing is off. For example, typing 12345 and then moving
                            // focus away calls findAddress("12345"). Once the manual link has been
                            // tapped, leaving the field makes no call.
                            NewAddressFormTextField(
                                label = stringResource(R.string.zipcode),
                                value = zipCode,
                                type = SingleLine,
                                focusRequester = zipcodeFocusRequester,
                                nextFocusRequester = deliveryInstructionsFocusRequester,
                                onFocusChanged = { focusState ->
                                    // look up city, state and country once the zipcode field is left
                                    if (!focusState.isFocused && zipCode.isNotEmpty() && !enableEditCityStateCountry) {
                                        // The lambda is rebuilt on each recomposition, so it reads
                                        // the current zipCode rather than a stale value.
                                        model.findAddress(zipCode)
                                    }
                                }
                            ) { zipCode = it }
                        }
                    }

                    // The following city field is disabled until manual editing is turned on. Its
                    // edits go straight into model.city, so it shares one value with seeding and
                    // with the lookup.
                    Spacer(Modifier.height(14.dp))

                    /***
                     * City
                     **/
                    NewAddressFormTextField(
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(R.string.city),
                        value = city,
                        type = SingleLine,
                        enabled = enableEditCityStateCountry,
                        focusRequester = cityFocusRequester,
                        nextFocusRequester = zipcodeFocusRequester,
                        onValueChange = { model.city.value = it }
                    )

                    Spacer(Modifier.height(14.dp))

                    /***
                     * State || Country
                     **/
                    Row(horizontalArrangement = Arrangement.spacedBy(13.dp)) {

                        /***
                         * State
                         **/
                        Box(modifier = Modifier.weight(1f)) {

                            // The state menu needs both manual editing and a non-empty country,
                            // and it receives the country as resolved by
                            // CountryEnum.findEnumByName. Picking a state writes model.state,
                            // closes the menu and moves focus to zip.
                            StatesDropdownMenu(
                                label = stringResource(R.string.state),
                                value = state,
                                expanded = showStatesMenu,
                                country = CountryEnum.findEnumByName(country),
                                enabled = enableEditCityStateCountry && country.isNotEmpty(),
                                focusRequester = stateFocusRequester,
                                onDismiss = { showStatesMenu = false },
                                onClick = { showStatesMenu = true },
                                onSelect = { selectedState ->
                                    model.state.value = selectedState
                                    showStatesMenu = false
                                    zipcodeFocusRequester.requestFocus()
                                },
                            )
                        }

                        /***
                         * Country
                         **/
                        Box(modifier = Modifier.weight(1f)) {

                            // Picking a country writes model.country, closes the menu and focuses
                            // delivery instructions. Because the state menu reads country, a
                            // selection here can also enable the state menu.
                            CountryDropdownMenu(
                                label = stringResource(R.string.country),
                                country = CountryEnum.findEnumByName(country),
                                expanded = showCountriesMenu,
                                enabled = enableEditCityStateCountry,
                                focusRequester = countryFocusRequester,
                                onDismiss = { showCountriesMenu = false },
                                onClick = { showCountriesMenu = true },
                                onSelect = { selectedCountry ->
                                    model.country.value = selectedCountry
                                    showCountriesMenu = false
                                    deliveryInstructionsFocusRequester.requestFocus()
                                },
                            )
                        }
                    }

                    // The link below shows only while manual editing is off. A tap anywhere on it
                    // sets the flag to true, which hides the link, enables the three fields and
                    // stops the zip lookup. Nothing in this composable sets the flag back to
                    // false.
                    Spacer(Modifier.height(14.dp))

                    /***
                     * Edit City, State and Country manually
                     **/
                    AnimatedVisibility(
                        !enableEditCityStateCountry,
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .clickableNoFeedBack { enableEditCityStateCountry = true }
                    ) {
                        // The 28dp bottom padding separates the link from the delivery
                        // instructions field; the padding disappears along with the link once
                        // manual editing is on.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = 0.dp,
                                    start = 2.5.dp,
                                    end = 0.dp,
                                    bottom = 28.dp
                                ),
                            verticalAlignment = CenterVertically
                        ) {

                            // The icon has no content description; the text beside it carries the
                            // wording.
                            Icon(
                                modifier = Modifier.size(24.dp),
                                painter = painterResource(R.drawable.ic_edit_black_24dp),
                                contentDescription = null,
                                tint = TalsabexTheme.colors.primary
                            )

                            Text(
                                modifier = Modifier
                                    .padding(
                                        top = 0.dp,
                                        start = 6.dp,
                                        end = 0.dp,
                                        bottom = 0.dp
                                    ),
                                text = stringResource(R.string.manual_city_state_country),
                                style = MaterialTheme.typography.subtitle2
                            )
                        }
                    }

                    /***
                     * Delivery Instructions
                     **/
                    NewAddressFormTextField(
                        label = stringResource(R.string.delivery_instructions),
                        value = deliveryInstructions,
                        type = MultiLine,
                        focusRequester = deliveryInstructionsFocusRequester,
                        nextFocusRequester = null,
                        isOptional = true,
                    ) {
                        deliveryInstructions = it
                    }

                    // The id is carried over from the input, so an edit keeps the existing address
                    // id and a new address sends null. The button is enabled only when name,
                    // line1, city, state and zip are all non-empty; country is not checked. For
                    // example, with every field filled except state "", the button stays disabled.
                    Button(
                        onClick = {
                            onSave(
                                AddressInfo(
                                    addressId = input?.addressId?.apolloValue(),
                                    recipientName = recipientName,
                                    streetAddressFirstLine = line1,
                                    streetAddressSecondLine = line2,
                                    apartmentSuite = aptSuite,
                                    zipCode = zipCode,
                                    city = city,
                                    state = state,
                                    country = country,
                                    deliverInstructions = deliveryInstructions
                                )
                            )
                        },
                        enabled = recipientName.isNotEmpty() &&
                                line1.isNotEmpty() &&
                                city.isNotEmpty() &&
                                state.isNotEmpty() &&
                                zipCode.isNotEmpty(),
                        modifier = Modifier
                            .testTag("SAVE_AND_USE_ADDRESS_BUTTON")
                            .padding(vertical = 15.dp)
                            .fillMaxWidth()
                            .height(60.dp),
                    ) { saveButtonContent(fromProductPicker) }

                    // Leaves 100dp of scrollable room below the button.
                    Spacer(Modifier.height(100.dp))
                }
            }
        }
    }
}

/**
 * Renders the form in its create state: with null input the fields start empty and the title is
 * "create", and the default fromProductPicker false gives the close icon.
 */
@Preview
@Composable
fun CreateAddressFormScreenPreview() {
    // An empty handler, provided through LocalAndroidNavigation, so the preview composes with that
    // local supplied.
    val handler = LocalAndroidNavigationHandler {

    }
    TalsabexTheme {
        CompositionLocalProvider(LocalAndroidNavigation provides handler) {
            NewAddressForm(
                model = AddressValidationViewModel(),
                input = null,
                onBack = { },
                onSave = {}
            )
        }
    }
}
