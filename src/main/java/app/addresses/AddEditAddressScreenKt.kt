/*
 * Renders four form rows for editing an address: a region dropdown, a country dropdown, a
 * street-address field and a default-address toggle. Each class keeps the compose state it was
 * given and passes method references of small nested handler objects to the widgets as callbacks,
 * so every user action writes back into that shared MutableState or into AddressViewModel. Picking
 * a country clears regionName when the country changes, and picking a region stores it; both
 * handlers then pass false for their menu flag. The region options are rebuilt from the country
 * text on every recomposition.
 */
package app.addresses

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.addresses.components.CountryFilter
import app.addresses.components.FilterDropdown
import app.addresses.components.optionsFor
import app.forms.MultilineInputTextField
import app.forms.ToggleSwitch
import app.theme.customTypography
import app.theme.grey60
import androidx.compose.ui.res.stringResource

class AddressTypeItemContent(private val focusRequester: FocusRequester, private val focusFlag: MutableState<Boolean>, private val stateText: State<String>, private val countryText: State<String>, private val viewModel: AddressViewModel) {
    @Composable
    fun renderItem(item: LazyItemScope){
        // The region dropdown's open state is read through isDirtyFlag and written through
        // setFocusFlag on the same focusFlag, so opening, dismissing and selecting all act on one
        // value.
        FilterDropdown(
            text = stateText.value,
            label = stringResource(id = R.string.select_region),
            expanded = isDirtyFlag(focusFlag = focusFlag),
            items = optionsFor(filter = CountryFilter.fromLabel(text = countryText.value)),
            focusRequester = focusRequester, onOpenMenu = {
                FlagSetAction(flag = focusFlag).invoke()
            }, onDismissMenu = ResetFlagAction(flag = focusFlag)::apply, onItemSelected = FieldChangeHandler(viewModel = viewModel, flag = focusFlag)::onChange
        )
    }
    class FlagSetAction(private val flag: MutableState<Boolean>){
        fun invoke(){
            setFocusFlag(flag = flag, value = true)
        }
    }
    class ResetFlagAction(private val flag: MutableState<Boolean>){
        fun apply(){
            setFocusFlag(flag = flag, value = false)
        }
    }
    /**
     * Stores the selected region in the view model first, then passes false to setFocusFlag for
     * the menu flag.
     */
    class FieldChangeHandler(private val viewModel: AddressViewModel, private val flag: MutableState<Boolean>){
        fun onChange(value: String){
            viewModel.regionName.value = value
            setFocusFlag(flag = flag, value = false)
        }
    }
}
class StateOptionsItemContent(private val focusRequester: FocusRequester, private val focusFlag: MutableState<Boolean>, private val stateText: State<String>, private val viewModel: AddressViewModel) {
    @Composable
    fun renderItem(item: LazyItemScope){
        FilterDropdown(text = stateText.value,
            label = stringResource(id = R.string.select_state),
            expanded = isVisibleFlag(flag = focusFlag),
            items = CountryFilter.entries.filter { it != CountryFilter.ALL }.map { it.value },
            focusRequester = focusRequester,
            onOpenMenu = ShowOptionsAction(flag = focusFlag)::apply,
            onDismissMenu = HideOptionsAction(flag = focusFlag)::apply,
            onItemSelected = OptionSelectedHandler(viewModel = viewModel, flag = focusFlag)::onChange)
    }

    class ShowOptionsAction(private val flag: MutableState<Boolean>){
        fun apply(){
            setVisibleFlag(flag = flag, value = true)
        }
    }
    class HideOptionsAction(private val flag: MutableState<Boolean>){
        fun apply(){
            setVisibleFlag(flag = flag, value = false)
        }
    }
    class OptionSelectedHandler(private val viewModel: AddressViewModel, private val flag: MutableState<Boolean>){
        fun onChange(value: String){
            // A different country invalidates the previously chosen region
            if(viewModel.countryName.value != value){
                viewModel.regionName.value = ""
            }
            // This assignment must come after the comparison above: picking the same country again
            // keeps regionName, while picking another one first resets it to an empty string.
            viewModel.countryName.value = value

            // Passes false to setVisibleFlag for the menu flag after the selection has been
            // applied.
            setVisibleFlag(flag = flag, value = false)
        }
    }
}
class AddressLineItemContent(private val focusRequester: FocusRequester, private val lineOneFlag: MutableState<String>) {
    @Composable
    fun renderItem(item: LazyItemScope){
        MultilineInputTextField(
            value = getSpecialInstructionsText(flag = lineOneFlag),
            placeholder = stringResource(id = R.string.street_address),
            enabled = true,
            focusRequester = focusRequester,
            onChange = StreetChangeHandler(flag = lineOneFlag)::onChange
        )
    }

    class StreetChangeHandler(private val flag: MutableState<String>){
        fun onChange(value: String){
            setSpecialInstructionsText(flag = flag, value = value)
        }
    }
}
class SwitchItemContent(private val expanded: MutableState<Boolean>) {
    @Composable
    fun renderItem(item: LazyItemScope){
        // Both the row click and the switch's own callback write to the same expanded state, so
        // tapping either the label or the switch changes one value.
        Row(
            modifier = Modifier
                .padding(vertical = 10.dp)
                .clickable {
                    ToggleExpandedAction(expanded = this.expanded).apply()
                },
            horizontalArrangement = Arrangement.spacedBy(7.dp),
            verticalAlignment = Alignment.CenterVertically) {

            ToggleSwitch(checked = isSelectedFlag(flag = expanded),
                onCheckedChange = ToggleCheckedHandler(expanded = expanded)::onChecked
            )

            Text(
                text = stringResource(id = R.string.set_as_default),
                color = Color.grey60, style = MaterialTheme.customTypography.body1)
        }
    }
    class ToggleExpandedAction(private val expanded: MutableState<Boolean>){
        fun apply(){
            // Reads the current value and writes its negation, so false becomes true and true
            // becomes false.
            setSelectedFlag(flag = expanded, value = !isSelectedFlag(flag = expanded))
        }
    }
    class ToggleCheckedHandler(private val expanded: MutableState<Boolean>){
        fun onChecked(checked: Boolean){
            // Takes the value reported by the switch as it is, instead of flipping the stored one.
            setSelectedFlag(flag = expanded, value = checked)
        }
    }
}
