/*
 * Extensions that decide whether a cart item counts as catering, price catering items, and turn a
 * cart into GraphQL order item inputs. Each of the three totals starts from the product's base
 * price, with null counted as 0. Each then adds option quantity times a per-option price, and
 * skips packaging modifiers. createOrderItemInput builds one OrderItemInput per cart item. Each
 * input nests the item's modifier options, its digital gift card details and its zendeLin details,
 * and wraps nullable values as inputs.
 */
package com.talsabex.util.extensions

import com.apollographql.apollo3.api.Input
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.toInput
import com.talsabex.extensions.isoFormat
import com.talsabex.ui.main.gifting.GiftCardMessage
import com.talsabex.ui.main.order.cart.CartItem
import com.pos.type.DigitalGiftCardRecipientInput
import com.pos.type.DigitalGiftCardSenderInput
import com.pos.type.OrderItemDigitalGiftCardInfoInput
import com.pos.type.OrderItemZendeLinInput
import com.pos.type.OrderItemInput
import com.pos.type.OrderItemModifierInput
import com.pos.type.OrderItemModifierOptionInput
import com.pos.type.ProductModifierSpecialType

/**
 * True when the product itself is a catering product, or when its modifier list holds a catering
 * subtype.
 */
fun CartItem.isCatering(): Boolean =
    product.isCateringProduct() || product.getTalsabexProduct()?.modifiers.containsCateringSubtype()

/**
 * Looks only at selected modifiers, so an item with no selections gives false even if the product
 * offers the 200+ modifier.
 */
fun CartItem.isCatering200Plus(): Boolean =
    selectedModifiers.any { it.modifier.specialType == ProductModifierSpecialType.CATERING_REGULAR_TWO_HUNDRED_PLUS_FLAVORS }

// Every selected option is charged at the price of the first option of the 200+ flavors modifier.
val CartItem.cateringRegular200PlusTotal: Int
    get() {
        // If the product, the 200+ modifier or its first option is missing, price becomes 0, so
        // the selected options add nothing.
        val price = product.getTalsabexProduct()
            ?.toModifierList()
            ?.find { it.specialType == ProductModifierSpecialType.CATERING_REGULAR_TWO_HUNDRED_PLUS_FLAVORS }
            ?.toOptionList()
            ?.firstOrNull()
            ?.price
            ?: 0

        // A selected modifier with no selected options adds 0. Packaging modifiers are left out
        // of the sum.
        val subtotal = selectedModifiers
            .filter { !it.modifier.isPackagingOptions() }
            .map { item -> item.selectedOptions.map { it.quantity * price }.fold(0) { acc, i -> acc + i } }
            .sum()

        // Example: base price 1000, option price 150, and options with quantities 2 and 3 in one
        // non-packaging modifier give 1000 + 300 + 450 = 1750.
        return (product.price ?: 0) + subtotal
    }

// Every selected option is charged at the price of the first option of the regular flavors modifier.
val CartItem.cateringRegularTotal: Int
    get() {
        // Same lookup as the 200+ total but keyed on the regular flavors modifier; without it, the
        // total is just the base price.
        val price = product.getTalsabexProduct()
            ?.toModifierList()
            ?.find { it.specialType == ProductModifierSpecialType.CATERING_REGULAR_FLAVORS }
            ?.toOptionList()
            ?.firstOrNull()
            ?.price
            ?: 0

        val subtotal = selectedModifiers
            .filter { !it.modifier.isPackagingOptions() }
            .map { item -> item.selectedOptions.map { it.quantity * price }.fold(0) { acc, i -> acc + i } }
            .sum()

        return (product.price ?: 0) + subtotal
    }

/**
 * Unlike the two totals above, each option is charged its own price, with null as 0.
 */
val CartItem.cateringTotal: Int
    get() {
        // Example: an option priced 200 with quantity 2 and an unpriced option with quantity 1 add
        // 400 + 0.
        val subtotal = selectedModifiers
            .filter { !it.modifier.isPackagingOptions() }
            .map { item -> item.selectedOptions.map { (it.option.price ?: 0) * it.quantity }.fold(0) { acc, i -> acc + i } }
            .sum()

        return (product.price ?: 0) + subtotal
    }

/**
 * Output order matches cart order, and an empty cart gives an empty list.
 */
fun List<CartItem>.createOrderItemInput(): List<OrderItemInput> {
    return this.map { cartItem ->
        val modifierInput = cartItem.selectedModifiers.map { selected ->
            val modifierId = selected.modifier.modifierId
            // A null option quantity becomes an absent Optional rather than an explicit null.
            val options = selected.selectedOptions.map { option ->
                OrderItemModifierOptionInput(
                    modifierOptionId = option.option.optionId,
                    quantity = Optional.presentIfNotNull(option.quantity)
                )
            }
            OrderItemModifierInput(
                modifierId = modifierId,
                options = options
            )
        }

        // Modifiers are always sent, even as an empty list. zendeLin input is built only when the
        // info and its recipientListId are both non-null.
        OrderItemInput(
            productId = cartItem.product.getTalsabexProduct()?.productId.orEmpty(),
            quantity = cartItem.quantity,
            modifiers = Input.optional(modifierInput),
            customPrice = cartItem.customPrice.toInput(),
            digitalGiftCardInfo = cartItem.digitalGiftCardInfo?.let {
                // Text messages fill only message and video messages fill only videoKey, and
                // deliveryDate is absent when no time is set.
                OrderItemDigitalGiftCardInfoInput(
                    digitalGiftCardId = it.selectedGiftCard.digitalGiftCardId,
                    sender = DigitalGiftCardSenderInput(
                        name = it.from.name.toInput(),
                        businessName = it.from.companyName.toInput(),
                        businessImageKey = it.from.companyImageKey.toInput()
                    ),
                    recipients = it.to.map { to ->
                        DigitalGiftCardRecipientInput(
                            phone = to.phone,
                            name = to.name.toInput()
                        )
                    },
                    message = when (val m = it.message) {
                        is GiftCardMessage.Text -> m.text
                        else -> null
                    }.toInput(),
                    videoKey = when (val m = it.message) {
                        is GiftCardMessage.Video -> m.uploadedKey
                        else -> null
                    }.toInput(),
                    deliveryDate = it.time?.time?.isoFormat().toInput()
                )
            }.toInput(),
            zendeLin = cartItem.zendeLin?.let { info ->
                info.recipientList.recipientListId?.let { id ->
                    OrderItemZendeLinInput(
                        recipientListId = id,
                        digitalGiftCardId = info.giftCard?.id.toInput()
                    )
                }
            }.toInput()
        )
    }
}
