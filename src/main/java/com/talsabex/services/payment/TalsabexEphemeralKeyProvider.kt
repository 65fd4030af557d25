/*
 * Gets a Stripe ephemeral key for the signed-in customer in one region by querying the POS
 * service, then reports it to Stripe's listener. A caller who is not signed in is refused at once.
 * Otherwise the query runs in a main-thread coroutine, and the key or a failure goes to the
 * listener.
 */
package com.talsabex.services.payment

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
 * The region is fixed per instance and defaults to the raw value of the locale's default region.
 */
class TalsabexEphemeralKeyProvider(val region: String = LocaleUtil.getTalsabexDefaultRegion().rawValue) : EphemeralKeyProvider {
    private val keyProviderScope: CoroutineScope = MainScope()

    override fun createEphemeralKey(apiVersion: String, keyUpdateListener: EphemeralKeyUpdateListener) {
        // Checked before launching, so no query is sent for a caller who is not signed in.
        if (!AuthManager.isAuthenticated) {
            keyUpdateListener.onKeyUpdateFailure(0, "Unauthenticated: Unable to retrieve ephemeral key.")
            return;
        }
        keyProviderScope.launch {
            try {
                val response = Service.pos.query(EphemeralKey(apiVersion, region)).execute()
                val ephemeralKey = response.data?.customer?.ephemeralKey
                // A null at any step of data, customer or key gives the failure branch.
                ephemeralKey?.run {
                    keyUpdateListener.onKeyUpdate(this)
                } ?: run {
                    keyUpdateListener.onKeyUpdateFailure(0, "Unable to retrieve ephemeral key")
                }
            } catch (e: Exception) {
                // Every failure uses code 0, and an exception with no message sends an empty
                // string.
                keyUpdateListener.onKeyUpdateFailure(0, e.message ?: "")
            }
        }
    }
}
