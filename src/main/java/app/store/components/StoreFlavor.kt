/*
 * Carries one flavor's display data; names, images and tags may be null, and the date fields and
 * testing flag take defaults when omitted.
 */
package app.store.components

import com.customer.type.ProductModifierOptionOverrideMarketingType

data class StoreFlavor(
    val id: String?,
    val name: String?,
    val imageUrl: String?,
    val partnerLogoUrl: String?,
    val startDate: String? = null,
    val endDate: String? = null,
    val isTesting: Boolean = false,
    val marketingType: ProductModifierOptionOverrideMarketingType?,
    val tagImage: String?,
    val tagName: String?,
)
