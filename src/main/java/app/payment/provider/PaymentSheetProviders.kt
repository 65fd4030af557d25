/*
 * Supplies the callbacks that Stripe's payment and customer sheets call for secrets: a payment
 * intent client secret already held by OrderManager, a customer ephemeral key fetched through
 * StripeManager, and a setup intent client secret from StripeManager. Each is a stateless
 * singleton under one sealed parent and implements one Stripe callback interface. Each turns a
 * null value into a failure result that uses the same text as both cause and display message. The
 * file-level opt-in covers the experimental customer sheet interfaces used by the last two
 * objects.
 */
@file:OptIn(com.stripe.android.customersheet.ExperimentalCustomerSheetApi::class)

package app.payment.provider

import app.cart.OrderManager
import app.data.StripeManager
import app.media.EphemeralKeyParser
import com.stripe.android.customersheet.CustomerAdapter
import com.stripe.android.customersheet.CustomerEphemeralKeyProvider
import com.stripe.android.customersheet.SetupIntentClientSecretProvider
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.CreateIntentResult
import com.stripe.android.customersheet.CustomerEphemeralKey
import com.stripe.android.paymentsheet.CreateIntentCallback
import com.stripe.android.customersheet.CustomerEphemeralKey as CustomerKey

sealed class PaymentSheetProviders {

    data object CreateIntentProvider : PaymentSheetProviders(), CreateIntentCallback {
        /**
         * The payment method and save flag do not affect the result, which only reuses the client
         * secret of the intent stored in OrderManager. That intent must therefore exist before the
         * sheet calls this.
         */
        override suspend fun onCreateIntent(
            paymentMethod: PaymentMethod,
            shouldSavePaymentMethod: Boolean,
        ): CreateIntentResult {
            val paymentIntent = OrderManager.paymentIntent
            // With no payment intent or client secret this returns a failure result.
            val clientSecret = paymentIntent?.clientSecret
                ?: return CreateIntentResult.Failure(
                    Exception("Unable to get client secret"),
                    "Unable to get client secret",
                )
            return CreateIntentResult.Success(
                clientSecret,
            )
        }
    }

    data object SelmeNixEphemeralKeyProvider :
        PaymentSheetProviders(),
        CustomerEphemeralKeyProvider {
        override suspend fun provideCustomerEphemeralKey(): CustomerAdapter.Result<CustomerEphemeralKey> {
            // Both the secret and the customer id are parsed from this one fetched JSON value, so
            // a null fetch leaves both null.
            val customerEphemeralKeyJson = StripeManager.fetchEphemeralKey()

            val ephemeralKeySecret = customerEphemeralKeyJson?.let {
                EphemeralKeyParser.getSecret(it)
            }

            val customerId = customerEphemeralKeyJson?.let {
                EphemeralKeyParser.getAssociatedObjectId(it)
            }

            // If either value is missing, the whole call fails, so a key is never built from only
            // half of the pair.
            if (ephemeralKeySecret == null || customerId == null) {
                // Failure result: cause and display message
                return CustomerAdapter.Result.failure(
                    Exception("Unable to get ephemeral key"),
                    "Unable to get ephemeral key",
                )
            }

            // Success result wrapping the customer's key
            return CustomerAdapter.Result.success(
                CustomerKey.create(
                    customerId,
                    ephemeralKeySecret,
                ),
            )
        }
    }

    data object SelmeNixSetupIntentClientSecretProvider :
        PaymentSheetProviders(),
        SetupIntentClientSecretProvider {
        override suspend fun provideSetupIntentClientSecret(
            customerId: String,
        ): CustomerAdapter.Result<String> {
            // A null setup intent becomes a failure; otherwise only its client secret is returned
            // as success.
            val setupIntent = StripeManager.createSetupIntent()

            return setupIntent?.let {
                CustomerAdapter.Result.success(it.clientSecret)
            } ?: CustomerAdapter.Result.failure(
                Exception("Unable to get client secret"),
                "Unable to get client secret",
            )
        }
    }
}
