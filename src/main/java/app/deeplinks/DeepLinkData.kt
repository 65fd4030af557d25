package app.deeplinks

import android.os.Bundle

/**
 * The deep-link extras the More tab reads from its fragment arguments; each field is the string
 * under the key of the same name, or null when the bundle lacks it.
 */
data class DeepLinkData(
    val storeQuery: String?,
    val flavorName: String?,
    val flavorId: String?,
    val nutritionAllergy: String?,
    val accountSettings: String?,
    val vouchers: String?,
    val orderHistory: String?,
) {
    companion object {
        fun parse(bundle: Bundle): DeepLinkData = DeepLinkData(
            storeQuery = bundle.getString("storeQuery"),
            flavorName = bundle.getString("flavorName"),
            flavorId = bundle.getString("flavorId"),
            nutritionAllergy = bundle.getString("nutritionAllergy"),
            accountSettings = bundle.getString("accountSettings"),
            vouchers = bundle.getString("vouchers"),
            orderHistory = bundle.getString("orderHistory"),
        )
    }
}
