/*
 * Models the rows of the subscription order list: product items with their prices, section titles,
 * a header for the address, store and schedule, and a footer.
 */
package com.talsabex.ui.main.subscriptions.create

import com.backend.fragment.ClientUserAddress
import com.talsabex.R
import com.backend.fragment.PublicStore
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.SubscriptionSchedule
import com.pos.type.Currency

sealed class OrderViewItemsSubscription {
    data class Item(
        val product: TalsabexProductWrapper,
        val currency: Currency?
    ) : OrderViewItemsSubscription() {

        /**
         * This only checks that a discount object exists, not that it lowers the price.
         */
        val hasDiscounts: Boolean = product.automaticDiscounts != null

        /**
         * A null price counts as 0.
         */
        val totalWithoutDiscounts: Int = product.price ?: 0

        /**
         * This falls back to the base price and then to 0. For example, price 500 with a
         * discounted price of 400 gives 400, and a null discount gives 500.
         */
        val totalWithDiscounts: Int = product.automaticDiscounts?.priceWithDiscounts ?: product.price ?: 0
    }

    data class SectionHeader(val title: String) : OrderViewItemsSubscription()

    data class SelectionHeader(
        val userAddress: ClientUserAddress?,
        val store: PublicStore?,
        val schedule: SubscriptionSchedule?
    ) : OrderViewItemsSubscription() {
        // The header's rows as string resources, as the screen binds them; a null one leaves its row out.
        val titleResource: Int get() = R.string.subscription_title
        val storeNameResource: Int? get() = R.string.subscription_store
        val timeNameResource: Int? get() = R.string.subscription_schedule_title
        val deliveryRequirementsResource: Int? get() = null
        val modifiedTitleResource: Int? get() = null
    }

    object Footer : OrderViewItemsSubscription()
}
