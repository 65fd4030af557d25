/*
 * Models each row of the order list as a sealed hierarchy in which every row carries a sectionKey
 * that groups it. Product rows use their category, gift rows their voucher id, section headers
 * their title, and all selection headers share SECTION_HEADER_KEY. Item and Gift work out prices,
 * subtitle and logo on demand from the wrapped product or voucher.
 */
package com.talsabex.compose.orders

import android.content.Context
import com.talsabex.R
import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.ui.main.order.cart.OrderSelection
import com.talsabex.util.extensions.cheapestCookiePrice
import com.talsabex.util.extensions.toModifierList
import com.talsabex.util.extensions.getTalsabexProduct
import com.talsabex.util.extensions.isCateringModifier
import com.talsabex.util.extensions.productOptionCount
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.TalsabexVoucher
import com.pos.type.Currency

sealed class OrderViewItems(val sectionKey: String) {

    data class Item(
        val product: TalsabexProductWrapper,
        val currency: Currency?,
        val category: String,
    ): OrderViewItems(category) {

        val hasDiscounts = product.automaticDiscounts != null
        /**
         * Falls back from the discounted price to the plain price, then to 0, so it is never null.
         */
        val totalWithDiscounts = product.automaticDiscounts?.priceWithDiscounts ?: (product.price ?: 0)

        /**
         * For catering products the result is the cheapestCookiePrice value times
         * productOptionCount, for example 250 × 6 = 1500, and either missing value counts as 1.
         * Other products use the plain price, or 0 when it is null.
         */
        fun getStartingAtPrice(): Int {
            // If contains a catering modifier, the talsabex product won't be null
            return if (product.getTalsabexProduct()?.toModifierList()?.any { it.isCateringModifier() } == true) {
                val freeCookies = product.getTalsabexProduct()?.let { product ->
                    product.cheapestCookiePrice()
                } ?: 1
                val numberOfItems = product.getTalsabexProduct()?.productOptionCount() ?: 1
                freeCookies * numberOfItems

            } else {
                product.price ?: 0
            }
        }
    }

    data class Gift(
        val voucher: TalsabexVoucher,
        val product: TalsabexProductWrapper?,
        val item: CartItem?,
        val voucherAdded: Boolean = false,
    ): OrderViewItems(voucher.voucherId) {

        /**
         * A sender with a business name gets the longer line, and a sender without one gets the
         * name alone.
         */
        fun getSubtitle(context: Context): String {
            val sender = voucher.recipient?.giftRecipient?.sender
            return if (sender != null) {
                if (sender.businessName != null) {
                    context.getString(R.string.gifting_from_at, sender.name, sender.businessName)
                } else {
                    context.getString(R.string.gifting_from, sender.name)
                }
            } else {
                // With no sender, the voucher description is shown, otherwise a "from Talsabex"
                // line.
                voucher.description ?: context.getString(R.string.gifting_from, "Talsabex")
            }
        }

        fun getExtraImage(): String? {
            return voucher.recipient?.giftRecipient?.sender?.businessLogoUrl
        }
    }

    data class SectionHeader(
        val title: String,
        val sectionTag: String? = null,
        val description: String? = null,
    ): OrderViewItems(title)

    /**
     * Every selection header shares one key, so they all land in the same section.
     */
    data class SelectionHeader(
        val selection: OrderSelection,
    ) : OrderViewItems(SECTION_HEADER_KEY)

    companion object {
        const val SECTION_HEADER_KEY = "SECTION_HEADER_KEY"
    }
}
