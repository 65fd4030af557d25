package analytics

import androidx.core.os.bundleOf
import com.talsabex.CoreApplication
import com.talsabex.TalsabexApp
import com.talsabex.models.events.analytics.AnalyticsPaymentType
import com.talsabex.models.events.analytics.CheckoutEvent

/**
 * Records which kind of payment the user put on the order (for example a scanned gift card), as the
 * checkout's payment-method event with the kind as its parameter.
 */
fun TalsabexApp.trackPaymentMethod(type: AnalyticsPaymentType) {
    CoreApplication.analytics.logEvent2(
        CheckoutEvent.ChangePaymentMethod,
        bundleOf("payment_type" to type.toString())
    )
}
