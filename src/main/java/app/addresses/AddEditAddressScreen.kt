/*
 * Builds a Compose form for creating or editing a user address, fed by an optional
 * UserAddressInput, and saves it through AddressViewModel. Name, lines, unit, postal code and
 * instructions live in saveable local state, while city, region and country are read from LiveData
 * on AddressViewModel, which the LaunchedEffect seeds from the input. On save, submitAddress
 * gathers every field into an AddressInfo, and its save callback updates the default address,
 * records the address as recent, reloads the list and closes or selects. Two entry wrappers differ
 * only in how back and selection are routed.
 */
package app.addresses

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation3.BackHandler
import app.compose.dialog.BrandDialog
import app.data.AuthRepository
import app.loading.ScreenLoading
import app.navigation.Navigator
import com.backend.fragment.AddressInfo
import com.backend.fragment.ClientUserAddress
import com.backend.type.UserAddressInput
import com.talsabex.R
import com.talsabex.managers.UserManager
import com.talsabex.util.extensions.unwrapOptional

/**
 * Reads each field at click time, not at composition time, so the saved address matches what is on
 * screen when the button is pressed; input decides between an edit (non-null) and a new address
 * (null).
 */
private fun submitAddress(
    input: UserAddressInput?,
    viewModel: AddressViewModel,
    nameState: MutableState<String>,
    lineOneState: MutableState<String>,
    lineTwoState: MutableState<String>,
    unitState: MutableState<String>,
    cityState: State<String>,
    stateState: State<String>,
    postalCodeState: MutableState<String>,
    specialInstructionsState: MutableState<String>,
    countryState: State<String>,
    isSelected: Boolean,
    addressesViewModel: AddressesViewModel,
    onSuccess: ((ClientUserAddress?) -> Unit)?,
    onDismiss: () -> Unit,
    selectedState: MutableState<Boolean>
) {
    // When editing, lineThree and the coordinates come from the original input, and the coordinates
    // are dropped if the country changed. Both cases take the country chosen in the form.
    val address = if (input != null) {
        AddressInfo(
            name = nameState.value.trim(),
            specialInstructions = specialInstructionsState.value.trim(),
            lineOne = lineOneState.value.trim(),
            lineTwo = lineTwoState.value.trim(),
            lineThree = input.lineThree.unwrapOptional(),
            unit = unitState.value.trim(),
            city = cityState.value.trim(),
            state = stateState.value.trim(),
            postalCode = postalCodeState.value.trim(),
            country = countryState.value.trim(),
            latitude = if (countryState.value.trim() == input.country.unwrapOptional().orEmpty()) input.latitude.unwrapOptional() else null,
            longitude = if (countryState.value.trim() == input.country.unwrapOptional().orEmpty()) input.longitude.unwrapOptional() else null,
            null,
            null
        )
    } else {
        AddressInfo(
            name = nameState.value.trim(),
            specialInstructions = specialInstructionsState.value.trim(),
            lineOne = lineOneState.value.trim(),
            lineTwo = lineTwoState.value.trim(),
            lineThree = null,
            unit = unitState.value.trim(),
            city = cityState.value.trim(),
            state = stateState.value.trim(),
            postalCode = postalCodeState.value.trim(),
            country = countryState.value.trim(),
            latitude = null,
            longitude = null,
            null,
            null
        )
    }

    // A null address id, as for a new address, is what separates a create from an update of an
    // existing entry.
    viewModel.validateAndSave(address, input?.addressId?.unwrapOptional()) { success, savedAddress ->
        val makeDefault = selectedState.value
        // Only a change is sent: switch on for a non-default address sets the saved id as default,
        // switch off for the current default clears it, and an unchanged switch makes no call.
        if (makeDefault && !isSelected) {
            addressesViewModel.setDefaultAddress(savedAddress?.addressId)
        } else if (!makeDefault && isSelected) {
            addressesViewModel.setDefaultAddress(null)
        }
        // Runs whenever an id came back, independent of the success flag checked below.
        savedAddress?.addressId?.let { addressesViewModel.recordRecentAddress(it) }
        // A save on the server reloads the saved list, which then shows the new address.
        if (success) {
            addressesViewModel.loadAddresses()
        }
        // Without a selection callback the screen is simply closed
        if (onSuccess != null) {
            onSuccess(savedAddress)
        } else {
            onDismiss()
        }
    }
}

/**
 * Account-settings entry: no selection callback is given, so after a save the form closes through
 * onBack, which also clears the search text before navigating up.
 */
@Composable
fun addEditAddressFromAccountSettings(
    navigator: Navigator,
    viewModel: AddressesViewModel,
    validationViewModel: AddressViewModel = hiltViewModel(),
    input: UserAddressInput? = null
) {
    addEditAddressView(
        viewModel = viewModel,
        validationViewModel = validationViewModel,
        input = input,
        onBack = {
            viewModel.setSearchText("")
            navigator.navigateUp()
        }
    )
}

/**
 * Flow entry: back and a completed save are both reported through onAction, the save as SELECT
 * with the saved address.
 */
@Composable
fun addEditAddressScreen(
    viewModel: AddressesViewModel,
    validationViewModel: AddressViewModel = hiltViewModel(),
    input: UserAddressInput? = null,
    onAction: (AddressAction, ClientUserAddress?) -> Unit
) {
    addEditAddressView(
        viewModel = viewModel,
        validationViewModel = validationViewModel,
        input = input,
        onBack = { onAction(AddressAction.BACK, null) },
        onSelect = { address -> onAction(AddressAction.SELECT, address) }
    )
}

@Composable
fun addEditAddressView(
    viewModel: AddressesViewModel,
    validationViewModel: AddressViewModel,
    input: UserAddressInput? = null,
    onBack: () -> Unit,
    onSelect: ((ClientUserAddress?) -> Unit)? = null
) {
    // State
    val isLoading by validationViewModel.loading.observeAsState(false)

    val nameFocusRequester = remember { FocusRequester() }
    val lineOneFocusRequester = remember { FocusRequester() }
    val lineTwoFocusRequester = remember { FocusRequester() }
    val unitFocusRequester = remember { FocusRequester() }
    val stateFocusRequester = remember { FocusRequester() }
    val cityFocusRequester = remember { FocusRequester() }
    val postalCodeFocusRequester = remember { FocusRequester() }
    val countryFocusRequester = remember { FocusRequester() }
    val specialInstructionsFocusRequester = remember { FocusRequester() }

    // Passed to NameFieldItem; the name-focus effect below is keyed on it.
    val nameFieldReady = remember { mutableStateOf(false) }
    val stateMenuExpanded = remember { mutableStateOf(false) }
    val countryMenuExpanded = remember { mutableStateOf(false) }

    // Prefill order for the name is the edited address, then the stored account name, then empty.
    val nameState = rememberSaveable {
        mutableStateOf(input?.name?.unwrapOptional() ?: AuthRepository.getStoredName() ?: "")
    }
    val lineOneState = rememberSaveable { mutableStateOf(input?.lineOne?.unwrapOptional() ?: "") }
    val lineTwoState = rememberSaveable { mutableStateOf(input?.lineTwo?.unwrapOptional() ?: "") }
    val unitState = rememberSaveable { mutableStateOf(input?.unit?.unwrapOptional() ?: "") }
    val postalCodeState = rememberSaveable { mutableStateOf(input?.postalCode?.unwrapOptional() ?: "") }

    // These three fields are backed by LiveData on the validation view model rather than
    // rememberSaveable, so the pickers in the items below can write to them directly.
    val cityState = validationViewModel.placeName.observeAsState("")
    val stateState = validationViewModel.regionName.observeAsState("")
    val countryState = validationViewModel.countryName.observeAsState("")

    val specialInstructionsState = rememberSaveable {
        mutableStateOf(input?.specialInstructions?.unwrapOptional() ?: "")
    }

    // Whether the address being edited is the user's current default
    val selectedAddressId = UserManager.selectedAddressId ?: ""
    // For a new address input is null, and null never equals the id string, so the switch starts
    // off.
    val isNewAddressDefault = input?.addressId?.unwrapOptional() == selectedAddressId

    // Starts from the current default state but is saveable, so a user's toggle survives
    // recreation of the screen.
    val switchValue = rememberSaveable { mutableStateOf(isNewAddressDefault) }

    val showAddressNotice by validationViewModel.bypassCheck.observeAsState(false)
    val errorMessage by validationViewModel.errorMessage.observeAsState(null)

    // Emptiness is checked on the raw values, before the trimming done in submitAddress; unit,
    // country and instructions are optional.
    val canSubmit = !isLoading &&
        nameState.value.isNotEmpty() &&
        lineOneState.value.isNotEmpty() &&
        cityState.value.isNotEmpty() &&
        stateState.value.isNotEmpty() &&
        postalCodeState.value.isNotEmpty()

    // Keyed on Unit, so it runs once when the screen enters composition; postValue applies on the
    // main thread later, so the first frame can show the values the view model already held.
    LaunchedEffect(Unit) {
        input?.let {
            validationViewModel.placeName.postValue(it.city.unwrapOptional() ?: "")
            validationViewModel.regionName.postValue(it.state.unwrapOptional() ?: "")
            validationViewModel.countryName.postValue(it.country.unwrapOptional() ?: "")
        }
    }

    // Re-runs each time the ready flag changes; focus is requested only for an empty name, so a
    // prefilled name leaves focus where it is.
    LaunchedEffect(nameFieldReady.value) {
        if (nameState.value.isEmpty()) {
            nameFocusRequester.requestFocus()
        }
    }

    // System back goes to the same onBack as the wrappers, so clearing search text or reporting
    // BACK happens either way.
    BackHandler { onBack() }

    // Both dialog actions clear the message, which removes the dialog on the next update of the
    // LiveData.
    if (errorMessage != null) {
        BrandDialog(
            title = stringResource(R.string.address_error_title),
            message = errorMessage,
            primaryButtonText = stringResource(R.string.close),
            onDismissRequest = { validationViewModel.errorMessage.postValue(null) },
            onPrimaryAction = { validationViewModel.errorMessage.postValue(null) }
        )
    }

    Box {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface),
            contentPadding = PaddingValues(15.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            item { NameFieldItem(nameFieldReady, nameFocusRequester, nameState) }
            item { LineOneFieldItem(lineOneFocusRequester, lineOneState) }
            item { LineTwoFieldItem(lineTwoFocusRequester, lineTwoState) }
            item {
                UnitAndPostalCodeItem(
                    unitFocusRequester,
                    unitState,
                    postalCodeFocusRequester,
                    postalCodeState,
                    validationViewModel
                )
            }
            item { CityFieldItem(cityFocusRequester, cityState, validationViewModel) }
            item {
                StateFieldItem(
                    stateFocusRequester,
                    stateMenuExpanded,
                    stateState,
                    countryState,
                    validationViewModel
                )
            }
            item {
                CountryFieldItem(
                    countryFocusRequester,
                    countryMenuExpanded,
                    countryState,
                    validationViewModel
                )
            }
            item { SpecialInstructionsItem(specialInstructionsFocusRequester, specialInstructionsState) }
            // The switch only holds the choice; it is applied to the default address after the
            // save returns.
            item { SwitchItemContent(switchValue) }

            // The notice item and the save button both read bypassCheck, so they change together.
            if (showAddressNotice) {
                item { AddressNoticeItem() }
            }
            item {
                // The button receives canSubmit; submitAddress itself does not check it again.
                SaveButtonItem(canSubmit, showAddressNotice) {
                    submitAddress(
                        input = input,
                        viewModel = validationViewModel,
                        nameState = nameState,
                        lineOneState = lineOneState,
                        lineTwoState = lineTwoState,
                        unitState = unitState,
                        cityState = cityState,
                        stateState = stateState,
                        postalCodeState = postalCodeState,
                        specialInstructionsState = specialInstructionsState,
                        countryState = countryState,
                        isSelected = isNewAddressDefault,
                        addressesViewModel = viewModel,
                        onSuccess = onSelect,
                        onDismiss = onBack,
                        selectedState = switchValue
                    )
                }
            }
            item { AddressFooterItem() }
        }

        // Drawn after the list inside the Box, so the loading view sits above the form.
        if (isLoading) {
            ScreenLoading(isLoading)
        }
    }
}
