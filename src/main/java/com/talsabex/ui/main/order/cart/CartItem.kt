/*
 * CartItem models one cart line: a product, its chosen modifier options, a quantity, an optional
 * custom price, gift and voucher data, and a random UUID per instance. Prices start from
 * priceWithDiscounts and flow into itemTotal and total, which apply the voucher in different ways;
 * totalWithoutDiscounts feeds the struck-through display price. Text helpers group one modifier's
 * options by option id into display lines. addModifier and removeModifier change the modifier list
 * in place, and that list is part of equality and hashing.
 */
package com.talsabex.ui.main.order.cart

import android.content.Context
import android.text.Spanned
import com.talsabex.R
import com.talsabex.compose.gifting.models.GiftingLineItemInfo
import com.talsabex.managers.CartContent
import com.talsabex.ui.main.gifting.GiftCardSelection
import com.talsabex.util.extensions.flavorModifier
import com.talsabex.util.extensions.getTalsabexProduct
import com.talsabex.util.extensions.getDiscountComplement
import com.talsabex.extensions.isCateringProduct
import com.talsabex.util.extensions.isEntireItemDiscount
import com.talsabex.util.extensions.isPrefillOrCateringBundle
import com.talsabex.util.extensions.money
import com.talsabex.util.extensions.optionTotalPrice
import com.talsabex.extensions.strikeThrough
import com.talsabex.extensions.toSpanned
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.TalsabexVoucher
import com.pos.type.ProductModifierSpecialSubtype
import com.pos.type.ProductModifierSpecialType
import java.util.Locale
import java.util.UUID

data class CartItem(
    val product: TalsabexProductWrapper,
    val selectedModifiers: MutableList<SelectedModifier> = mutableListOf(),
    var quantity: Int = 1,
    val customPrice: Int? = null,
    val digitalGiftCardInfo: GiftCardSelection? = null,
    val zendeLin: GiftingLineItemInfo? = null,
    val voucher: TalsabexVoucher? = null,
    val uuid: String = UUID.randomUUID().toString(),
) {
    /**
     * Catering products take their name from the first selected modifier. Other products use the
     * product name. Any missing value falls back to "Product".
     */
    val name: String
        get() {
            if (product.isCateringProduct()) {
                val modifier = selectedModifiers.firstOrNull()?.modifier ?: return "Product"
                return modifier.name ?: return "Product"
            }

            return product.getTalsabexProduct()?.let { it.name } ?: return "Product"
        }

    val hasVoucher get() = voucher != null

    /**
     * Drives the strike-through in getPriceForDisplay: true with automatic discounts or a voucher
     * whose gift recipient has a sender.
     */
    val hasDiscounts get() =
        product.automaticDiscounts != null ||
                voucher?.recipient?.giftRecipient?.sender != null

    /**
     * Automatic discount price wins even over customPrice; e.g. no discounts, customPrice 500,
     * product price 700 gives 500, and all three null gives 0.
     */
    val priceWithDiscounts: Int get() =
        product.automaticDiscounts?.priceWithDiscounts
            ?: (customPrice ?: product.price) ?: 0

    /**
     * Multiplies each catering option quantity by the item quantity, e.g. quantity 2 with options
     * of 3 and 4 gives 14; it is 0 without a catering modifier.
     */
    val totalItemQuantity: Int get() {
        var quantity =  0
        cateringModifier()?.selectedOptions?.forEach {
            quantity += this.quantity * it.quantity
        }
        return quantity
    }

    /**
     * Ignores discounts and vouchers; e.g. price 300, options 50×2 and 25×1, quantity 2 gives
     * (300+125)×2 = 850.
     */
    val totalWithoutDiscounts: Int get() {
        val productPrice = (customPrice ?: product.price) ?: 0

        val modifiersPrice = selectedModifiers
            .map { modifierState -> modifierState.selectedOptions.map { (it.option.price ?: 0) * it.quantity }.fold(0, Int::plus)  }
            .sumOf { it }

        return (productPrice + modifiersPrice) * quantity
    }

    /**
     * A voucher rate is checked before the entire-item case; e.g. 400 × 2 with rate 0.25 gives 800
     * − 200 = 600, truncated by toInt. Only the flavor modifier's option price is added
     * afterwards, and it is not multiplied by quantity.
     */
    val itemTotal get(): Int {
        var total = priceWithDiscounts * quantity

        if (voucher?.rate != null) {
            total -= (total * voucher.rate).toInt()
        } else if (voucher != null && voucher.isEntireItemDiscount()) {
            total = 0
        }

        return total + selectedModifiers.flavorModifier().optionTotalPrice(product.getDiscountComplement())
    }

    /**
     * A voucher naming a product shows the free label instead of any amount; otherwise the
     * undiscounted total is formatted in Cart.currency.
     */
    fun getPriceForDisplay(context: Context): Spanned {
        if (voucher?.productId != null) {
            val free = context.getString(R.string.free)
            return free.toSpanned()
        }
        return totalWithoutDiscounts.money(Cart.currency)
            .formattedAmount(context)
            .strikeThrough(this@CartItem.hasDiscounts)
    }

    /**
     * Unlike itemTotal, a voucher rate is not applied here, a product voucher zeroes the base
     * price, and modifiers count per unit; e.g. 400 plus an uncovered 100 modifier at quantity 3
     * gives 1500.
     */
    fun total(): Int {
        val productTotal = if (voucher?.productId == null) priceWithDiscounts else 0

        // Modifiers covered by the voucher add nothing to the total
        val modifiersTotal =  selectedModifiers.map { modifierState ->
            if (voucher?.modifiersToInclude?.firstOrNull { it?.modifierId == modifierState.modifier.modifierId } != null) 0
            else modifierState.optionTotalPrice(product.getDiscountComplement())
        }.sumOf { it }

        return (productTotal + modifiersTotal) * quantity
    }

    /**
     * Uses only the first modifier with a flavor-like special type, a toppers type or a
     * prefill/catering bundle; repeated options merge, so quantities 2 and 1 of one option print
     * "3 x name". Returns "" when no modifier matches.
     */
    fun optionsText(): String {
        val flavorModifierState = selectedModifiers.firstOrNull {
            it.modifier.specialType == ProductModifierSpecialType.COOKIEFLAVOR
                    || it.modifier.specialType == ProductModifierSpecialType.MINI_COOKIE_FLAVOR
                    || it.modifier.specialType == ProductModifierSpecialType.ICECREAMFLAVOR
                    || it.modifier.specialType == ProductModifierSpecialType.CATERING_REGULAR_TWO_HUNDRED_PLUS_FLAVORS
                    || it.modifier.specialType == ProductModifierSpecialType.CATERING_REGULAR_FLAVORS
                    || it.modifier.specialType == ProductModifierSpecialType.CATERING_MINI_FLAVORS
                    || it.modifier.specialType == ProductModifierSpecialType.TOPPERS
                    || it.modifier.isPrefillOrCateringBundle
        } ?: return ""

        val groupedOptions = flavorModifierState.selectedOptions
            ?.groupBy { it.option.optionId } ?: return ""

        return groupedOptions.map { (_, states) ->
            "${states.sumOf { it.quantity }} x " + (states.firstOrNull()?.option?.name ?: "flavor")
        }.joinToString("\n")
    }

    /**
     * Builds one line per gift-wrapping option from the lowercased name and the unit price, not
     * multiplied by quantity.
     */
    fun specialOptionsText(context: Context): String {
        val flavorModifierState = selectedModifiers.firstOrNull {
            it.modifier.specialType == ProductModifierSpecialType.GIFTWRAPPING
        } ?: return ""

        val groupedOptions = flavorModifierState.selectedOptions
            ?.groupBy { it.option.optionId } ?: return ""

        return groupedOptions.map { (_, states) ->
            val name = (states.firstOrNull()?.option?.name ?: "name").lowercase(Locale.getDefault())
            val price = (states.firstOrNull()?.option?.price ?: 0)
            context.resources.getString(R.string.order_special_options,
                name, price.money(Cart.currency).formattedAmount(context))
        }.joinToString("\n")
    }

    /**
     * Matches catering flavor types or the CATERING or PREFILL subtype, and feeds
     * totalItemQuantity.
     */
    fun cateringModifier(): SelectedModifier? = this.selectedModifiers.firstOrNull {
        it.modifier.specialType == ProductModifierSpecialType.CATERING_MINI_FLAVORS
            || it.modifier.specialType == ProductModifierSpecialType.CATERING_REGULAR_FLAVORS
            || it.modifier.specialType == ProductModifierSpecialType.CATERING_REGULAR_TWO_HUNDRED_PLUS_FLAVORS
            || it.modifier.specialSubtypes?.any { subtype ->
                subtype == ProductModifierSpecialSubtype.CATERING
                        || subtype == ProductModifierSpecialSubtype.PREFILL
        } == true
    }

    fun addModifier(selectedModifier: SelectedModifier) {
        selectedModifiers.add(selectedModifier)
    }

    fun removeModifier(selectedModifier: SelectedModifier) {
        selectedModifiers.remove(selectedModifier)
    }

    /**
     * Only uuid and modifiers decide equality, so items differing just in quantity or voucher are
     * equal. Objects that are not CartItem fall back to super.equals.
     */
    override fun equals(other: Any?): Boolean {
        val item = other as? CartItem ?: return super.equals(other)
        return uuid == item.uuid && selectedModifiers == item.selectedModifiers
    }

    /**
     * Matches equals. Changing selectedModifiers changes the hash, which matters for an item
     * already stored in a hashed collection.
     */
    override fun hashCode(): Int = 31 * uuid.hashCode() + selectedModifiers.hashCode()

    val flavorIds get(): List<String> {
        // The set drops duplicate flavor ids across modifiers and keeps first-seen order.
        val ids = mutableSetOf<String>()
        selectedModifiers.forEach { modifier ->
            modifier.selectedOptions.forEach { option ->
                option.flavorId?.let { ids.add(it) }
            }
        }
        return ids.toList()
    }

    /**
     * Flavor ids take precedence. Without any, it reports the product id, or "" when the product
     * lookup gives nothing.
     */
    val cartContent get(): CartContent {
        val flavorIds = flavorIds
        return if (flavorIds.isEmpty()) {
            CartContent.Product(product.getTalsabexProduct()?.productId ?: "")
        } else {
            CartContent.Flavors(flavorIds)
        }
    }
}
