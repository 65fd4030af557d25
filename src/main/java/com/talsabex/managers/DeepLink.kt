/*
 * Models each destination a deep link can name as one subtype of a sealed class, so a `when` over
 * a DeepLink must cover every case. Destinations that need no data are singleton objects. Those
 * that do are data classes holding the ids, codes or order they go with, and their equality
 * compares those fields.
 */
package com.talsabex.managers

import com.backend.fragment.PublicStore
import com.talsabex.models.data.ExternalClientOrder
import com.pos.type.OrderFeedbackType
import com.pos.type.SourceType

sealed class DeepLink {
    object FindStore : DeepLink()

    /**
     * A null orderInProgress, the default, means the link opens this mode with no order already
     * underway.
     */
    data class Curbside(
        val orderInProgress: ExternalClientOrder? = null
    ) : DeepLink()

    data class Shipping(
        val orderInProgress: ExternalClientOrder? = null
    ) : DeepLink()

    data class Carryout(
        val orderInProgress: ExternalClientOrder? = null
    ) : DeepLink()

    /**
     * productName and orderInProgress are independent and may each be null.
     */
    data class Delivery(
        val productName: String? = null,
        val orderInProgress: ExternalClientOrder? = null
    ) : DeepLink()

    object Vouchers : DeepLink()

    object Gifts : DeepLink()

    object Catering : DeepLink()

    object StoresMap : DeepLink()

    object Review : DeepLink()

    object Locations : DeepLink()

    data class Tour(
        val tourId: String? = null
    ) : DeepLink()

    object SubscriptionCreate : DeepLink()

    data class Voucher(val code: String) : DeepLink()

    data class SubscriptionManage(val subscriptionId: String? = null) : DeepLink()

    data class SubscriptionReceipt(val subscriptionId: String) : DeepLink()

    data class Receipt(val receiptId: String) : DeepLink()

    data class GiftReceived(val sentDigitalGiftCardId: String) : DeepLink()

    data class Subscription(val sourceType: SourceType) : DeepLink()

    /**
     * Only recipientId is required; signature may be null.
     */
    data class Gifting(
        val recipientId: String,
        val signature: String?
    ) : DeepLink()

    object ReviewThisWeek : DeepLink()

    object Earn : DeepLink()

    object AllergyNutrition : DeepLink()

    object MakeOrder : DeepLink()

    object Loyalty : DeepLink()

    data class Invite(val referralCode: String) : DeepLink()

    /**
     * Both lists are kept as given, so either may be empty.
     */
    data class OrderVoucher(val storeIdList: List<String>, val sourceTypeList: List<SourceType>) : DeepLink()

    object MysteryCookieMap : DeepLink()

    data class Feedback(val orderOrReceiptId: String, val feedbackType: OrderFeedbackType) : DeepLink()

    data class Order(val orderId: String) : DeepLink()

    /**
     * Carries the whole store, not just an id.
     */
    data class TourOrder(val store: PublicStore): DeepLink()

    object TestingMap : DeepLink()
}
