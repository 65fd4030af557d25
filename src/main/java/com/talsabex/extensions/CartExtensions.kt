/*
 * Computes catering flags and totals for a cart item. Each total adds the product price to the
 * selected options of every non-packaging modifier. Options are priced at their own price or at
 * one flat flavor price looked up on the product.
 */
package com.talsabex.extensions

import com.talsabex.ui.main.order.cart.CartItem
import com.pos.type.ProductModifierSpecialType
import com.talsabex.util.extensions.getTalsabexProduct
import com.talsabex.util.extensions.toModifierList
import com.talsabex.util.extensions.toOptionList

val CartItem.isCatering: Boolean
    get() = product.isCateringProduct()

val CartItem.isCatering200Plus: Boolean
    get() = selectedModifiers
        .any { it.modifier.specialType == ProductModifierSpecialType.CATERING_REGULAR_TWO_HUNDRED_PLUS_FLAVORS }

val CartItem.cateringTotal: Int
    get() {
        // A missing product price counts as 0; for example, price 1000 with options 250×2 and
        // 100×1 gives 1600.
        val productPrice = product.price ?: 0
        // A non-packaging modifier with no selected option adds 0.
        return productPrice + selectedModifiers
            .filter { !it.modifier.isPackagingModifier() }
            .sumOf { modifier ->
                modifier.selectedOptions.map {
                    ((it.option.price ?: 0) * it.quantity)
                }.fold(0) { total, price -> total + price }
            }
    }

val CartItem.cateringRegularTotal: Int
    get() {
        // Every selected option is priced at the first option of the product's regular-flavor
        // modifier. With no such modifier or option, the flat price is 0 and the total is just the
        // product price; for example, a flat price of 300 with quantities 2 and 3 adds 1500.
        val cateringRegularFlavorPrice = product.getTalsabexProduct()?.toModifierList()?.firstOrNull {
            it.specialType == ProductModifierSpecialType.CATERING_REGULAR_FLAVORS
        }?.toOptionList()?.firstOrNull()?.price ?: 0

        val productPrice = product.price ?: 0
        return productPrice + selectedModifiers
            .filter { !it.modifier.isPackagingModifier() }
            .sumOf { modifier ->
                modifier.selectedOptions.map {
                    (it.quantity * cateringRegularFlavorPrice)
                }.fold(0) { total, price -> total + price }
            }
    }

val CartItem.cateringRegular200PlusTotal: Int
    get() {
        // This works like the regular total, but the flat price comes from the first option of the
        // 200-plus flavor modifier.
        val cateringRegular200PlusFlavorPrice = product.getTalsabexProduct()?.toModifierList()?.firstOrNull {
            it.specialType == ProductModifierSpecialType.CATERING_REGULAR_TWO_HUNDRED_PLUS_FLAVORS
        }?.toOptionList()?.firstOrNull()?.price ?: 0

        val productPrice = product.price ?: 0
        return productPrice + selectedModifiers
            .filter { !it.modifier.isPackagingModifier() }
            .sumOf { modifier ->
                modifier.selectedOptions.map {
                    (it.quantity * cateringRegular200PlusFlavorPrice)
                }.fold(0) { total, price -> total + price }
            }
    }
