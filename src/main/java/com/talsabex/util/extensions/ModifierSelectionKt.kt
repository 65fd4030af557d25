/*
 * Finds the modifier group that drives a product's flavor or size picker, and works out prices
 * from the selected options. The selection helpers scan a list in order and return the first group
 * whose special type qualifies or, in most variants, whose subtypes include MINI, LARGE or COOKIE.
 * The subtype probes check only the first cookie-flavor group. Pricing multiplies option prices by
 * quantities, and buildProductQuantityMap spreads each effective price over the selectable group's
 * maxSelection.
 */
package com.talsabex.util.extensions

import app.cart.SelectedModifier
import app.cart.SelectedOption
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexProduct
import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.ProductModifierSpecialSubtype
import com.pos.type.ProductModifierSpecialType

/**
 * Calls isSelectableType with its default, so PREFILL_COOKIE_FLAVOR never matches here; a null
 * list yields null.
 */
val List<TalsabexModifier>?.firstSelectableModifier: TalsabexModifier?
    get() = this?.firstOrNull {
        if (it.specialType?.isSelectableType() == true) {
            true
        } else {
            // Select picker for sizes
            it.specialSubtypes?.any { specialSubtype -> specialSubtype.isSizeSubtype() } ?: false
        }
    }

/**
 * PREFILL_COOKIE_FLAVOR qualifies only when isCateringOrder is true.
 */
inline fun List<TalsabexProduct.Modifier>?.firstSelectableModifier(
    isCateringOrder: Boolean = false,
): TalsabexProduct.Modifier? = this?.firstOrNull {
    // Unlike the TalsabexModifier version, size subtypes do not qualify here, only the special type.
    it.talsabexModifier.specialType.isSelectableType(isCateringOrder)
}

/**
 * The local isFlavorType is DeprecationLevel.HIDDEN, which source calls cannot resolve, so the
 * isFlavorType calls in these helpers bind to a different declaration.
 */
inline val List<SelectedModifier>.firstSelectableModifierGroup: SelectedModifier?
    get() = firstOrNull {
        if (it.modifier.specialType.isFlavorType()) {
            true
        } else {
            // Select picker for sizes
            it.modifier.specialSubtypes?.any { specialSubtype -> specialSubtype.isSizeSubtype() } ?: false
        }
    }

internal inline fun List<TalsabexModifier>?.firstFlavorModifier(): TalsabexModifier? = this?.firstOrNull {
    if (it.specialType?.isFlavorType() == true) {
        true
    } else {
        // Select picker for sizes
        it.specialSubtypes?.any { specialSubtype -> specialSubtype.isSizeSubtype() } ?: false
    }
}

internal inline fun List<TalsabexProduct.Modifier>?.firstFlavorModifier(): TalsabexProduct.Modifier? =
    this?.firstOrNull {
        if (it.talsabexModifier.specialType.isFlavorType()) {
            true
        } else {
            it.talsabexModifier.specialSubtypes?.any { specialSubtype -> specialSubtype.isSizeSubtype() } ?: false
        }
    }

fun ProductModifierSpecialType?.isSelectableType(isCateringOrder: Boolean = false): Boolean =
    when (this) {
        ProductModifierSpecialType.COOKIEFLAVOR,
        ProductModifierSpecialType.MINI_COOKIE_FLAVOR -> true
        // A null receiver falls through to else and yields false.
        ProductModifierSpecialType.PREFILL_COOKIE_FLAVOR -> isCateringOrder
        else -> false
    }

fun ProductModifierSpecialSubtype.isSizeSubtype(): Boolean = when (this) {
    ProductModifierSpecialSubtype.MINI,
    ProductModifierSpecialSubtype.LARGE,
    ProductModifierSpecialSubtype.COOKIE -> true

    else -> false
}

@Deprecated("Repeat of isFlavorType in FlavorModifierExtensions.kt", level = DeprecationLevel.HIDDEN)
fun ProductModifierSpecialType?.isFlavorType(): Boolean = when (this) {
    ProductModifierSpecialType.COOKIEFLAVOR,
    ProductModifierSpecialType.MINI_COOKIE_FLAVOR,
    ProductModifierSpecialType.ICECREAMFLAVOR,
    ProductModifierSpecialType.HAND_PIE -> true

    else -> false
}

/**
 * Only IGNORES_CATERING_OPTION_PRICING yields true.
 */
inline val ProductModifierSpecialSubtype.shouldIgnoreCateringPricing: Boolean
    get() = when (this) {
        ProductModifierSpecialSubtype.IGNORES_CATERING_OPTION_PRICING -> true
        else -> false
    }

fun List<TalsabexProduct.Modifier>?.hasLargeSubtype(): Boolean {
    // The elvis returns false when the list is null, when no group is a cookie flavor, or when
    // that group's specialSubtypes is null; groups after the first cookie flavor are never
    // checked.
    return this
        ?.firstOrNull { it.talsabexModifier.isCookieFlavor() }
        ?.talsabexModifier
        ?.specialSubtypes
        ?.any { it == ProductModifierSpecialSubtype.LARGE } ?: return false

}

fun List<TalsabexProduct.Modifier>?.hasMiniSubtype(): Boolean {
    return this
        ?.firstOrNull { it.talsabexModifier.isCookieFlavor() }
        ?.talsabexModifier
        ?.specialSubtypes
        ?.any { it == ProductModifierSpecialSubtype.MINI } ?: return false

}

fun List<TalsabexProduct.Modifier>?.hasLargeModifier(): Boolean {
    // Gives the same result as hasLargeSubtype, which already returns false for a null list.
    return this != null && hasLargeSubtype()
}

fun List<TalsabexProduct.Modifier>?.hasPrefillSubtype(): Boolean {
    return this
        ?.firstOrNull { it.talsabexModifier.isCookieFlavor() }
        ?.talsabexModifier
        ?.specialSubtypes
        ?.any { it == ProductModifierSpecialSubtype.PREFILL } ?: return false

}

fun List<SelectedOption>?.sumModifierPrice(itemQuantity: Double): Double {
    return this?.fold(0.0) { acc, selected ->
        val optionTotal = selected.option.price?.let { it * itemQuantity * selected.quantity } ?: 0.0
        // Rounding is applied to each option before it is added, not once to the sum.
        acc + optionTotal.roundToMultiple(10.0)
    } ?: 0.0
}

fun SelectedModifier?.computeModifierTotal(itemQuantity: Double): Int {
    val options = this?.selectedOptions
    val price = if (this == null || options == null) {
        0.0
    } else {
        options.sumModifierPrice(itemQuantity)
    }

    // kotlin.math.round rounds ties to the even number, so 2.5 becomes 2 and 3.5 becomes 4.
    return kotlin.math.round(price).toInt()
}

fun List<TalsabexProductWrapper>.buildProductQuantityMap(): Map<String?, Double> {
    // With associate, a later wrapper replaces an earlier one that has the same productId, and
    // every wrapper with a null productId shares one null key.
    return associate {
        val quantityMod = it.getTalsabexProduct()?.toModifierList().firstSelectableModifier
        // Divisor example: an effective price of 1200 with maxSelection 4 maps to 300.0, while a
        // null or zero maxSelection leaves the price undivided.
        val modifierSelectionQuantity = if (quantityMod?.maxSelection.isNullOrZero()) {
            1
        } else {
            quantityMod?.maxSelection ?: 1
        }

        Pair(
            it.product?.talsabexProduct?.productId,
            it.getEffectivePrice().toDouble() / modifierSelectionQuantity,
        )
    }
}
