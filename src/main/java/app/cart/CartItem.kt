/*
 * Models one cart line: a product wrapper with its chosen modifiers, a quantity, an optional
 * custom price, and gifting, reward and voucher data, keyed by a random uuid. The pricing methods
 * start from getUnitPrice or from the raw product price, then add modifier amounts, each in its
 * own way. getSelectedOptionIds feeds getIdentity, which returns a flavor-based selector or a
 * product-based one. Equality and hashing use only uuid and selectedModifiers, so quantity and
 * voucher changes never affect them.
 */
package app.cart

import app.data.ProductSelector
import zendelin.GiftingLineItemInfo
import com.talsabex.util.extensions.computeModifierTotal
import com.talsabex.util.extensions.getTalsabexProduct
import com.talsabex.util.extensions.getDiscountComplement
import com.talsabex.util.extensions.getEffectivePrice
import com.talsabex.util.extensions.isGiftWrapping
import com.talsabex.util.extensions.sumModifierPrice
import com.talsabex.util.extensions.voucherHasProducts
import com.customer.RewardsSummaryQuery
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.TalsabexVoucher
import com.pos.type.ProductModifierSpecialSubtype
import com.pos.type.ProductModifierSpecialType
import java.util.UUID

data class CartItem(

    val product: TalsabexProductWrapper,

    val selectedModifiers: MutableList<SelectedModifier> = mutableListOf(),

    var quantity: Int = 1,

    val customPrice: Int? = null,

    // Gifting-specific info
    val zendeLin: GiftingLineItemInfo? = null,

    val rewardsProduct: RewardsSummaryQuery.RewardsProduct? = null,

    var voucher: TalsabexVoucher? = null,

    val uuid: String = UUID.randomUUID().toString()

) {

    fun getUnitPrice(): Int {
        // Falls through in order. With no automatic-discount price and customPrice 450, the result
        // is 450. When all three are null, it is 0.
        return product.automaticDiscounts?.priceWithDiscounts ?: customPrice ?: product.price ?: 0
    }

    fun getTotalPrice(): Int {

        val isRewardableProduct =
            rewardsProduct?.product?.rewardProduct?.product != null

        // The rate branch is checked first, so a voucher that has both a rate and products is
        // priced by its rate.
        val basePrice = if (voucher?.rate != null) {
            val price = getUnitPrice() * quantity
            // Unit 500 at quantity 2 gives 1000. A rate of 0.25 then gives 1000 - 250 = 750. toInt
            // truncates the discount toward zero.
            price - (price * voucher!!.rate!!).toInt()
        } else if (voucher?.voucherHasProducts() == true || isRewardableProduct){
            0
        }else {
            getUnitPrice() * quantity
        }

        val giftWrap: SelectedModifier? =
            selectedModifiers.firstOrNull { it.modifier.isGiftWrapping() }

        val drinksVisible = product.getDiscountComplement()

        val drinkBaseOption: SelectedModifier? = selectedModifiers.findFirstNonSpecialGroup()

        // The gift-wrap total is scaled by quantity. The first non-special group's total is added
        // once.
        return (basePrice + giftWrap.computeModifierTotal(drinksVisible) * quantity) + drinkBaseOption.computeModifierTotal(drinksVisible)
    }

    fun getDiscountAmount(): Int {

        val isProductReward =
            rewardsProduct?.product?.rewardProduct?.product != null

        // Reward products never report a discount amount.
        if(isProductReward) {
            return 0
        }

        val productPrice = if(voucher?.productId != null) {
            0
        }else {
            getUnitPrice()
        }



        // A modifier whose id is listed in the voucher's modifiersToInclude adds 0. Every other
        // modifier adds its computed total. With a unit price of 400, modifiers worth 100 and 50
        // (the 50 one listed) and quantity 2, the result is (400 + 100) * 2 = 1000.
        val modifiersDiscountAmount = selectedModifiers.sumOf { modifier ->
           val productIsDiscounted = voucher?.modifiersToInclude?.firstOrNull { it?.modifierId == modifier.modifier.modifierId } != null

            if(productIsDiscounted) {
                0
            }else {
                modifier.computeModifierTotal(product.getDiscountComplement())
            }
        }

        return (productPrice + modifiersDiscountAmount) * quantity

    }

    /**
     * Returns the first modifier with a catering special type, or with a CATERING or PREFILL
     * subtype. Returns null when none matches.
     */
    fun getCateringModifier(): SelectedModifier? {
        return selectedModifiers.firstOrNull {
            it.modifier.specialType in listOf(
                ProductModifierSpecialType.CATERING_MINI_FLAVORS,
                ProductModifierSpecialType.CATERING_REGULAR_FLAVORS,
                ProductModifierSpecialType.CATERING_REGULAR_TWO_HUNDRED_PLUS_FLAVORS
            ) || it.modifier.specialSubtypes?.any {x ->  x in listOf(ProductModifierSpecialSubtype.CATERING, ProductModifierSpecialSubtype.PREFILL)} == true
        }
    }

    /**
     * Unlike getUnitPrice, this ignores automatic discounts. With a base of 300 and options 2×50
     * and 1×25, the sum is 425, and quantity 2 gives 850.
     */
    fun getModifiersTotal(): Int {

        val baseCost = customPrice ?: product.price ?: 0

        val optionsTotalPerSelection = selectedModifiers
            .map { selectedModifier ->
                selectedModifier.selectedOptions
                    .map { option -> (option.option.price ?: 0) * option.quantity }
                    .fold(0) { acc, curr -> acc + curr }
            }

        val costToDrinks = optionsTotalPerSelection.sum()

        return (baseCost + costToDrinks) * quantity
    }

    fun getTotalFlavorCount(): Int {

        // Each option's quantity is multiplied by the item quantity. The result is 0 without a
        // catering modifier.
        return getCateringModifier()?.selectedOptions?.sumOf { it.quantity * quantity } ?: 0


    }

    /**If the first option group has a priced option, the displayed price includes the options' prices.*/
    fun getDisplayPrice(): Int {

        val drinkModifierWithOptions: SelectedModifier? = selectedModifiers.findFirstNonSpecialGroup()
        val drinkType = drinkModifierWithOptions?.selectedOptions

        val drinksVisible = product.getDiscountComplement()

        // True only when an option in that group has a non-null, non-zero price.
        val hasMultipleDrinkSizes = drinkType?.find { it.option.price != null && it.option.price != 0 } != null

        return if(hasMultipleDrinkSizes) {
             // Math.rint rounds the summed price to the nearest whole number, with halves going to
             // even.
             Math.rint(product.getEffectivePrice() + (drinkType?.sumModifierPrice(drinksVisible) ?: 0.0)).toInt()
        }else {
            product.getEffectivePrice()
        }
    }

    fun getSelectedOptionIds(): List<String> {
        // The insertion-ordered set drops ids repeated across modifiers. Options without a
        // metadata id are skipped.
        val selectedOptionsList: MutableSet<String> = mutableSetOf();

        selectedModifiers.forEach {
            it.selectedOptions.forEach {
                option -> option.getMetadataId()?.let { selectedOptionsList.add(it) }
            }
        }
        return selectedOptionsList.toList()
    }

    fun getIdentity(): ProductSelector {
        val selectedOptionIds: List<String> = getSelectedOptionIds()

        if(selectedOptionIds.isEmpty()) {
            // Falls back to an empty product id when no product is resolved.
            return ProductSelector.Product(product.getTalsabexProduct()?.productId ?: "")
        }else {
            return ProductSelector.Flavors(selectedOptionIds)
        }
    }

    fun hasValidDiscountSource(): Boolean {
        // Check if there's any valid discount source
        return product.automaticDiscounts != null ||
               voucher?.recipient?.giftRecipient?.sender != null
    }

    override fun equals(other: Any?): Boolean {
        return if(other !is CartItem){
            // For a non-CartItem, this uses Any identity, which is false here.
            super.equals(other)
        }else {
            return this.uuid == other.uuid && this.selectedModifiers == other.selectedModifiers
        }
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares.
        return 31 * uuid.hashCode() + selectedModifiers.hashCode()
    }

    /** The item's selected modifiers, as the bag's line rows read them. */
    val selectedProps: List<SelectedModifier> get() = selectedModifiers
}
