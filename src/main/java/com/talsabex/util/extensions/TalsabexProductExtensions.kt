/*
 * Extension helpers over the product, modifier, option and wrapper fragment types and the cart's
 * selections. They classify modifiers by special type and subtype, filter options and products by
 * date window or size, and work out prices. Most predicates read `specialType` or
 * `specialSubtypes` and treat null as no match. `toModifierList` and `getTalsabexProduct` unwrap
 * the nested fragment wrappers, and many other helpers start from them. `buildPriceLines` compares
 * a cart selection with the defaults of the configuration chosen through the product-config
 * modifier, while `calculateTotal` combines the effective price with the discount complement.
 */
package com.talsabex.util.extensions

import android.content.Context
import app.cart.CartItem
import app.cart.SelectedModifier
import app.cart.SelectedOption
import app.cart3.CartItemOption
import app.checkout.TimeWindow
import com.talsabex.R
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexModifierConfiguration
import com.pos.fragment.TalsabexOption
import com.pos.fragment.TalsabexProduct
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.StoreSource
import com.pos.type.ProductModifierSpecialSubtype
import com.pos.type.ProductModifierSpecialType
import com.pos.type.ProductSpecialType
import kotlin.math.round

/**
 * A null option price counts as 0, so one unpriced option makes the result 0: prices 150, null and
 * 200 give 0. Only the first cookie-flavor modifier is read, and the result is also 0 when there
 * is no such modifier.
 */
fun TalsabexProduct.minimumOptionPrice(): Int {
    return toModifierList()
        .firstOrNull { it.isCookieFlavor() }
        ?.options
        ?.minOfOrNull { it.talsabexOption.price ?: 0 }
        ?: 0
}

/**
 * True when the first cookie-flavor modifier has an option whose price fails hasAmount while its
 * upcharge passes it. False when there is no flavor modifier.
 */
fun TalsabexProduct.hasUpchargeFlavorOption(): Boolean {
    return toModifierList()
        .firstOrNull { it.isCookieFlavor() }
        ?.options
        ?.any { !it.talsabexOption.price.hasAmount() && it.talsabexOption.upcharge.hasAmount() }
        ?: false
}

/**
 * Matches either through a subtype accepted by isSizedSubtype or through one of the two flavor
 * special types; null subtypes fall back to the type checks alone.
 */
fun TalsabexModifier.isCookieFlavor(): Boolean {
    return specialSubtypes?.any { it.isSizedSubtype() } == true ||
            specialType == ProductModifierSpecialType.COOKIEFLAVOR ||
            specialType == ProductModifierSpecialType.MINI_COOKIE_FLAVOR
}

/**
 * Unlike isPackagingOptions, this also accepts a modifier tagged only with the PACKAGING subtype;
 * the first match in modifier order wins.
 */
fun TalsabexProduct.findPackagingModifier(): TalsabexModifier? {
    return toModifierList().find {
        it.specialType == ProductModifierSpecialType.CATERING_PACKAGING_OPTIONS ||
                it.specialSubtypes?.any { it2 -> it2 == ProductModifierSpecialSubtype.PACKAGING } == true
    }
}

fun TalsabexProduct.toModifierList(): List<TalsabexModifier> {
    return modifiers?.map { it.talsabexModifier } ?: emptyList()
}

fun TalsabexModifier.toOptionList(): List<TalsabexOption> {
    return options.map { it.talsabexOption }
}

/**
 * Options missing either a start or an end date are kept. Otherwise a null window or null bound
 * passes, but both comparisons are strict, so a window starting exactly at startDate drops the
 * option.
 */
fun List<TalsabexOption>.filterByDateRange(timeWindow: TimeWindow?): List<TalsabexOption> {
    return filter { option ->
        val startDate = option.startDate?.parseDateTimeOrDate()
        val endDate = option.endDate?.parseDateTimeOrDate()

        if (startDate == null || endDate == null) true
        else {
            val isOrderIsAfterStart = timeWindow?.start?.after(startDate) ?: true
            return@filter isOrderIsAfterStart && (timeWindow?.end?.before(endDate) ?: true)
        }
    }
}

/**
 * Each wrapper is tested through the modifier findGroupModifier returns: the LARGE subtype is
 * required when isLarge is set, MINI otherwise. Null wrappers fail, and a null list gives an empty
 * list.
 */
fun List<TalsabexProductWrapper?>?.filterBySize(isLarge: Boolean) =
    this?.filter { wrapper ->
        val product = wrapper?.product?.talsabexProduct
        val findModifier = findGroupModifier(product?.modifiers)
        if (isLarge) findModifier?.talsabexModifier?.specialSubtypes?.contains(ProductModifierSpecialSubtype.LARGE) == true
        else findModifier?.talsabexModifier?.specialSubtypes?.contains(ProductModifierSpecialSubtype.MINI) == true
    }?.filterNotNull() ?: emptyList()

fun TalsabexProductWrapper.getTalsabexProduct(): TalsabexProduct? {
    return product?.talsabexProduct
}

/** [getTalsabexProduct] read as a property (the large-order flavor picker's view model). */
@get:JvmName("talsabexProductOf") val TalsabexProductWrapper.talsabexProduct: TalsabexProduct? get() = getTalsabexProduct()

fun StoreSource.Product.getTalsabexProduct(): TalsabexProduct? {
    return talsabexProductWrapper?.product?.talsabexProduct
}

/**
 * Needs a cookie-flavor modifier with at least one subtype for which ignoresCateringPricing is
 * true; null subtypes give false.
 */
fun TalsabexModifier.hasSpecialPricingSubtype(): Boolean =
    isCookieFlavor() && specialSubtypes?.let {
        it.any { subtype -> ignoresCateringPricing(subtype) }
    } == true

/**
 * Any one of three clauses is enough: a CATERING type, a catering modifier, or a LARGE_ORDER type.
 * A null product fails all three.
 */
fun TalsabexProductWrapper.isCateringOrder(): Boolean {
    return getTalsabexProduct()?.specialType == ProductSpecialType.CATERING
            || getTalsabexProduct()?.toModifierList()?.any { it.isCateringModifier() } == true
            || getTalsabexProduct()?.specialType == ProductSpecialType.LARGE_ORDER
}

fun TalsabexModifier.isCateringModifier(): Boolean {
    return hasCateringSubtype() || isCateringFlavor()
}

fun TalsabexModifier.hasCateringSubtype(): Boolean {
    return specialSubtypes?.contains(ProductModifierSpecialSubtype.CATERING) == true
}

fun TalsabexModifier.isCateringFlavor(): Boolean {
    return specialType == ProductModifierSpecialType.CATERING_MINI_FLAVORS ||
            specialType == ProductModifierSpecialType.CATERING_REGULAR_FLAVORS ||
            specialType == ProductModifierSpecialType.CATERING_REGULAR_TWO_HUNDRED_PLUS_FLAVORS
}

fun TalsabexModifier.isIncludedInBasePrice(): Boolean {
    return specialSubtypes?.contains(ProductModifierSpecialSubtype.INCLUDE_IN_BASE_PRICE) == true
}

fun TalsabexModifier.isGiftBag(): Boolean {
    return specialSubtypes?.contains(ProductModifierSpecialSubtype.GIFTBAG) == true
}

fun List<SelectedModifier>.findProductConfigSelection(): SelectedModifier? {
    return find { it.modifier.isProductConfigParent() }
}

/**
 * Only the first option of the first product-config selection is returned; buildPriceLines uses
 * its optionId to pick the configuration.
 */
fun List<SelectedModifier>.findProductConfigOption(): SelectedOption? {
    val selection = findProductConfigSelection()
    return selection?.selectedOptions?.firstOrNull()
}

fun TalsabexModifier.isProductConfigParent(): Boolean {
    return specialSubtypes?.contains(ProductModifierSpecialSubtype.PRODUCT_CONFIG_PARENT) == true
}

// Options without a date range are skipped, and with no time window the result is false.
fun List<CartItem>.hasOutOfRangeOption(timeWindow: TimeWindow?): Boolean {
    forEach { cartItem ->
        cartItem.selectedModifiers.forEach { selectedModifier ->
            selectedModifier.selectedOptions.forEach { selectedOption ->
                val startDate = selectedOption.option.startDate?.parseDateTimeOrDate()
                val endDate = selectedOption.option.endDate?.parseDateTimeOrDate()
                if (startDate == null || endDate == null || timeWindow == null) return@forEach
                // This return leaves the whole function, so the first option whose window does not
                // lie strictly between its dates ends the scan with true, e.g. a window that ends
                // exactly at endDate.
                if (!(timeWindow.start.after(startDate) && timeWindow.end.before(endDate))) return true
            }
        }
    }
    return false
}

fun TalsabexModifier.hasMinSelection(): Boolean {
    return minSelection?.let { it > 0 } ?: false
}

/**
 * Null bounds read as 0. Min 0 with max 12 is a range, min 6 with max 6 is fixed, and a modifier
 * with both bounds null counts as fixed.
 */
fun TalsabexModifier.hasSelectionRange(): Boolean {
    return (minSelection ?: 0) < (maxSelection ?: 0)
}

fun TalsabexModifier.hasFixedSelection(): Boolean {
    return (minSelection ?: 0) == (maxSelection ?: 0)
}

// True when either selection bound exceeds 12.
fun TalsabexModifier.hasLargeSelection(): Boolean {
    return (maxSelection ?: 0) > 12 || (minSelection ?: 0) > 12
}

fun TalsabexModifier.findSingleOption(): TalsabexOption? {
    // Only the CATERING_PACKAGING_OPTIONS type qualifies here, not the PACKAGING subtype; the name
    // match is a case-insensitive "single" prefix.
    return if (isPackagingOptions()) {
        options.find { it?.talsabexOption?.name?.startsWith("single", true) == true }?.talsabexOption
    } else null
}

fun TalsabexModifier.isPackagingOptions(): Boolean {
    return specialType == ProductModifierSpecialType.CATERING_PACKAGING_OPTIONS
}

fun TalsabexModifier.isGiftWrapping(): Boolean {
    return specialType == ProductModifierSpecialType.GIFTWRAPPING ||
            specialSubtypes?.contains(ProductModifierSpecialSubtype.GIFTWRAPPING) == true
}

/**
 * Builds the price lines that show how the selection differs from the product's default configuration.
 */
internal fun TalsabexProductWrapper.buildPriceLines(
    selectedModifiers: List<SelectedModifier>,
    context: Context,
): List<CartItemOption> {
    val priceLines = mutableListOf<CartItemOption>()
    val pickerModifier = selectedModifiers.findProductConfigOption()
    // The configuration compared against is the dependency whose dependencyId equals the picked
    // config option's id; with no pick, the id compared is null.
    val dependency = getTalsabexProduct()?.modifierConfigurationsWithDependencies?.find {
        it.dependencyId == pickerModifier?.option?.optionId
    }
    // The default options of that configuration, flattened across its modifiers. This is null when
    // no dependency matched, which makes every isDefault check below false.
    val defaultModifiers = dependency?.configuration?.talsabexModifierConfiguration?.defaults?.modifiers?.let {
        mutableListOf<TalsabexModifierConfiguration.Option>().apply {
            it.forEach { option -> addAll(option.options) }
        }
    }
    // Every selected option from all selected modifiers, so the matching below goes by optionId
    // alone, whatever modifier the option sits in.
    val selectedOptions = mutableListOf<SelectedOption>().apply {
        selectedModifiers.forEach { modifier -> addAll(modifier.selectedOptions) }
    }
    val origOptions = getTalsabexProduct()?.modifiers

    origOptions?.forEach { optionRoot ->
        val origModifierId = optionRoot.talsabexModifier.modifierId
        // The config modifier always adds one zero-amount line naming the picked option, with an
        // empty name when nothing was picked.
        if (optionRoot.talsabexModifier.isProductConfigParent()) {
            val name = pickerModifier?.option?.name ?: ""
            priceLines.add(CartItemOption(name = name, quantity = 0, amount = 0))
        } else if (optionRoot.talsabexModifier.hasFixedSelection()) {
            val selectedModifier = selectedModifiers.firstOrNull { it.modifier.modifierId == origModifierId }
            val selectedOption = selectedModifier?.selectedOptions?.firstOrNull()
            val defaultOption = dependency?.configuration?.talsabexModifierConfiguration?.defaults?.modifiers
                ?.firstOrNull { it.modifierId == origModifierId }?.options
                ?.firstOrNull()
            if (selectedOption?.option?.optionId != defaultOption?.optionId) {
                val optionId = selectedOption?.option?.optionId ?: defaultOption?.optionId
                val option = optionRoot.talsabexModifier.options.firstOrNull { it.talsabexOption.optionId == optionId }
                val name = selectedOption?.option?.name ?: option?.talsabexOption?.name ?: ""
                // Quantity falls back from the selected option to the default, then to 1. Price
                // tries the selected option's price, then its upcharge, then the product option's,
                // then 0: an upcharge of 75 at quantity 2 gives amount 150, and the line's
                // quantity stays 0.
                val quantity = selectedOption?.quantity ?: defaultOption?.quantity ?: 1
                val price = selectedOption?.option?.price
                    ?: selectedOption?.option?.upcharge
                    ?: option?.talsabexOption?.price
                    ?: option?.talsabexOption?.upcharge ?: 0
                priceLines.add(
                    CartItemOption(
                        name = name,
                        quantity = 0,
                        amount = price * quantity
                    )
                )
            }
        } else {
            optionRoot.talsabexModifier.options.forEach options@{ optionRef ->
                val selectedOption = optionRef.talsabexOption
                val origOptionId = selectedOption.optionId
                val alreadySelected = selectedOptions.any { it.option.optionId == origOptionId }
                val isDefault = defaultModifiers?.any { it.optionId == origOptionId } == true
                val userSelectedOption = selectedOptions.firstOrNull { it.option.optionId == origOptionId }
                val defaultOption = defaultModifiers?.firstOrNull { it.optionId == origOptionId }
                // isAdded is true for a default option that is not in the selection, and isRemoved
                // for a selected option that is not a default. isAlteredQty covers options in both
                // whose quantities differ, and options in neither produce no line.
                val isAdded = !alreadySelected && isDefault
                val isRemoved = alreadySelected && !isDefault
                val isAlteredQty =
                    userSelectedOption != null && defaultOption != null && userSelectedOption.quantity != defaultOption.quantity

                val origPrice = selectedOption.price ?: selectedOption.upcharge ?: 0

                val price: Int
                val quantity: Int
                val name: String

                when {
                    // A default left unselected yields a remove-format line with a negative
                    // amount: origPrice 50 with default quantity 2 gives -100 and quantity 0.
                    isAdded -> {
                        price = -origPrice * (defaultOption?.quantity ?: 1)
                        val optionName = selectedOption.name ?: ""
                        name = context.getString(R.string.cart_item_remove_format, optionName)
                        quantity = 0
                    }
                    // The line charges the full selected quantity, not the difference: origPrice
                    // 50 selected 3 times against a default of 2 gives amount 150 and quantity 3.
                    isRemoved || isAlteredQty -> {
                        price = origPrice * (userSelectedOption?.quantity ?: 1)
                        name = selectedOption.name ?: ""
                        quantity = userSelectedOption?.quantity ?: 1
                    }
                    else -> return@options
                }

                priceLines.add(
                    CartItemOption(
                        name = name,
                        quantity = quantity,
                        amount = price
                    )
                )
            }
        }
    }

    return priceLines
}

/**
 * A null modifier list fails the isEmpty check, so only a present, empty list with a null or
 * SINGLE_PRODUCT_SELECTION type counts.
 */
fun TalsabexProductWrapper.isSimpleProduct(): Boolean {
    return (product?.talsabexProduct?.specialType == null || product?.talsabexProduct?.specialType == ProductSpecialType.SINGLE_PRODUCT_SELECTION) &&
            product?.talsabexProduct?.modifiers?.isEmpty() == true
}

fun TalsabexProductWrapper.calculateTotal(selectedOptions: List<SelectedOption>): Int {
    // The complement is passed only to sumModifierPrice, while the base price comes from
    // getEffectivePrice, which prefers the discounted price.
    val discountComplement = getDiscountComplement()
    val price = getEffectivePrice()
    val modifiers = selectedOptions.sumModifierPrice(discountComplement)
    // round takes the Double sum and rounds halves to even, so 599.5 becomes 600 and 598.5 becomes
    // 598.
    return round(price + modifiers).toInt()
}

/**
 * Rates are summed, so 0.1 and 0.15 give 0.75, and a null wrapper gives 1.0. Rates summing above 1
 * make the complement negative.
 */
fun TalsabexProductWrapper?.getDiscountComplement() = 1 - (this?.getTotalDiscountRate() ?: 0.0)

/**
 * 1250 gives 12.5.
 */
fun TalsabexProductWrapper.getPriceInDollars(): Double {
    return getEffectivePrice().toDouble() / 100.0
}

fun TalsabexProductWrapper.isSoda(): Boolean {
    return getSpecialType() == ProductSpecialType.SODA
}

/**
 * True both when the list is null and when it is empty.
 */
fun TalsabexProductWrapper.hasNoDependencies(): Boolean {
    val dependencies = getTalsabexProduct()?.modifierConfigurationsWithDependencies
    return dependencies.isNullOrEmpty()
}

/**
 * The discounted price wins whenever it is present; otherwise the list price is used, then 0.
 */
fun TalsabexProductWrapper.getEffectivePrice(): Int {
    return automaticDiscounts?.priceWithDiscounts ?: price ?: 0
}

fun TalsabexProductWrapper.getSpecialType(): ProductSpecialType? {
    return product?.talsabexProduct?.specialType
}

/**
 * Null discounts and null rates each add 0.0.
 */
fun TalsabexProductWrapper.getTotalDiscountRate(): Double {
    return automaticDiscounts?.discounts?.sumOf { discount -> discount?.rate ?: 0.0 } ?: 0.0
}

/**
 * Returns the first modifier carrying the INCLUDE_IN_BASE_PRICE subtype, in product order.
 */
fun TalsabexProductWrapper.findIncludedBasePriceModifier(): TalsabexModifier? {
    return getTalsabexProduct()?.modifiers?.find { it.talsabexModifier.isIncludedInBasePrice() }?.talsabexModifier
}

/** The first of these modifiers that is not the gift-wrap add-on (the flavor or size choice the picker opens on). */
fun List<TalsabexModifier>?.findFirstNonFlavorModifier(): TalsabexModifier? =
    this?.firstOrNull { it.specialType != ProductModifierSpecialType.GIFTWRAPPING }

/** The modifier's options, without the empty entries. */
fun TalsabexModifier.talsabexOptions(): List<TalsabexOption> = options.mapNotNull { it?.talsabexOption }

/** Every modifier of the product, in the product's order. */
fun TalsabexProduct.selectableModifiers(): List<TalsabexModifier> = modifiers?.map { it.talsabexModifier } ?: emptyList()

/** Whether any of the modifiers is a gift wrap or gift bag modifier. */
fun List<TalsabexProduct.Modifier>.hasGiftOptions(): Boolean =
    any { it.talsabexModifier.isGiftWrapping() || it.talsabexModifier.isGiftBag() }

/** Items in one pack: the flavor modifier's maximum selection, 1 without one. */
fun TalsabexProductWrapper.itemCount(): Int =
    getTalsabexProduct()?.modifiers?.firstOrNull { it.talsabexModifier.isCookieFlavor() }?.talsabexModifier?.maxSelection ?: 1

/** The product's special type (digital gift card, catering, ...), as getSpecialType gives it. */
@get:JvmName("specialTypeOf")
val TalsabexProductWrapper.specialType: ProductSpecialType?
    get() = getSpecialType()
