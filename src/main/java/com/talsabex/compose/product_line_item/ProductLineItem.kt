/*
 * Builds display-ready line items from three sources: an existing order's total line item, a cart
 * item, and a subscription item. Each factory works out an integer price, formats it through
 * money(currency).formattedAmount, and may add a formatted pre-discount price for a strike-through
 * display. The order path also reads the shared Cart.cartData to find a matching front-end
 * product, whose discount complement prices the flavor options.
 */
package com.talsabex.compose.product_line_item

import android.content.Context
import com.talsabex.models.data.Money
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.ui.main.order.cart.SelectedModifier
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.util.extensions.getTalsabexProduct
import com.talsabex.util.extensions.getDiscountComplement
import com.talsabex.util.extensions.flavorModifier
import com.talsabex.util.extensions.money
import com.talsabex.util.extensions.optionTotalPrice
import com.pos.fragment.TalsabexProduct
import com.pos.fragment.CustomerOrderSubscription
import com.pos.fragment.OrderTotalFragment
import com.pos.type.Currency
import com.pos.type.ProductModifierSpecialType
import kotlin.math.round

/**
 * Model for rendering line item in product
 */
class ProductLineItem (
    var id: String,
    var product: TalsabexProduct?,
    var selectedModifierList: List<SelectedModifier>,
    
    var priceFormatted: String? = null,
    var priceWithoutDiscountsFormatted: String? = null,
    var price: Int?,
    var quantity: Int
) {
    /**
     * Holds three createLineItem overloads, told apart only by their parameter types.
     */
    companion object {
        /**
         * Converts an OrderTotalLineItem for an existing order
         * into an order line item for rendering
         */
        fun createLineItem(
            context: Context,
            orderTotalLineItem: OrderTotalFragment.LineItem,
            selectedOptionMap: Map<String, List<SelectedOption>>,
            currency: Currency?,
            isSubscription: Boolean
        ): ProductLineItem {
            val product = orderTotalLineItem.product?.talsabexProduct
            // Keeps only modifiers whose id has an entry in selectedOptionMap, so the empty-list
            // fallback below is never reached after this filter.
            val selectedModifierList = product?.modifiers?.filter {
                selectedOptionMap[it.talsabexModifier.modifierId] != null
            }?.map {
                SelectedModifier(
                    it.talsabexModifier,
                    selectedOptionMap[it.talsabexModifier.modifierId] ?: listOf())
            }?.toMutableList() ?: mutableListOf()
            // Sums option.price over every selected option of every kept modifier, counting a null
            // price as 0; options priced 50 and 100 give 150.
            var nonFlavorCalories = 0
            selectedModifierList.forEach {
                it.selectedOptions.forEach { option ->
                    nonFlavorCalories += option.option.price ?: 0
                }
            }
            // Yields null when the cart data is null or no cart entry shares the product id; that
            // null is still passed to getDiscountComplement.
            val frontendProduct = Cart.cartData.value?.find {
                it.product.getTalsabexProduct()?.productId == product?.productId
            }?.product
            // A subscription starts from the line price; anything else starts from the total minus
            // the summed option prices. The flavor options are then added back at the
            // discount-complement price. For example, a total of 1200 with options summing to 150
            // starts at 1050.
            val price = (if (isSubscription) {
                orderTotalLineItem.price
            } else {
                orderTotalLineItem.total - nonFlavorCalories
            }) + selectedModifierList.flavorModifier().optionTotalPrice(frontendProduct.getDiscountComplement())
            val lineItemPrice = orderTotalLineItem.total
            // Undiscounted total, for example 500 × 3 = 1500; against a total of 1350 this gives a
            // formatted 1500 as the second price.
            val totalBeforeDiscounts = orderTotalLineItem.priceWithAdjustments * orderTotalLineItem.quantity
            
            return ProductLineItem(
                product?.productId ?: "",
                product,
                selectedModifierList,
                price.money(currency).formattedAmount(context, false, true),
                when {
                    // Equal values mean no discount was applied, so no second price is shown.
                    totalBeforeDiscounts == lineItemPrice -> {
                        null
                    }
                    isSubscription -> {
                        null
                    }
                    else -> {
                        totalBeforeDiscounts.money(currency)
                            .formattedAmount(context)
                    }
                },
                price,
                orderTotalLineItem.quantity
            )
        }
        
        /**
         * Converts a CartItem
         * into an order line item for rendering
         */
        fun createLineItem(
            context: Context,
            cartItem: CartItem,
            currency: Currency
        ): ProductLineItem {
            // The id is the cart item's uuid, not the product id, and the price comes straight
            // from itemTotal.
            return ProductLineItem(
                cartItem.uuid,
                cartItem.product.product?.talsabexProduct,
                cartItem.selectedModifiers,
                cartItem.itemTotal.money(currency)
                    .formattedAmount(context, false, true),
                when {
                    // The pre-discount total is formatted only when the item has discounts or a
                    // voucher.
                    cartItem.hasDiscounts || cartItem.hasVoucher -> {
                        cartItem.totalWithoutDiscounts.money(currency)
                            .formattedAmount(context)
                    }
                    else -> null
                },
                cartItem.itemTotal,
                cartItem.quantity
            )
        }
        
        /**
         * Converts an OrderTotalLineItem for an existing subscription
         * into an order line item for rendering
         */
        fun createLineItem(
            context: Context,
            subscriptionItem: CustomerOrderSubscription.Item,
            selectedOptionList: List<SelectedOption>,
            productPriceMap: Map<String?, Int?>,
            currency: Currency?,
            hidePrice: Boolean = false
        ): ProductLineItem {
            val talsabexProduct = subscriptionItem.product?.talsabexProduct
            val productId = talsabexProduct?.productId ?: ""
            // Null when productId has no entry in productPriceMap. Otherwise it is the mapped
            // price plus the rounded option total, for example 900 + round(149.6) = 1050.
            val price = productPriceMap[productId]?.let {
                it + round(selectedOptionList.optionTotalPrice()).toInt()
            }
            // Keeps only the two cookie-flavor modifier types, and each one receives the whole
            // selectedOptionList.
            val selectedModifierList = talsabexProduct?.modifiers?.filter {
                it.talsabexModifier.specialType == ProductModifierSpecialType.COOKIEFLAVOR
                        || it.talsabexModifier.specialType == ProductModifierSpecialType.MINI_COOKIE_FLAVOR
            }?.map { SelectedModifier(it.talsabexModifier, selectedOptionList) }?.toMutableList() ?: mutableListOf()
            return ProductLineItem(
                productId,
                talsabexProduct,
                selectedModifierList,
                if (hidePrice) {
                    null
                } else {
                    price?.money(currency)?.formattedAmount(context, false, true) ?: ""
                },
                "",
                if (hidePrice) {
                    null
                } else {
                    price
                },
                1
            )
        }
    }
}
