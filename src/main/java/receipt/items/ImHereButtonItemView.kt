package receipt.items

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import app.analytics.logEvent2
import app.compose.dialog.BrandDialog
import app.receipt2.ReceiptItem2
import app.receipt2.ReceiptViewModel
import app.ui.components.PrimaryButton
import app.di2.BaseApplication
import com.talsabex.R
import com.talsabex.models.events.analytics.ReceiptEvent
import com.talsabex.util.extensions.formatTimeInZone
import com.talsabex.util.extensions.parseToCalendar
import com.talsabex.util.extensions.plusMinutesCal
import com.talsabex.util.extensions.shareReceipt
import com.pos.type.SourceType
import theme.forTheme

@Composable
fun ImHereButtonItemView(item: ReceiptItem2, viewModel: ReceiptViewModel) {
    val selectedCarInfo = viewModel.selectedColor.observeAsState().value
    val selectedCarType = viewModel.selectedCarType.observeAsState().value
    val selectedCarMake = viewModel.selectedCarMake.observeAsState().value
    // All three selections must be present. observeAsState yields null until each LiveData has a
    // value, so a missing color, type or make counts as not selected.
    val isCarInfoSelected = selectedCarInfo != null && selectedCarType != null && selectedCarMake != null

    // Only pickup orders need car details. For any other source type this stays false, whatever
    // has been selected.
    val isPickupAndMustSelectCar = item.receipt.source.type == SourceType.PICKUP && !isCarInfoSelected
    val context = LocalContext.current
    // The later calls use ?. on this value, so a date that does not parse only blanks the time in
    // the expired dialog.
    val readyDate = item.receipt.`when`.date.parseToCalendar()
    val showButton = item.receipt.pickupInfo?.customerArrived != true
    val showBottomShare = item.receipt.pickupInfo?.customerArrived != true
    // Unlike the two flags above, this one also requires a pickup source.
    val showCheck = item.receipt.pickupInfo?.customerArrived == true && item.receipt.source.type == SourceType.PICKUP

    // remember evaluates isWithinReturnWindow only on first composition. Later recompositions keep
    // this value unless something assigns the state.
    val showWaitDialog = remember { mutableStateOf(viewModel.isWithinReturnWindow()) }
    val showExpiredSheet = remember { mutableStateOf(false) }
    val showPickupSelectedSheet = remember { mutableStateOf(false) }

    // The order of the branches sets priority. If the window flag is true, the expired dialog
    // opens even when car details are missing. Only when neither blocking case applies is arrival
    // recorded.
    fun onImHereClicked() {
        when {
            showWaitDialog.value -> {
                showExpiredSheet.value = true
            }
            isPickupAndMustSelectCar -> {
                showPickupSelectedSheet.value = true
            }
            else -> {
                // The event is logged before markCustomerArrived runs, so it is sent whether or
                // not marking arrival later succeeds.
                BaseApplication.AnalyticsManager.analytics().logEvent2(ReceiptEvent.ImHere)
                viewModel.markCustomerArrived()
            }
        }
    }

    if (showExpiredSheet.value) {
        // The time shown is 15 minutes before the ready date. For example, 12:30 becomes 12:15,
        // formatted in the store's timezone. If parsing fails, the body gets an empty string.
        val time = readyDate?.plusMinutesCal(-15)
        val time2 = time?.time?.let { formatTimeInZone(it, false, item.receipt.store.timezone) }

        // Dismissing and confirming both just clear the flag, so the dialog only informs and
        // changes no order state.
        BrandDialog(
            title = stringResource(R.string.im_here_selected_expired_order_title),
            titleStyle = MaterialTheme.forTheme().titleStrong(),
            body = stringResource(R.string.im_here_selected_expired_order_body, time2 ?: ""),
            confirmText = stringResource(R.string.common_cta_ok),
            illustration = ImHereButtonItemComposables.preview1,
            onDismiss = {
                showExpiredSheet.value = false
            },
            onConfirm = {
                showExpiredSheet.value = false
            }
        )
    }
    // This opens from the car-selection branch of onImHereClicked. Like the dialog above, it only
    // closes itself.
    if (showPickupSelectedSheet.value) {
        BrandDialog(
            title = stringResource(R.string.im_here_pickup_not_selected_title),
            titleStyle = MaterialTheme.forTheme().titleStrong(),
            body = stringResource(R.string.im_here_pickup_not_selected_body),
            confirmText = stringResource(R.string.common_cta_ok),
            illustration = ImHereButtonItemComposables.preview2,
            onDismiss = {
                showPickupSelectedSheet.value = false
            },
            onConfirm = {
                showPickupSelectedSheet.value = false
            }
        )
    }

    // The surface background and padding sit on the AnimatedVisibility modifier.
    AnimatedVisibility(
        visible = showButton,
        modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .padding(start = 15.dp, end = 15.dp, bottom = 20.dp),
        exit = fadeOut()
    ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(15.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // This repeats the arrival check on top of the window flag, so the message
                // disappears as soon as arrival is recorded, even while the block is still fading
                // out.
                if (showWaitDialog.value && item.receipt.pickupInfo?.customerArrived != true) {
                    Text(
                        text = stringResource(R.string.im_here_wait_message),
                        color = MaterialTheme.colors.onSurface,
                        fontStyle = FontStyle.Italic,
                        style = MaterialTheme.forTheme().bodyStrong()
                    )
                }

                // The button is always enabled. Blocking cases are handled inside onImHereClicked
                // by showing a dialog instead of disabling the button.
                PrimaryButton(
                    text = stringResource(R.string.order_im_here),
                    enabled = true,
                    onClick = ::onImHereClicked,
                )

                if (showBottomShare) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.clickable {
                            // Builds a share link from the receipt id, with a query flag that
                            // marks it as shared, and hands it to the context's share helper.
                            context.shareReceipt("https://receipts.example/r/" + item.receipt.receiptId + "?isShared=true")
                        }

                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_new_share),
                            contentDescription = null,
                            modifier = Modifier.size(15.dp),
                            tint = MaterialTheme.colors.onSurface
                        )
                        Text(
                            text = stringResource(R.string.receipt_share_receipt),
                            color = MaterialTheme.colors.onSurface,
                            style = MaterialTheme.forTheme().bodyRegular()
                        )
                    }
                }
                // Shows only for pickup receipts already marked as arrived.
                if (showCheck) {
                    Text(
                        text = stringResource(R.string.im_here_checked_message),
                        color = MaterialTheme.colors.onSurface,
                        fontStyle = FontStyle.Italic,
                        style = MaterialTheme.forTheme().bodyStrong()
                    )
                }
            }
    }
}
