package com.talsabex.payment

import com.talsabex.managers.AuthManager
import com.talsabex.services.Service
import com.talsabex.util.locale.LocaleUtil
import com.pos.EphemeralKey
import com.stripe.android.EphemeralKeyProvider
import com.stripe.android.EphemeralKeyUpdateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Supplies the Stripe SDK with ephemeral keys fetched from the pos GraphQL service, failing at
 * once when no user is signed in.
 */
class TalsabexEphemeralKeyProvider : EphemeralKeyProvider {
    /**
     * MainScope runs on Dispatchers.Main, so the listener is always called back on the main
     * thread.
     */
    private val keyProviderScope: CoroutineScope = MainScope()

    override fun createEphemeralKey(
        apiVersion: String,
        keyUpdateListener: EphemeralKeyUpdateListener
    ) {

        // Unauthenticated? Return early
        if (!AuthManager.isAuthenticated) {
            // Every failure path here reports code 0, so only the message tells them apart.
            keyUpdateListener.onKeyUpdateFailure(
                0,
                "Unauthenticated: Unable to retrieve ephemeral key.",
            )
            return
        }


        // Launch a coroutine to fetch the ephemeral key
        keyProviderScope.launch {
            // Any exception from the query or await is reported as a failure, with an empty
            // message when the exception has none.
            try {
                // Fetch ephemeral key from server
                val response = Service.pos
                    .query(EphemeralKey(apiVersion, LocaleUtil.getTalsabexDefaultRegion().rawValue))
                    .execute()

                // Extract ephemeral key from response
                val ephemeralKey = response.data?.customer?.ephemeralKey

                // A null data, customer or key all count as failure, so an empty key is never
                // passed to the SDK.
                if (ephemeralKey != null) {
                    // Include key in payload below
                    val payload = ephemeralKey

                    // Pass the ephemeral key from the server to the SDK as a string
                    keyUpdateListener.onKeyUpdate(payload)
                } else {
                    // Key not parsed correctly
                    keyUpdateListener.onKeyUpdateFailure(
                        0,
                        "Unable to retrieve ephemeral key",
                    )
                }
            } catch (e: Exception) {
                // Inform SDK of error fetching ephemeral key
                keyUpdateListener.onKeyUpdateFailure(0, e.message ?: "")

            }
        }
    }
}
