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
import app.money.formatAmount
import com.talsabex.util.extensions.isToday
import com.talsabex.util.extensions.parseDate
import com.talsabex.util.extensions.toMoney
import com.pos.fragment.StoreSource
import com.pos.type.ValidateFulfillmentTimeResultType

/**
 * Shows at most one dialog. The adjust-time dialog takes priority over every validation result,
 * and any other result type shows nothing.
 */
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
    // Remembered across recompositions, so the adjust-time dialog stays open until it is dismissed
    // or a new time is accepted.
    var showAdjustPickupTimeDialog: Boolean by remember { mutableStateOf(false) }
    if (showAdjustPickupTimeDialog) {
        // If the date cannot be parsed, isToday falls back to true.
        val date = parseDate(newFulfillmentDate)
        AdjustPickupTimeDialogRoot(
            businessHourInfo = businessHourInfo,
            newFulfillmentDate = newFulfillmentDate,
            storeSource = storeSource,
            isToday = date?.isToday() ?: true,
            dismiss = { showAdjustPickupTimeDialog = false },
            onNewTimeAccepted = { newTime ->
                onNewTimeAccepted(newTime)
                showAdjustPickupTimeDialog = false
            },
        )
    } else if (validatedFulfillmentType == ValidateFulfillmentTimeResultType.OVER_MAXIMUM_FOR_DAY) {
        // Over the daily maximum, staff must phone the customer. A null name is shown as an empty
        // string.
        CallForCustomerOrderDialog(
            customerName = customerName ?: "",
            orderDetail = amountCents.toMoney(OrderManager.currency2).formatAmount(context),
            dismiss = dismiss,
            callCustomer = {
                Intent(Intent.ACTION_DIAL).apply {
                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call. A null phone gives a bare "tel:".
                    data = Uri.parse("tel:${customerPhone ?: ""}")
                }.also(context::startActivity)
            },
        )
    } else if (validatedFulfillmentType == ValidateFulfillmentTimeResultType.SAME_DAY ||
        validatedFulfillmentType == ValidateFulfillmentTimeResultType.NEW_DAY_SAME_WEEK
    ) {
        // Same-day and same-week results share one dialog, which can hand off to the adjust-time
        // dialog.
        showExtraTimeToBakeDialog(
            newFulfillmentDate = newFulfillmentDate,
            dismiss = dismiss,
            showAdjustPickupTimeDialog = { showAdjustPickupTimeDialog = true },
            onNewTimeAccepted = onNewTimeAccepted,
        )
    } else if (validatedFulfillmentType == ValidateFulfillmentTimeResultType.NEW_DAY_NEXT_WEEK) {
        // The first two callbacks both just dismiss.
        showExtraWeekNeededDialog(
            dismiss,
            dismiss,
            onChooseNewFlavors,
        )
    } else if (validatedFulfillmentType == ValidateFulfillmentTimeResultType.INVALID_INPUT) {
        AlertDialog(
            onDismissRequest = dismiss,
            confirmButton = {
                TextButton(
                    onClick = dismiss,
                    content = DelayedBakeSingletons.buttonLabelLambda,
                )
            },
            title = DelayedBakeSingletons.bodyTextLambda,
            text = DelayedBakeSingletons.titleTextLambda,
        )
    }
}
