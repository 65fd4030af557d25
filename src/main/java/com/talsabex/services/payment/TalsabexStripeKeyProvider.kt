/*
 * Supplies the secrets that Stripe's PaymentSheet and CustomerSheet ask for, as three singleton
 * adapters. They supply the cart's payment intent client secret, a customer ephemeral key fetched
 * through StripeManager, and a newly created setup intent client secret. Each adapter turns a
 * missing value into a failure result, which the sheet can report. The file-level opt-in is needed
 * because the customer sheet types are marked experimental.
 */
@file:OptIn(com.stripe.android.customersheet.ExperimentalCustomerSheetApi::class)

package com.talsabex.services.payment

import app.data.StripeManager
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.util.StripeUtil
import com.stripe.android.customersheet.CustomerAdapter
import com.stripe.android.customersheet.CustomerEphemeralKey
import com.stripe.android.customersheet.CustomerEphemeralKeyProvider
import com.stripe.android.customersheet.SetupIntentClientSecretProvider
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.CreateIntentCallback
import com.stripe.android.paymentsheet.CreateIntentResult

sealed class TalsabexStripeKeyProvider {
    /**
     * The payment method and save flag are ignored, so Cart must already hold the intent before
     * the sheet calls this.
     */
    data object CreateIntentProvider : TalsabexStripeKeyProvider(), CreateIntentCallback {
        override suspend fun onCreateIntent(
            paymentMethod: PaymentMethod,
            shouldSavePaymentMethod: Boolean
        ): CreateIntentResult {

            // Cart is read at call time, so the intent current at that moment is used.
            val paymentIntent = Cart.cardPaymentIntent
            // With no intent or no secret, this returns a failure result.
            val clientSecret = paymentIntent?.clientOrderPaymentIntent?.clientSecret
                ?: return CreateIntentResult.Failure(Exception("Unable to get client secret"), "Unable to get client secret")

            // The existing intent's secret is returned; no intent is created here.
            return CreateIntentResult.Success(clientSecret)
        }
    }

    data object SelmeNixEphemeralKeyProvider : TalsabexStripeKeyProvider(), CustomerEphemeralKeyProvider {
        override suspend fun provideCustomerEphemeralKey(): CustomerAdapter.Result<CustomerEphemeralKey> {
            // The fetch may return null, which leads to the failure result below.
            val ephemeralKey = StripeManager.fetchEphemeralKey()

            // Both values are parsed from the same key, and if either is null the result is a
            // failure.
            val ephemeralKeySecret = ephemeralKey?.let { StripeUtil.getSecretFromEphemeralKey(it) }
            val customerId = ephemeralKey?.let { StripeUtil.getCustomerIdFromEphemeralKey(it) }

            return if (ephemeralKeySecret != null && customerId != null) {
                CustomerAdapter.Result.success(CustomerEphemeralKey.create(customerId, ephemeralKeySecret))
            } else {
                CustomerAdapter.Result.failure(Exception("Unable to get ephemeral key"), "Unable to get ephemeral key")
            }
        }
    }

    data object SelmeNixSetupIntentClientSecretProvider : TalsabexStripeKeyProvider(), SetupIntentClientSecretProvider {
        override suspend fun provideSetupIntentClientSecret(customerId: String): CustomerAdapter.Result<String> {
            // The customerId argument is not used, and each call asks StripeManager for a new
            // setup intent.
            val setupIntentClientSecret = StripeManager.createSetupIntent()?.clientSecret


            return setupIntentClientSecret?.let {
                CustomerAdapter.Result.success(it)
            } ?: CustomerAdapter.Result.failure(Exception("Unable to get client secret"), "Unable to get client secret")
        }

    }
}
