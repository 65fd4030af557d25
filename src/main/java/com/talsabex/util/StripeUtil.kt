package com.talsabex.util

import org.json.JSONObject

/**
 * Reads the parts of a raw Stripe ephemeral key (the JSON the backend hands on as it came from
 * Stripe) that the payment sheet needs: the key's secret and the customer it belongs to.
 */
object StripeUtil {

    /** The key's "secret", or null if the text is not an ephemeral key. */
    fun getSecretFromEphemeralKey(ephemeralKey: String): String? =
        runCatching { JSONObject(ephemeralKey).optString("secret").takeIf { it.isNotEmpty() } }.getOrNull()

    /** The id of the key's associated customer object, or null if it names none. */
    fun getCustomerIdFromEphemeralKey(ephemeralKey: String): String? = runCatching {
        val objects = JSONObject(ephemeralKey).optJSONArray("associated_objects") ?: return null
        (0 until objects.length())
            .map { objects.getJSONObject(it) }
            .firstOrNull { it.optString("type") == "customer" }
            ?.optString("id")
            ?.takeIf { it.isNotEmpty() }
    }.getOrNull()
}
