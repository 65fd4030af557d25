/*
 * Converts cart items into GraphQL OrderItemInput values, one per cart item, in the same order.
 * Each item's selected modifiers and their chosen options become modifier inputs. A zendeLin
 * attachment becomes an OrderItemZendeLinInput, and custom price and quantities are wrapped as
 * Optional.
 */
package com.talsabex.util.extensions

import app.cart.CartItem
import com.apollographql.apollo3.api.Optional
import com.pos.type.OrderItemZendeLinInput
import com.pos.type.OrderItemInput
import com.pos.type.OrderItemModifierInput
import com.pos.type.OrderItemModifierOptionInput

public fun List<CartItem>.toOrderItemInputs(): List<OrderItemInput> = map { cartItem ->
    val product = cartItem.product
    val selectedModifiers = cartItem.selectedModifiers.map { selectedModifier ->
        val modifier = selectedModifier.modifier
        // An option quantity of null is sent as Absent; any other value is sent as Present.
        val selectedOptions = selectedModifier.selectedOptions.map { selectedOption ->
            OrderItemModifierOptionInput(selectedOption.option.optionId, Optional.presentIfNotNull(selectedOption.quantity))
        }
        OrderItemModifierInput(modifier.modifierId, selectedOptions)
    }
    val zendeLin = cartItem.zendeLin
    // The attachment is dropped entirely unless it has a recipientListId. Its gift card id is
    // optional and becomes Absent when there is no gift card.
    val orderItemZendeLinInput =
        if (zendeLin == null || zendeLin.recipientList.recipientListId == null) {
            null
        } else {
            OrderItemZendeLinInput(
                zendeLin.recipientList.recipientListId,
                Optional.presentIfNotNull(zendeLin.giftCard?.id)
            )
        }
    // A product without talsabexProduct gets an empty productId rather than being skipped. The
    // modifier list is always present, even when empty.
    OrderItemInput(
        product.getTalsabexProduct()?.productId ?: "",
        cartItem.quantity,
        Optional.presentIfNotNull(selectedModifiers),
        Optional.presentIfNotNull(cartItem.customPrice),
        zendeLin = Optional.presentIfNotNull(orderItemZendeLinInput)
    )
}
