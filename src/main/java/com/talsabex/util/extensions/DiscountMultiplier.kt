package com.talsabex.util.extensions

import com.pos.fragment.TalsabexProductWrapper

/**
 * The share of the list price a product sells at after its automatic discounts (0.8 for 1000
 * discounted to 800); 1.0 without a product, a discount or a price. The picker prices the chosen
 * options with it.
 */
val TalsabexProductWrapper?.discountMultiplier: Double
    get() {
        val price = this?.price?.takeIf { it != 0 } ?: return 1.0
        val discounted = automaticDiscounts?.priceWithDiscounts ?: return 1.0
        return discounted.toDouble() / price
    }
