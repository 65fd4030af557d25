/*
 * Hosts the payment flow in Compose: it obtains a CheckoutViewModel for the current ViewModel
 * owner, turns its LiveData into effects and dialogs, and passes it to PaymentScreen with
 * navigation callbacks. Google Pay outcomes arrive through captureMode and order completion
 * through orderFinalized, while an activity result of RESULT_OK leads to completeOrder and then
 * dismiss. The payment sheet is configured with the order total and a view model built from the
 * order's store region.
 */
package app.cart2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cart.DeliveryFulfillment
import app.cart.OrderManager
import app.checkout.CheckoutViewModel
import app.checkout.GooglePayResult
import app.data.StripeManager
import logging.Logger
import com.talsabex.models.events.OrderSuccessEvent
import app.payment.sheet.PaymentSheetConfig
import com.talsabex.compose.stripe_sheet.PaymentSheetViewModel
import app.ui.components.findActivity
import com.talsabex.CoreApplication
import com.talsabex.R
import com.talsabex.models.events.analytics.CheckoutEvent
import com.talsabex.models.events.analytics.OrderEvent
import com.talsabex.ui.main.BaseMainActivity

@Composable
fun PaymentScreenRoot(
    rootFragment: Fragment,
    dismissIfNoItems: Boolean,
    showTip: Boolean,
    isOneTap: Boolean,
    lifecycleOwner: LifecycleOwner,
    onPaymentCompleted: (() -> Unit)?,
    dismiss: () -> Unit,
    goBack: () -> Unit,
    choosePaymentMethod: () -> Unit,
    addGiftCardVoucher: () -> Unit,
    showCaptureOrder: () -> Unit
) {

    val context = LocalContext.current
    val application = context.applicationContext as Application
    // The factory ignores modelClass and always builds a CheckoutViewModel; viewModel() only calls
    // it when no instance exists yet for the owner, so recompositions reuse the same one.
    val checkoutViewModel = viewModel<CheckoutViewModel>(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CheckoutViewModel(application) as T
            }
        }
    )

    // Null when the hosting activity is not a BaseMainActivity, in which case the result handler
    // below does nothing.
    val mainActivity = LocalContext.current.findActivity() as? BaseMainActivity
    val result = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {  result ->
        if (result.resultCode == Activity.RESULT_OK) {
            mainActivity?.lifecycleScope?.launchWhenResumed {
                checkoutViewModel.completeOrder {
                    if (isOneTap) {
                        val bundle = Bundle()
                        bundle.putString("orderId", it.orderId);
                        CoreApplication.analytics
                            .logEvent2(OrderEvent.OneTapPurchased, bundle)
                    }
                    mainActivity?.orderSuccess(OrderSuccessEvent(it))
                }
                dismiss()
            }
        }
    }

    // Keyed on Unit, so this runs once when the composable enters composition and reads the
    // LiveData values present at that moment; e.g. a non-delivery fulfillment or empty promotions
    // both dismiss.
    LaunchedEffect(Unit) {
        if (dismissIfNoItems) {
            // Close when there is no first entry or the fulfillment is not a delivery
            val firstItem = checkoutViewModel.promotions.value?.getOrNull(0)
            val fulfillment = checkoutViewModel.fulfillmentType.value as? DeliveryFulfillment
            if (fulfillment == null || firstItem == null) {
                dismiss()
            }
        }
        // bindToLifecycle still runs after dismiss(), since calling dismiss does not leave the
        // effect.
        checkoutViewModel.bindToLifecycle(lifecycleOwner)
    }

    val checkoutComplete = checkoutViewModel.orderFinalized.observeAsState()
    // Re-keyed on each new value; only true fires onPaymentCompleted, while null and false do
    // nothing.
    LaunchedEffect(checkoutComplete.value) {
        if (checkoutComplete.value == true) {
            onPaymentCompleted?.invoke()
        }
    }

    val captureMode = checkoutViewModel.captureMode.observeAsState()
    var showFirstDialog = remember { mutableStateOf(false) }
    var showSecondDialog = remember { mutableStateOf(false) }
    LaunchedEffect(captureMode.value) {
        when (captureMode.value) {
            GooglePayResult.CAPTURE -> {
                showCaptureOrder()
                // Resetting to null changes the effect key, so a later CAPTURE emission runs the
                // effect again instead of matching the previous key.
                checkoutViewModel.captureMode.value = null
            }
            GooglePayResult.CANCELLED -> Logger.instance.log("Cancelled google payment")
            // ERROR opens the Google Pay error dialog; each dialog hides itself when its response
            // callback clears its flag.
            GooglePayResult.ERROR -> showSecondDialog.value = true
            else -> {}
        }
    }


    if (showFirstDialog.value) {
        app.compose.dialog.AlertDialog(
            message = stringResource(R.string.unable_to_apply_money),
            title = stringResource(R.string.payment_warning),
            response = { showFirstDialog.value = false }
        )
    }

    if (showSecondDialog.value) {
        app.compose.dialog.AlertDialog(
            message = stringResource(R.string.google_pay_error_text),
            title = stringResource(R.string.payment_warning),
            response = { showSecondDialog.value = false }
        )
    }

    val order = checkoutViewModel.order.observeAsState()

    // Falls back to 0 when the order or any link in the totals chain is null.
    val amount = order.value?.totals?.orderTotalFragment?.total?.amount ?: 0
    val paymentSheet = StripeManager.paymentSheetInit {
        checkoutViewModel.setPaymentCard(it)
    }

    val paymentSheetViewModel = viewModel<PaymentSheetViewModel>(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Read once at creation; if the order has not loaded yet, the region passed is
                // null.
                val order = checkoutViewModel.order.value
                return PaymentSheetViewModel(order?.store?.stripeRegion) as T
            }
        }
    )

    PaymentSheetConfig(
        paymentSheet,
        paymentSheetViewModel,
        amount,
        OrderManager.currency.rawValue,
        onConfigured = {
            checkoutViewModel.tipAmount.value = amount
            paymentSheet.getPaymentOption()?.let {
                // Applies the sheet's current selection, if it has one, so the checkout starts
                // with that card.
                checkoutViewModel.setPaymentCard(it)
            }
        }
    )

    // Both dismiss and goBack log their analytics event, run the caller's callback, and only then
    // clear the cart and payments through OrderManager.
    PaymentScreen(
        rootFragment.view as? ViewGroup,
        checkoutViewModel,
        showTip = showTip,
        isOneTap = isOneTap,
        showDialog = { showFirstDialog.value = true },
        dismiss = {
            CoreApplication.analytics.logEvent2(CheckoutEvent.PaymentClose)
            dismiss()
            OrderManager.clearCartAndPayments()
        },
        goToPaymentMethods = { choosePaymentMethod() },
        addGiftCardVoucher = { addGiftCardVoucher() },
        payWithAccount = { checkoutViewModel.payWithAccount(it) },
        goBack = {
            CoreApplication.analytics.logEvent2(CheckoutEvent.PaymentBack)
            goBack()
            OrderManager.clearCartAndPayments()
        }
    )
}
