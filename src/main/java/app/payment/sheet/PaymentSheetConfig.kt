/*
 * Connects a Stripe FlowController to customer data that the view model delivers as LiveData. The
 * composable observes the client secret, customer id and ephemeral key, reads the app name as the
 * merchant name, and reconfigures the sheet in a keyed effect. Configuration runs only once both
 * the customer id and the ephemeral key are present. It then uses a payment-mode intent
 * configuration plus a customer, Google Pay and layout configuration, and reports back through the
 * optional callback.
 */
package app.payment.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.livedata.observeAsState
import com.talsabex.R
import com.talsabex.compose.stripe_sheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.PaymentSheet
import logging.Logger
import java.util.Locale
import com.stripe.android.paymentsheet.PaymentSheet.Configuration
import com.stripe.android.paymentsheet.PaymentSheet.FlowController
import com.stripe.android.paymentsheet.PaymentSheet.IntentConfiguration

@Composable
fun PaymentSheetConfig(
    paymentSheetState: FlowController,
    viewModel: PaymentSheetViewModel,
    amount: Int,
    currency: String,
    onConfigured: (() -> Unit)? = null
) {
    val paymentIntentClientSecretState = viewModel.clientSecret.observeAsState()
    val customerIdState = viewModel.customerId.observeAsState()
    val ephemeralKeyState = viewModel.ephemeralKey.observeAsState()
    val merchantName = stringResource(R.string.app_name)

    // The effect restarts whenever any of the observed values or the amount changes, so each new
    // value set triggers a fresh configuration.
    LaunchedEffect(paymentIntentClientSecretState.value, customerIdState.value, ephemeralKeyState.value, amount) {
        // Returns early until both values have arrived; the effect runs again once the LiveData
        // emits them.
        val customerId = customerIdState.value ?: return@LaunchedEffect
        val ephemeralKey = ephemeralKeyState.value ?: return@LaunchedEffect
        // Manual capture only authorizes the payment for later capture, and OffSession marks the
        // payment method for reuse without the customer present.
        val requestOptions = PaymentSheet.IntentConfiguration.Mode.Payment(
            amount.toLong(),
            currency,
            PaymentSheet.IntentConfiguration.SetupFutureUse.OffSession,
            PaymentSheet.IntentConfiguration.CaptureMethod.Manual
        )
        val paymentSheetParams = IntentConfiguration(requestOptions)

        val configuration = createConfiguration(merchantName, ephemeralKey, customerId, currency)

        // onConfigured runs after both success and failure, so the caller learns only that
        // configuration finished, not whether it worked; a failure without an error is not logged.
        paymentSheetState.configureWithIntentConfiguration(paymentSheetParams, configuration) { success, error ->
            if (!success) {
                error?.let { Logger.d(it, "Failed to configure PaymentSheet") }
            }
            onConfigured?.invoke()
        }
    }
}

@OptIn(com.stripe.android.paymentsheet.ExperimentalPaymentMethodLayoutApi::class)
private fun createConfiguration(merchantName: String, ephemeralKey: String, customerId: String, currencyCode: String): Configuration {
    // Google Pay uses the production environment with the US country code and the same currency as
    // the intent.
    return PaymentSheet.Configuration.Builder(merchantName)
        .customer(PaymentSheet.CustomerConfiguration(customerId, ephemeralKey))
        .googlePay(PaymentSheet.GooglePayConfiguration(PaymentSheet.GooglePayConfiguration.Environment.Production, Locale.US.country, currencyCode))
        .paymentMethodLayout(PaymentSheet.PaymentMethodLayout.Vertical)
        .build()
}
