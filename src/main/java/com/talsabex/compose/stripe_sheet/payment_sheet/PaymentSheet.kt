/*
 * Drives a Stripe FlowController from PaymentSheetViewModel's LiveData and draws no UI itself.
 * Once the ephemeral key and customer ID have arrived, it configures a manual-capture payment of
 * the given amount with off-session future use and a production Google Pay setup. Loading is
 * reported to the caller through isLoadingCallback, and onConfigured is called after a successful
 * configuration.
 */
package com.talsabex.compose.stripe_sheet.payment_sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import com.talsabex.R
import com.talsabex.compose.stripe_sheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.PaymentSheet
import java.util.Locale

@Composable
fun PaymentSheet(
    paymentSheetState: PaymentSheet.FlowController,
    viewModel: PaymentSheetViewModel,
    amount: Int,
    currency: String,
    isLoadingCallback: (Boolean) -> Unit,
    onConfigured: (() -> Unit)? = null
) {
    // Loading is flagged once on entry. It is cleared in the configure callback, or below when
    // the requests end without an ephemeral key or customer ID.
    LaunchedEffect(Unit) { isLoadingCallback(true) }

    // observeAsState yields null until its LiveData first gets a value, and the null checks below
    // rely on that.
    val clientSecret = viewModel.clientSecret.observeAsState()
    val ephemeralKey = viewModel.ephemeralKey.observeAsState()
    val customerId = viewModel.customerId.observeAsState()
    val requesting = viewModel.isLoading.observeAsState()

    val merchantName = stringResource(R.string.talsabex_cookies)

    // clientSecret and amount are keys here too, so a new secret or amount reconfigures the sheet
    // even when the key and customer ID are unchanged.
    LaunchedEffect(
        clientSecret.value,
        ephemeralKey.value,
        customerId.value,
        amount
    ) {
        if (
            listOf(
                ephemeralKey.value,
                customerId.value
            ).all { it != null }
        ) {
            // Both entries are non-null here, so filterNotNull keeps their order: index 0 is the
            // ephemeral key secret and index 1 the customer ID.
            val ephemeralKeyString = listOf(
                ephemeralKey.value,
                customerId.value
            ).filterNotNull()

            // Stripe reads the amount in the currency's smallest unit, so an amount of 1250 with
            // "usd" means 12.50.
            paymentSheetState.configureWithIntentConfiguration(
                intentConfiguration = PaymentSheet.IntentConfiguration(
                    mode = PaymentSheet.IntentConfiguration.Mode.Payment(
                        amount = amount.toLong(),
                        currency = currency,
                        setupFutureUse = PaymentSheet.IntentConfiguration.SetupFutureUse.OffSession,
                        captureMethod = PaymentSheet.IntentConfiguration.CaptureMethod.Manual
                    ),
                ),
                configuration = configuration(
                    merchantName = merchantName,
                    customerId = ephemeralKeyString[1],
                    ephemeralKey = ephemeralKeyString[0],
                    currency = currency
                )
            ) { success, _ ->
                isLoadingCallback(false)
                // Loading ends either way; onConfigured runs only when configuration succeeded.
                if (success) onConfigured?.invoke()
            }
        }
    }
    // This reruns whenever the view model's loading flag changes, and it ends loading only when
    // the requests finish without both values.
    LaunchedEffect(requesting.value) {
        if (requesting.value == false && (ephemeralKey.value == null || customerId.value == null)) isLoadingCallback(false)
    }
}

/**
 * The customer is built from the ID and ephemeral key secret, and Google Pay uses the US country
 * code with the caller's currency.
 */
private fun configuration(
    merchantName: String,
    customerId: String,
    ephemeralKey: String,
    currency: String
): PaymentSheet.Configuration = PaymentSheet.Configuration(
    merchantDisplayName = merchantName,
    customer = PaymentSheet.CustomerConfiguration(
        id = customerId,
        ephemeralKeySecret = ephemeralKey
    ),
    googlePay = PaymentSheet.GooglePayConfiguration(
        environment = PaymentSheet.GooglePayConfiguration.Environment.Production,
        countryCode = Locale.US.country,
        currencyCode = currency
    )
)
