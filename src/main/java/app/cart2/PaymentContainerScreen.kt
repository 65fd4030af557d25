/*
 * Hosts the payment fragment inside Compose through view binding and reports a successful payment
 * to the caller as GiftingSheetResult.SUCCESS.
 */
package app.cart2

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.talsabex.databinding.PaymentContainerFragmentBinding
import com.talsabex.ui.main.order.PaymentFragment
import gifting.details.GiftingSheetResult

@Composable
fun PaymentContainerScreen(onAction: (GiftingSheetResult) -> Unit) {
    // This block runs after inflation and again on recomposition, so the fragment is configured
    // and the listener is registered each time.
    AndroidViewBinding(PaymentContainerFragmentBinding::inflate) {
        val paymentFragment = fragmentContainer.getFragment<PaymentFragment>().apply {
            setPaymentAvailable(true)
        }
        // Success is the only outcome forwarded here.
        paymentFragment.setOnPaymentSuccess {
            onAction.invoke(GiftingSheetResult.SUCCESS)
        }
    }
}
