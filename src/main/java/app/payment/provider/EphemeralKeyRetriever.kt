/*
 * Supplies the Stripe SDK with an ephemeral key by running a GraphQL query through the shared
 * Apollo client, passing the requested API version and this retriever's region. Login is checked
 * first, the query runs in a coroutine, and every outcome is reported back through the listener.
 */
package app.payment.provider

import app.data.AuthRepository
import com.pos.EphemeralKey
import com.stripe.android.EphemeralKeyProvider
import com.stripe.android.EphemeralKeyUpdateListener as KeyUpdateListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.network.ApolloClientHolder

class EphemeralKeyRetriever(val region: String) : EphemeralKeyProvider {

    private val scope = MainScope()

    override fun createEphemeralKey(
        apiVersion: String,
        keyUpdateListener: KeyUpdateListener,
    ) {
        // A logged-out user gets an immediate failure with code 0, and no coroutine or network
        // call is started.
        if (AuthRepository.isLoggedIn().not()) {
            keyUpdateListener.onKeyUpdateFailure(
                0,
                "Unauthenticated: Unable to retrieve ephemeral key.",
            )

            return
        }

        // The query runs on MainScope, so createEphemeralKey returns before the listener is
        // called.
        scope.launch {
            try {
                val result = ApolloClientHolder.client.query(
                    EphemeralKey(
                        apiVersion = apiVersion,
                        stripeRegion = region,
                    ),
                ).execute()

                // If data, customer or the key is missing at any level, the call reports the
                // generic failure instead of throwing.
                val key = result.data?.customer?.ephemeralKey

                if (key != null) {
                    keyUpdateListener.onKeyUpdate(key)
                } else {
                    keyUpdateListener.onKeyUpdateFailure(0, "Unable to retrieve ephemeral key")
                }
            } catch (e: Exception) {
                // Any exception from the query becomes a failure with code 0, and a null message
                // is sent as an empty string.
                keyUpdateListener.onKeyUpdateFailure(0, e.message.orEmpty())
            }
        }
    }
}
