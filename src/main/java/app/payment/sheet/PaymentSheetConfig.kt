package app.payment.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import app.payment.viewmodel.PaymentSheetViewModel
import com.stripe.android.paymentsheet.s_2
import com.stripe.android.paymentsheet.u_2
import com.stripe.android.paymentsheet.v_2
import com.stripe.android.paymentsheet.w_2
import com.stripe.android.paymentsheet.y_2
import com.stripe.android.paymentsheet.z_2
import logging.Logger
import java.util.Locale

@Composable
fun PaymentSheetConfig(
    paymentSheetState: v_2,
    viewModel: PaymentSheetViewModel,
    amount: Int,
    currency: String,
    onConfigured: (() -> Unit)? = null
) {
    val paymentIntentClientSecretState = viewModel.paymentIntentClientSecret.collectAsState()
    val customerIdState = viewModel.customerId.collectAsState()
    val ephemeralKeyState = viewModel.ephemeralKey.collectAsState()
    val merchantName = stringResource(R.string.app_name)

    // Reruns when any key changes and reconfigures the sheet each time. The client secret is a key
    // only; a new value triggers a rerun but is never passed on.
    LaunchedEffect(paymentIntentClientSecretState.value, customerIdState.value, ephemeralKeyState.value, amount) {
        // Until both customer id and ephemeral key are non-null, nothing is configured and
        // onConfigured is not called.
        val customerId = customerIdState.value ?: return@LaunchedEffect
        val ephemeralKey = ephemeralKeyState.value ?: return@LaunchedEffect
        val requestOptions = y_2.d_2.a_2(
            amount,
            currency,
            y_2.e_2.OffSession,
            y_2.a_2.Manual
        )
        val paymentSheetParams = y_2(requestOptions)

        val configuration = createConfiguration(merchantName, ephemeralKey, customerId, currency)

        // onConfigured runs on failure as well as success; a failure is only logged.
        paymentSheetState.c(paymentSheetParams, configuration) { success, error ->
            if (!success) {
                Logger.d(error, "Failed to configure PaymentSheet")
            }
            onConfigured?.invoke()
        }
    }
}

/**
 * Country is always Locale.US's, whatever the device locale; only the currency varies.
 */
private fun createConfiguration(merchantName: String, ephemeralKey: String, customerId: String, currencyCode: String): s_2 {
    return s_2.a_2(merchantName)
        .b(u_2(ephemeralKey, customerId))
        .c(w_2(w_2.c_2.Production, Locale.US.country, currencyCode))
        .d(z_2.Vertical)
        .a()
}
