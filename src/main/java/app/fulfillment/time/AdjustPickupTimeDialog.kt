/*
 * Asks the user to pick a replacement time window and returns it as a TimeWindow.
 * AdjustPickupTimeDialogRoot owns an OrderScheduleViewModel. It seeds the view model with the
 * minimum date and business hours, then observes its loading flag and selected slot. It passes
 * these values to the stateless AdjustPickupTimeDialog, which wraps a TimeWindowPickerView bound
 * to the same view model. Clicking the primary button hands the currently selected slot to the
 * caller.
 */
package app.fulfillment.time

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.checkout.BusinessHourInfo
import app.checkout.TimeWindow
import app.compose.dialog.BrandDialog
import com.talsabex.util.extensions.parseToCalendar
import com.pos.fragment.StoreSource
import theme.NillaBean
import com.talsabex.R

@Composable
fun AdjustPickupTimeDialog(
    isLoading: Boolean,
    hasSelectedSlot: Boolean,
    isNextDay: Boolean,
    dismiss: () -> Unit,
    pickerContent: @Composable () -> Unit,
    onNewTimeSelected: () -> Unit
) {
    // Both the title and the icon switch on isNextDay. The primary button is passed as disabled
    // while loading or while no slot is selected.
    BrandDialog(
        title = stringResource(
            if (isNextDay) {
                R.string.dialog_turn_store_closed_title
            } else {
                R.string.dialog_store_closed_title
            }
        ),
        subtitle = stringResource(R.string.select_a_time),
        primaryBtnText = stringResource(R.string.set_time),
        primaryBtnEnable = !isLoading && hasSelectedSlot,
        primaryBtnBackgroundColor = Color.NillaBean,
        icon = {
            Image(
                painter = painterResource(if (isNextDay) R.drawable.ic_turn_store_closed else R.drawable.ic_store_closed),
                contentDescription = null,
                modifier = Modifier.size(70.dp)
            )
        },
        content = { pickerContent() },
        onDismiss = dismiss,
        onPrimaryBtnClicked = { onNewTimeSelected() }
    )
}

@Composable
fun AdjustPickupTimeDialogRoot(
    businessHours: BusinessHourInfo?,
    minDate: String?,
    storeSource: StoreSource?,
    isNextDay: Boolean,
    dismiss: () -> Unit,
    onNewTimeSelected: (TimeWindow) -> Unit
) {
    // The factory builds an OrderScheduleViewModel with no arguments. viewModel() keeps that
    // instance in the current ViewModelStoreOwner, so it survives recomposition and the factory
    // runs only when no instance is stored yet.
    val viewModel: OrderScheduleViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return OrderScheduleViewModel() as T
            }
        }
    )

    // The effect is keyed only on minDate. A change to businessHours alone does not re-run it, and
    // a null businessHours loads nothing.
    LaunchedEffect(minDate) {
        businessHours?.let {
            // A null minDate posts null here, which clears the minimum calendar.
            viewModel.minCalendar.postValue(minDate?.parseToCalendar())
            viewModel.applyOrder(businessHours, true)
        }
    }

    // The initial value of true keeps the button disabled until the view model emits its own
    // loading value.
    val isLoading by viewModel.loading.observeAsState(initial = true)
    val selectedTime by viewModel.selectedSlot.observeAsState()
    val hasSelectedSlot = selectedTime != null

    AdjustPickupTimeDialog(
        isLoading = isLoading!!,
        hasSelectedSlot = hasSelectedSlot,
        isNextDay = isNextDay,
        dismiss = dismiss,
        pickerContent = {
            TimeWindowPickerView(
                viewModel = viewModel,
                store = storeSource,
                showUnavailableNotice = false
            )
        },
        onNewTimeSelected = {
            // read the slot at click time, not at composition time
            selectedTime?.let { onNewTimeSelected(it) }
        }
    )
}
