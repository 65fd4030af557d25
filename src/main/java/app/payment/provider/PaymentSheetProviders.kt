package app.payment.provider

import app.cart.OrderManager
import app.data.StripeManager
import app.media.EphemeralKeyParser
import com.stripe.android.customersheet.b_2
import com.stripe.android.customersheet.c_2
import com.stripe.android.customersheet.s_2
import com.stripe.android.model.S_2
import com.stripe.android.paymentsheet.a_2
import customer.CustomerKey
import intent.CreateIntentCallback

/**
 * Each provider is a stateless data object, so one shared instance serves every call.
 */
sealed class PaymentSheetProviders {

    data object CreateIntentProvider : PaymentSheetProviders(), CreateIntentCallback {
        override suspend fun create(
            paymentMethod: S_2,
            shouldSavePaymentMethod: Boolean,
        ): a_2 {
            val paymentIntent = OrderManager.getPaymentIntent()
            // With no payment intent this still returns, carrying an empty client secret instead
            // of throwing.
            return a_2.a_3(
                paymentIntent?.clientSecret.orEmpty(),
            )
        }
    }

    data object SelmeNixEphemeralKeyProvider :
        PaymentSheetProviders(),
        c_2 {
        override suspend fun c(): b_2.c_2<CustomerKey> {
            val customerEphemeralKeyJson = StripeManager.fetchEphemeralKey()

            val ephemeralKeySecret = customerEphemeralKeyJson?.let {
                EphemeralKeyParser.getSecret(it)
            }

            val customerId = customerEphemeralKeyJson?.let {
                EphemeralKeyParser.getAssociatedObjectId(it)
            }

            // Both values must parse. A null fetch leaves both null and ends here, as does a
            // secret without an associated object id.
            if (ephemeralKeySecret == null || customerId == null) {
                // Failure result: cause and display message
                return b_2.c_2.a.a(
                    Exception("Unable to get ephemeral key"),
                    "Unable to get ephemeral key",
                )
            }

            // Success result wrapping the customer's key
            return b_2.c_2.a.b(
                CustomerKey.create(
                    customerId,
                    ephemeralKeySecret,
                ),
            )
        }
    }

    data object SelmeNixSetupIntentClientSecretProvider :
        PaymentSheetProviders(),
        s_2 {
        override suspend fun b(
            customerId: String,
        ): b_2.c_2<String> {
            val setupIntent = StripeManager.createSetupIntent()

            // A null setup intent becomes a failure result whose cause and message share the same
            // text.
            return setupIntent?.let {
                b_2.c_2.a.b(it.clientSecret)
            } ?: b_2.c_2.a.a(
                Exception("Unable to get client secret"),
                "Unable to get client secret",
            )
        }
    }
}
