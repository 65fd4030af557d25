/*
 * Sorts product modifiers by their special type and subtype, and works out prices from selected
 * options. Most helpers take the first modifier whose special type passes isFlavorType or
 * isCookieFlavorType, then read its subtypes or options, so the order of the modifier list decides
 * which modifier is used. Selected options are split into one entry per unit, priced one by one
 * with a discount multiplier, and summed. getPricePerCookieMap builds the per-cookie prices that
 * savePercentage compares. cookieDiameter is composable and only picks a string resource.
 */
package com.talsabex.util.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource
import com.talsabex.R
import com.talsabex.ui.main.order.cart.SelectedModifier
import com.talsabex.ui.main.order.cart.SelectedOption
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexOption
import com.pos.fragment.TalsabexProduct
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.OrderTotalFragment
import com.pos.fragment.SelectedOptionsFragment
import com.pos.type.ProductModifierSpecialSubtype
import com.pos.type.ProductModifierSpecialType
import kotlin.math.round

/**
 * Maps each item's position to the selected options of its last modifier.
 */
fun List<OrderTotalFragment.Item>?.getFlavorMap(): HashMap<Int, List<SelectedOption>> {
    val map = HashMap<Int, List<SelectedOption>>()
    if (!this.isNullOrEmpty()) {
        this.forEachIndexed { index, item ->
            var selectedOptions: List<SelectedOption> = arrayListOf()
            // Each modifier overwrites selectedOptions, so options from earlier modifiers are
            // dropped, and an item with null or no modifiers maps to an empty list.
            item.orderLineItemModifierFragment.modifiers?.forEach { modifier ->
                selectedOptions = modifier.selectedOptions?.map { it.selectedOptionsFragment }.toSelectedOptionList()
            }
            map[index] = selectedOptions
        }
    }
    return map
}

fun List<SelectedOptionsFragment>?.toSelectedOptionList(): List<SelectedOption>{
    if (this == null) return arrayListOf()
    val list = arrayListOf<SelectedOption>()
    this.forEach {
        // An option with quantity 3 becomes three entries of quantity 1, so later totals can sum
        // entries without multiplying; a quantity of zero or less adds nothing.
        repeat(it.quantity) { _ ->
            val option = TalsabexOption(
                it.optionId,
                null,
                null,
                null,
                it.optionName,
                it.image,
                it.price,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
            list.add(SelectedOption(option, 1))
        }
    }
    return list
}

fun List<TalsabexProduct.Modifier>?.cookieFlavorModifier(includePrefill: Boolean = false): TalsabexProduct.Modifier?{
    // With includePrefill true a PREFILL_COOKIE_FLAVOR modifier also matches; an entry whose
    // talsabexModifier is null never matches.
    return this?.firstOrNull {
        it.talsabexModifier?.specialType.isCookieFlavorType(includePrefill)
    }
}

fun List<SelectedOption>?.optionTotalPrice(discountMultiplier: Double = 1.0): Double {
    var totalPrice = 0.0
    this?.forEach { it ->
        totalPrice += (it.option.price?.let {
            it * discountMultiplier
        } ?: 0.0).roundToNearest(10.0)
    }
    return totalPrice
}

fun SelectedModifier?.optionTotalPrice(discountMultiplier: Double = 1.0): Int {
    val totalPrice = this?.selectedOptions?.optionTotalPrice(discountMultiplier) ?: 0.0
    // kotlin.math.round sends halves to the even integer, so 12.5 becomes 12 and 13.5 becomes 14;
    // a null receiver or null option list gives 0.
    return round(totalPrice).toInt()
}

fun List<TalsabexModifier>?.flavorModifier(): TalsabexModifier? {
    return this?.firstOrNull {
        it.specialType.isFlavorType()
    }
}

fun ProductModifierSpecialType?.isFlavorType(): Boolean {
    return when (this) {
        // A null type falls to else and gives false; PREFILL_COOKIE_FLAVOR is not a flavor type
        // here.
        ProductModifierSpecialType.COOKIEFLAVOR,
        ProductModifierSpecialType.MINI_COOKIE_FLAVOR,
        ProductModifierSpecialType.ICECREAMFLAVOR,
        ProductModifierSpecialType.HAND_PIE,
        -> true
        else -> false
    }
}

fun ProductModifierSpecialType?.isCookieFlavorType(includePrefill: Boolean = false): Boolean {
    return when (this) {
        ProductModifierSpecialType.COOKIEFLAVOR,
        ProductModifierSpecialType.MINI_COOKIE_FLAVOR,
            -> true

        // A prefill modifier counts as a cookie flavor only on request, so default callers, such
        // as the TalsabexModifier overload of cookieFlavorModifier, skip prefill modifiers.
        ProductModifierSpecialType.PREFILL_COOKIE_FLAVOR -> {
            includePrefill
        }
        else -> false
    }
}

fun List<TalsabexModifier>?.cookieFlavorModifier(): TalsabexModifier? {
    return this?.firstOrNull {
        it.specialType.isCookieFlavorType()
    }
}

fun List<TalsabexProduct.Modifier>?.modifierSpecialType(): ProductModifierSpecialType? {
    // Gives the type of the first flavor modifier, or null when the list is null or has no flavor
    // modifier.
    val modifier = this?.firstOrNull {
        it.talsabexModifier?.specialType.isFlavorType()
    }
    return modifier?.talsabexModifier?.specialType
}

fun List<TalsabexProduct.Modifier>?.flavorModifier(): TalsabexProduct.Modifier? {
    return this?.firstOrNull {
        it.talsabexModifier?.specialType.isFlavorType()
    }
}

fun List<SelectedModifier>.flavorModifier(): SelectedModifier? {
    return this.firstOrNull {
        it.modifier.specialType.isFlavorType()
    }
}

fun List<TalsabexProduct.Modifier>?.isPrefill(): Boolean {
    // Looks only at the first modifier that passes isCookieFlavor; a null list, no such modifier
    // or null subtypes all end in false.
    return this?.firstOrNull { it.talsabexModifier.isCookieFlavor() }?.talsabexModifier?.specialSubtypes?.contains(ProductModifierSpecialSubtype.PREFILL)
        ?: return false
}

fun List<TalsabexProduct.Modifier>?.isLargeSubtype(): Boolean {
    return this?.firstOrNull { it.talsabexModifier.isCookieFlavor() }?.talsabexModifier?.specialSubtypes?.contains(ProductModifierSpecialSubtype.LARGE)
        ?: return false
}

fun List<TalsabexProduct.Modifier>?.isMiniSubtype(): Boolean {
    return this?.firstOrNull { it.talsabexModifier.isCookieFlavor() }?.talsabexModifier?.specialSubtypes?.contains(ProductModifierSpecialSubtype.MINI)
        ?: return false
}

fun List<TalsabexProduct.Modifier>?.isPackageEligible(): Boolean {
    // Package eligibility is the same test as the LARGE subtype check.
    return this?.isLargeSubtype() ?: return false
}

fun List<TalsabexProduct.Modifier>?.isCreateBundle(): Boolean {
    // True only when the cookie flavor modifier has a subtype list without PREFILL; unlike
    // negating isPrefill, null subtypes give false here too.
    return this?.firstOrNull { it.talsabexModifier.isCookieFlavor() }?.talsabexModifier?.specialSubtypes?.contains(ProductModifierSpecialSubtype.PREFILL)
        ?.not() ?: return false
}

fun List<TalsabexProduct.Modifier>?.containsCateringSubtype(): Boolean {
    return this?.firstOrNull { it.talsabexModifier.isCookieFlavor() }?.talsabexModifier?.specialSubtypes?.contains(ProductModifierSpecialSubtype.CATERING)
        ?: return false
}

@Composable
fun TalsabexModifier?.cookieDiameter(): String {
    // A null modifier yields an empty string without reading any resource.
    if (this == null) return ""
    // Null subtypes count as not mini, so the large diameter string is used for them.
    val isMini by rememberUpdatedState(this.specialSubtypes?.find {
        it == ProductModifierSpecialSubtype.MINI
    } != null)
    return stringResource(
        id = if (isMini) R.string.order_cookie_mini_diameter
        else R.string.order_cookie_large_diameter
    )
}

fun Map<String?, Int>?.savePercentage(products: List<TalsabexProductWrapper>?, index: Int): Float? {
    // Products are sorted by effective price ascending, so index 0 is the cheapest; its price,
    // read from this map by product id, is the reference.
    val sortedProduct =  products?.sortedBy { it.getEffectivePrice() }
    val firstProductPrice = this?.get(sortedProduct?.getOrNull(0)?.getTalsabexProduct()?.productId)
    val currentProductPrice = this?.get(sortedProduct?.getOrNull(index)?.getTalsabexProduct()?.productId) ?: 0
    // No percentage is given when the reference price is missing or zero, which also keeps the
    // division from giving infinity.
    if (firstProductPrice == null || firstProductPrice == 0) return null
    // For example, a reference of 100 and a current price of 80 give 1 - 0.8 = 0.2, returned as
    // 20.0; a missing current price counts as 0 and gives 100.0, and a dearer current product
    // gives a negative value.
    val savePercentage = 1 - (currentProductPrice.toFloat() / firstProductPrice)
    return savePercentage * 100
}

fun List<TalsabexProductWrapper>.getPricePerCookieMap(): Map<String?, Int> {
    return this.associate {
        val modifier = it.getTalsabexProduct()?.toModifierList().cookieFlavorModifier()
        // When the cookie flavor modifier is missing, or isNullOrZero holds for its maxSelection,
        // the quantity falls back to 1, which keeps the division below from dividing by zero.
        val quantity = if (modifier?.maxSelection.isNullOrZero()) 1 else modifier?.maxSelection ?: 1
        // Integer division truncates, so a price of 1000 over 6 cookies gives 166; products that
        // share a product id keep the last one's value.
        it.product?.talsabexProduct?.productId to (it.getEffectivePrice() / quantity)
    }
}

/** [flavorModifier] called with the list as the argument (as the line item views do). */
@JvmName("flavorModifierOf") fun flavorModifier(selectedModifierList: List<SelectedModifier>): SelectedModifier? = selectedModifierList.flavorModifier()

/** The product's flavor modifier (cookie, mini cookie or ice cream flavors), null when it has none. */
fun findModifierOfSpecialType(modifiers: List<TalsabexProduct.Modifier>?): TalsabexProduct.Modifier? = modifiers.flavorModifier()

/** The first modifier that is no flavor choice (the box size), null when every one is. */
fun List<TalsabexProduct.Modifier>.findFirstNonFlavorProductModifier(): TalsabexProduct.Modifier? =
    firstOrNull { !it.talsabexModifier?.specialType.isFlavorType() }
