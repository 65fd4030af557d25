package com.talsabex.util.extensions

import com.pos.fragment.TalsabexProduct
import com.pos.type.ProductModifierSpecialSubtype

/**
 * True for a positive amount; null and zero (or less) are no amount.
 */
fun Int?.hasAmount(): Boolean = this != null && this > 0

/**
 * The size subtypes: MINI and LARGE.
 */
fun ProductModifierSpecialSubtype.isSizedSubtype(): Boolean =
    this == ProductModifierSpecialSubtype.MINI || this == ProductModifierSpecialSubtype.LARGE

/**
 * True for the subtype that makes a modifier ignore catering option pricing.
 */
fun ignoresCateringPricing(subtype: ProductModifierSpecialSubtype): Boolean =
    subtype == ProductModifierSpecialSubtype.IGNORES_CATERING_OPTION_PRICING

/**
 * The product's flavor group modifier: the first cookie flavor modifier (one of the cookie flavor
 * types, or one carrying a size subtype), or null when there is none.
 */
fun findGroupModifier(modifiers: List<TalsabexProduct.Modifier>?): TalsabexProduct.Modifier? =
    modifiers?.firstOrNull { it.talsabexModifier.isCookieFlavor() }
