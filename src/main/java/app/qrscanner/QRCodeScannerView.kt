/*
 * Shows a camera QR scanner that hands each decoded code to a shared view model, then switches its
 * content from that model's LiveData. While ready is true it shows the scanner with a header and a
 * loading spinner. When ready is false it shows the scanned gift card or a blank backdrop for a
 * voucher bottom sheet, and a non-null status raises an error dialog. QRCodeScannerView holds all
 * of this logic, and the four screen functions only wrap it with a scanner type and callbacks.
 * Dismissing the sheet resets voucher to null and ready to true, which brings the scanner back.
 */
package app.qrscanner

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import app.giftcard.scan.ScannedGiftCardView
import app.location.LoadingIndicator
import app.navigation.Navigator
import app.navigation3.BackHandler
import android.content.Context
import android.view.ViewGroup
import bottomsheet.compose.ModalBottomSheet
import checkout.ui.PromoAction
import com.talsabex.R
import com.talsabex.util.extensions.getTalsabexProduct
import com.talsabex.util.extensions.getVoucherDescription
import theme.appTypography
import theme.Grey60
import voucher.screen.AddVoucherView
import voucher.screen.ScanType
import app.cart.OrderManager

/**
 * Balance check outside checkout: there is no fragment, checkoutFlow is false and all callbacks
 * are no-ops, so closing the error dialog only clears status.
 */
@Composable
fun CheckGiftCardBalanceScreen(viewModel: GiftcardRedeemViewModel = viewModel()) {
    QRCodeScannerView(viewModel, ScannerType.GIFT_CARD)
}

@Composable
fun QRCodeScannerView(
    viewModel: GiftcardRedeemViewModel,
    type: ScannerType,
    fragment: Fragment? = null,
    checkoutFlow: Boolean = false,
    onGoBack: () -> Unit = {},
    onClose: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The initial values make the scanner show before any LiveData emits: loading false, ready
    // true, and giftcard and voucher null.
    val redeemLoading = viewModel.loading.observeAsState(false)
    val redeemed = viewModel.ready.observeAsState(true)
    val giftcard = viewModel.giftcard.observeAsState(null)
    val voucher = viewModel.voucher.observeAsState(null)
    val error = viewModel.status.observeAsState()

    // This flag is set only by the effect below and cleared only in the sheet's onDismiss;
    // remember keeps it across recompositions.
    var showVoucherSheet by remember { mutableStateOf(false) }

    val context: Context = LocalContext.current

    // Keyed on the voucher, so the effect reruns only when the voucher changes. ready is read once
    // at that moment, so a later change to ready alone does not reopen the sheet.
    LaunchedEffect(voucher.value) {
        if (voucher.value != null && !redeemed.value) {
            showVoucherSheet = true
        }
    }

    if (showVoucherSheet) {
        // If the voucher becomes null while the flag is still true, no sheet is drawn.
        voucher.value?.let { voucher ->
            ModalBottomSheet(
                onDismiss = {
                    showVoucherSheet = false
                    viewModel.voucher.value = null
                    viewModel.ready.value = true
                },
                decorView = fragment?.view as? ViewGroup
            ) { dismiss ->
                val requiredProducts = if (checkoutFlow) {
                    // In checkout, the sheet lists the voucher's required products. The voucher's
                    // own product is appended when the cart has no matching item. Example:
                    // required [A] with no matching cart item and a null lookup gives [A, null];
                    // mapNotNull then leaves only A's name. Outside checkout the list is null.
                    val requiredProducts = OrderManager.findRequiredProducts(voucher)
                    if (!OrderManager.hasMatchingCartItem(voucher)) {
                        requiredProducts + listOf(OrderManager.findProductForVoucher(voucher))
                    } else {
                        requiredProducts
                    }
                } else null
                AddVoucherView(
                    voucher,
                    requiredProducts?.mapNotNull { it?.getTalsabexProduct()?.name },
                    ScanType.SCANNED_VOUCHER,
                    checkoutFlow,
                    dismiss,
                    onViewVouchers = {
                        dismiss()
                        onGoBack()
                    },
                    addedVoucher = onClose,
                    dismiss = onDismiss
                )
            }
        }
    }

    // The dialog draws on top of whatever the Crossfade below shows.
    if (error.value != null) {
        // The null branch only completes the when, since the guard above excludes it.
        // VoucherRedeemedOrExpires carries the voucher whose description fills the message.
        val message = when (error.value) {
            QRRedeemErrorType.InvalidCode -> stringResource(R.string.qr_invalid_code)
            QRRedeemErrorType.RedeemFailed -> stringResource(R.string.qr_redeem_failed)
            is QRRedeemErrorType.VoucherRedeemedOrExpires -> stringResource(
                R.string.qr_voucher_redeemed_or_expired,
                (error.value as QRRedeemErrorType.VoucherRedeemedOrExpires).voucher.getVoucherDescription(context)
            )
            null -> ""
        }
        // Both closing paths clear status before onGoBack; otherwise the dialog would be composed
        // again on the next recomposition.
        AlertDialog(
            onDismissRequest = {
                viewModel.status.value = null
                onGoBack()
            },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.status.value = null
                    onGoBack()
                }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            title = { Text(stringResource(android.R.string.dialog_alert_title)) },
            text = {
                Text(
                    message,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.appTypography.bodyMedium
                )
            }
        )
    }

    // Crossfade animates between the scanner (ready true) and the scan result (ready false).
    Crossfade(redeemed.value, label = "processing qr code") { ready ->
        if (ready) {
            Box(modifier = Modifier.fillMaxSize()) {
                // Every decoded code goes to the view model, which drives the loading, ready,
                // giftcard, voucher and status values read above.
                QRCodeScanner { viewModel.onQrCodeScanned(it) }

                // Header pinned to the top of the camera view, showing which kind of code this
                // screen expects.
                Row(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(20.dp)
                        .background(Color.Grey60, MaterialTheme.shapes.medium)
                        .padding(horizontal = 15.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(type.icon),
                        modifier = Modifier.size(30.dp),
                        tint = MaterialTheme.colors.onSurface,
                        contentDescription = "scan type icon"
                    )

                    Text(
                        stringResource(type.title),
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.appTypography.titleMedium,
                        color = MaterialTheme.colors.onSurface
                    )
                }

                // The spinner overlays the live scanner while loading is true.
                if (redeemLoading.value) {
                    LoadingIndicator()
                }
            }
        } else {
            // A gift card takes precedence over a voucher. When both are null this branch draws
            // nothing. For a voucher, only an opaque background sits behind the bottom sheet.
            giftcard.value?.let { card ->
                ScannedGiftCardView(
                    card,
                    isSelected = checkoutFlow,
                    onAction = {
                        if (checkoutFlow) {
                            // In checkout the card action ends the flow; elsewhere it sets ready
                            // back to true so another card can be scanned.
                            onClose()
                        } else {
                            viewModel.ready.value = true
                        }
                    }
                )
            } ?: voucher.value?.let { voucher ->
                Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.background))
            }
        }
    }
}

/**
 * Checkout gift card scan: every exit is reported to the caller as a PromoAction instead of being
 * navigated here.
 */
@Composable
fun ScanGiftCardForOrderScreen(
    viewModel: GiftcardRedeemViewModel = viewModel(),
    onAction: (PromoAction) -> Unit
) {
    // System back reports BACK, the same action the error dialog's onGoBack sends.
    BackHandler {
        onAction(PromoAction.BACK)
    }
    QRCodeScannerView(
        viewModel,
        ScannerType.GIFT_CARD,
        checkoutFlow = true,
        onGoBack = {
            onAction(PromoAction.BACK)
        },
        onClose = {
            onAction(PromoAction.CLOSE)
        },
        onDismiss = {
            onAction(PromoAction.DISMISS)
        }
    )
}

/**
 * Checkout voucher scan: parentFragment is passed so the bottom sheet can attach to that
 * fragment's view.
 */
@Composable
fun ScanVoucherForOrderScreen(
    viewModel: GiftcardRedeemViewModel = viewModel(),
    parentFragment: Fragment,
    onAction: (PromoAction) -> Unit
) {
    BackHandler {
        onAction(PromoAction.BACK)
    }
    QRCodeScannerView(
        viewModel,
        ScannerType.VOUCHER,
        parentFragment,
        checkoutFlow = true,
        onGoBack = {
            onAction(PromoAction.BACK)
        },
        onClose = {
            onAction(PromoAction.CLOSE)
        },
        onDismiss = {
            onAction(PromoAction.DISMISS)
        }
    )
}

/**
 * Standalone voucher scan. Going back pops the navigation stack, onClose and onDismiss stay
 * no-ops, and checkoutFlow is false, so the sheet receives no product names.
 */
@Composable
fun ScanVoucherScreen(
    navigator: Navigator,
    viewModel: GiftcardRedeemViewModel = viewModel()
) {
    QRCodeScannerView(
        viewModel,
        ScannerType.VOUCHER,
        onGoBack = {
            navigator.popBackStack()
        }
    )
}
