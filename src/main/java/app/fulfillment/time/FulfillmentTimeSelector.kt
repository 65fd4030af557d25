/*
 * Picks which dialog to show for a fulfillment-time validation result. A remembered local flag
 * overrides the result and shows the pickup-time adjuster. The flag is set from the
 * extra-bake-time dialog's edit action and cleared when a time is picked or the adjuster is
 * dismissed. Over-maximum results offer a phone call, same-day and same-week results offer to
 * accept or edit the time, next-week results offer new flavors, and invalid input shows a plain
 * alert. Any other result shows nothing.
 */
package app.fulfillment.time

import android.content.Intent
import android.net.Uri
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.checkout.BusinessHourInfo
import app.checkout.TimeWindow
import app.cart.OrderManager
import com.talsabex.util.extensions.isToday
import com.talsabex.util.extensions.parseDate
import com.talsabex.util.extensions.toMoney
import com.pos.fragment.StoreSource
import com.pos.type.ValidateFulfillmentTimeResultType

@Composable
@Suppress("LongParameterList")
fun FulfillmentTimeContent(
    amountCents: Int,
    customerName: String?,
    customerPhone: String?,
    businessHourInfo: BusinessHourInfo?,
    newFulfillmentDate: String,
    storeSource: StoreSource?,
    validatedFulfillmentType: ValidateFulfillmentTimeResultType,
    dismiss: () -> Unit,
    onChooseNewFlavors: () -> Unit,
    onNewTimeAccepted: (TimeWindow) -> Unit,
) {
    val context = LocalContext.current
    // Survives recomposition, so the adjuster stays open until one of its own callbacks resets the
    // flag.
    var showAdjustPickupTimeDialog: Boolean by remember { mutableStateOf(false) }
    if (showAdjustPickupTimeDialog) {
        // If the date can't be parsed, isNextDay becomes false and the date is treated as today. A
        // parsed date for tomorrow gives isToday false, so isNextDay is true.
        val date = parseDate(newFulfillmentDate)
        // Dismissing here only closes the adjuster and returns to the result's dialog. It does not
        // call the outer dismiss.
        AdjustPickupTimeDialogRoot(
            businessHours = businessHourInfo,
            minDate = newFulfillmentDate,
            storeSource = storeSource,
            isNextDay = !(date?.isToday() ?: true),
            dismiss = { showAdjustPickupTimeDialog = false },
            onNewTimeSelected = { newTime ->
                onNewTimeAccepted(newTime)
                showAdjustPickupTimeDialog = false
            },
        )
    } else if (validatedFulfillmentType == ValidateFulfillmentTimeResultType.OVER_MAXIMUM_FOR_DAY) {
        // The customer name fills the storeName slot, and a null name becomes empty. amountCents
        // is formatted in OrderManager's currency.
        CallForCustomerOrderDialog(
            storeName = customerName ?: "",
            maxOrderCost = amountCents.toMoney(OrderManager.currency).formatAmount(context),
            onDismiss = dismiss,
            onCallStore = {
                Intent(Intent.ACTION_DIAL).apply {
                    // A missing phone number yields a bare "tel:" URI passed to the dialer.
                    data = Uri.parse("tel:${customerPhone ?: ""}")
                }.also(context::startActivity)
            },
        )
    } else if (validatedFulfillmentType == ValidateFulfillmentTimeResultType.SAME_DAY ||
        validatedFulfillmentType == ValidateFulfillmentTimeResultType.NEW_DAY_SAME_WEEK
    ) {
        // Edit sets the flag, so the next recomposition replaces this dialog with the adjuster.
        ExtraTimeToBakeDialog(
            newOrderTime = newFulfillmentDate,
            dismiss = dismiss,
            onEditTime = { showAdjustPickupTimeDialog = true },
            onAcceptNewTime = onNewTimeAccepted,
        )
    } else if (validatedFulfillmentType == ValidateFulfillmentTimeResultType.NEW_DAY_NEXT_WEEK) {
        // The outer dismiss is passed for both of the first two callbacks.
        ExtraWeekNeededDialog(
            dismiss,
            dismiss,
            onChooseNewFlavors,
        )
    } else if (validatedFulfillmentType == ValidateFulfillmentTimeResultType.INVALID_INPUT) {
        // Confirming and dismissing from outside both call the same dismiss.
        AlertDialog(
            onDismissRequest = dismiss,
            confirmButton = {
                TextButton(
                    onClick = dismiss,
                    content = DelayedBakeSingletons.buttonLabelLambda,
                )
            },
            title = DelayedBakeSingletons.titleTextLambda,
            text = DelayedBakeSingletons.bodyTextLambda,
        )
    }
}
