package app.addresses

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import app.forms.InputTextField
import app.forms.PrimarySwitch
import app.ui.components.PrimaryButton
import com.talsabex.R
import com.talsabex.compose.address.components.CountryEnum
import theme.appTypography

/*
 * The rows of the add/edit address form (addEditAddressView). Each field writes either into the
 * screen's own saveable state or, for city, region and country, into the validation view model.
 */

/** The recipient's name; tells the screen once it is composed, so the screen can focus it. */
@Composable
fun NameFieldItem(ready: MutableState<Boolean>, focusRequester: FocusRequester, state: MutableState<String>) {
    StateTextField(R.string.address_label, focusRequester, state, capitalization = KeyboardCapitalization.Words)
    LaunchedEffect(Unit) { ready.value = true }
}

@Composable
fun LineOneFieldItem(focusRequester: FocusRequester, state: MutableState<String>) {
    StateTextField(R.string.address_street, focusRequester, state)
}

@Composable
fun LineTwoFieldItem(focusRequester: FocusRequester, state: MutableState<String>) {
    StateTextField(R.string.address_helper, focusRequester, state, isOptional = true)
}

/**
 * Unit and postal code side by side. Leaving the postal code field fills city, region and country
 * from the code.
 */
@Composable
fun UnitAndPostalCodeItem(
    unitFocusRequester: FocusRequester,
    unitState: MutableState<String>,
    postalCodeFocusRequester: FocusRequester,
    postalCodeState: MutableState<String>,
    viewModel: AddressViewModel
) {
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
        InputTextField(
            modifier = Modifier.weight(1f),
            text = unitState.value,
            placeholderText = stringResource(R.string.apt_suite),
            isOptional = true,
            focusRequester = unitFocusRequester,
            onValueChange = { unitState.value = it }
        )
        InputTextField(
            modifier = Modifier.weight(1f),
            text = postalCodeState.value,
            placeholderText = stringResource(R.string.address_zip_code),
            focusRequester = postalCodeFocusRequester,
            capitalization = KeyboardCapitalization.Characters,
            onFocusChanged = { focused ->
                if (!focused && postalCodeState.value.isNotBlank()) {
                    viewModel.autofillFromPostalCode(postalCodeState.value.trim())
                }
            },
            onValueChange = { postalCodeState.value = it }
        )
    }
}

@Composable
fun CityFieldItem(focusRequester: FocusRequester, state: State<String>, viewModel: AddressViewModel) {
    InputTextField(
        text = state.value,
        placeholderText = stringResource(R.string.address_city),
        focusRequester = focusRequester,
        onValueChange = { viewModel.placeName.value = it }
    )
}

/** The region; typed, or replaced when the postal code lookup finds one. */
@Composable
fun StateFieldItem(
    focusRequester: FocusRequester,
    menuExpanded: MutableState<Boolean>,
    state: State<String>,
    countryState: State<String>,
    viewModel: AddressViewModel
) {
    InputTextField(
        text = state.value,
        placeholderText = stringResource(R.string.address_state),
        focusRequester = focusRequester,
        // Region codes are upper case in both countries the form offers
        capitalization = if (CountryEnum.findEnumByName(countryState.value) != null) {
            KeyboardCapitalization.Characters
        } else {
            KeyboardCapitalization.Words
        },
        onFocusChanged = { menuExpanded.value = it },
        onValueChange = { viewModel.regionName.value = it }
    )
}

/** The country, picked from the countries the app delivers to. */
@Composable
fun CountryFieldItem(
    focusRequester: FocusRequester,
    menuExpanded: MutableState<Boolean>,
    state: State<String>,
    viewModel: AddressViewModel
) {
    Box {
        InputTextField(
            text = state.value,
            placeholderText = stringResource(R.string.country),
            focusRequester = focusRequester,
            onFocusChanged = { focused -> if (focused) menuExpanded.value = true },
            onValueChange = { viewModel.countryName.value = it }
        )
        DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
            CountryEnum.values().forEach { country ->
                DropdownMenuItem(onClick = {
                    viewModel.countryName.value = country.value
                    menuExpanded.value = false
                }) {
                    Text(text = country.value)
                }
            }
        }
    }
}

@Composable
fun SpecialInstructionsItem(focusRequester: FocusRequester, state: MutableState<String>) {
    StateTextField(R.string.delivery_instructions, focusRequester, state, isOptional = true)
}

/** A text field that shows and writes [state], the form's plain rows. */
@Composable
private fun StateTextField(
    @StringRes placeholder: Int,
    focusRequester: FocusRequester,
    state: MutableState<String>,
    isOptional: Boolean = false,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
) {
    InputTextField(
        text = state.value,
        placeholderText = stringResource(placeholder),
        isOptional = isOptional,
        focusRequester = focusRequester,
        capitalization = capitalization,
        onValueChange = { state.value = it }
    )
}

/** Whether the saved address becomes the default one. */
@Composable
fun SwitchItemContent(value: MutableState<Boolean>) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.address_set_default),
            style = MaterialTheme.appTypography.body,
            color = MaterialTheme.colors.onBackground
        )
        PrimarySwitch(checked = value.value, onCheckedChange = { value.value = it })
    }
}

/** Shown once the check changed the address; the next save keeps the address as entered. */
@Composable
fun AddressNoticeItem() {
    Text(
        text = stringResource(R.string.address_updated_description),
        style = MaterialTheme.appTypography.body,
        color = MaterialTheme.colors.onBackground
    )
}

/** Saves; after the notice the button confirms the address as it is ("update"). */
@Composable
fun SaveButtonItem(enabled: Boolean, showAddressNotice: Boolean, onClick: () -> Unit) {
    PrimaryButton(
        text = stringResource(if (showAddressNotice) R.string.address_update else R.string.address_save),
        enabled = enabled,
        onClick = onClick
    )
}

/** Room below the save button so it can scroll clear of the keyboard and system bars. */
@Composable
fun AddressFooterItem() {
    Spacer(modifier = Modifier.height(30.dp))
}
