/*
 * Models each app screen as one subtype of a sealed class, so a `when` over a destination can be
 * checked for exhaustiveness. Screens with no arguments are data objects, each a single shared
 * instance. Screens that need arguments are data classes, so two destinations with equal arguments
 * compare equal and print their values.
 */
package app.navigation4

import com.talsabex.models.data.ExternalClientOrder
import com.customer.fragment.QuickOrderDetails
import com.pos.type.OrderFeedbackType

/**
 * Navigation destinations of the app.
 */
sealed class AppDestination {
    // === HOME & MAIN ===
    data class MakeOrder(val date: String? = null) : AppDestination()
    data object Locations : AppDestination()
    data object Unboxed : AppDestination()
    data object Loyalty : AppDestination()
    data object AccountSettings : AppDestination()
    data object Earn : AppDestination()

    // === PRODUCT & FLAVOR VIEWS ===
    data object Flavors : AppDestination()
    data object TestingMap : AppDestination()
    data object FlavorsMap : AppDestination()
    data object FlavorsVoting : AppDestination()
    /**
     * flavorId is nullable but has no default, so callers must pass it explicitly, even when it is
     * null.
     */
    data class FlavorsReviews(val flavorId: String?) : AppDestination()

    // === LOYALTY & REWARDS ===
    data object RewardsStatus : AppDestination()
    data object RewardsRedeem : AppDestination()
    data object RewardsEarn : AppDestination()
    data object RewardsCash : AppDestination()
    data object Gifts : AppDestination()
    data object DigitalGiftCards : AppDestination()

    /**
     * voucherId defaults to null, so Vouchers() is valid and is not equal to Vouchers("x").
     */
    data class Vouchers(val voucherId: String? = null) : AppDestination()
    /**
     * Unlike Vouchers, this needs a non-null code.
     */
    data class Voucher(val code: String) : AppDestination()
    /**
     * recipientId is required, while signature may be null but must still be passed.
     */
    data class Gifting(val recipientId: String, val signature: String?) : AppDestination()

    data class GiftReceived(val sentDigitalGiftCardId: String) : AppDestination()

    // === MAP & DISCOVERY ===
    data object StoresMap : AppDestination()
    data object MysteryCookieMap : AppDestination()

    // === INVITE/REFERRAL ===
    data class Invite(val referralCode: String) : AppDestination()

    // === PROFILE NAVIGATION ===
    data class DessertProfile(val cookieId: String) : AppDestination()

    // === TOUR NAVIGATION ===
    data class Tour(val tourId: String?) : AppDestination()

    // === REVIEWS ===
    data object ReviewThisWeek : AppDestination()

    // === CAROUSEL NAVIGATION ===
    data class Carousel(val slugOrId: String) : AppDestination()

    // === PARAMETERIZED ROUTES ===
    data class Carryout(
        val orderInProgress: ExternalClientOrder? = null,
        val date: String? = null,
    ) : AppDestination()

    /**
     * Every field defaults to null, so Delivery() is valid; only this order route takes
     * productName.
     */
    data class Delivery(
        val productName: String? = null,
        val orderInProgress: ExternalClientOrder? = null,
        val date: String? = null,
    ) : AppDestination()

    data class Curbside(
        val orderInProgress: ExternalClientOrder? = null,
        val date: String? = null,
    ) : AppDestination()

    data class Catering(val date: String? = null) : AppDestination()

    data class FindStore(val storeIdOrSlug: String? = null) : AppDestination()

    data class StoreOrder(val storeId: String) : AppDestination()

    /**
     * resumeOrder defaults to false, so Order("a") equals Order("a", false).
     */
    data class Order(val orderId: String, val resumeOrder: Boolean = false) : AppDestination()

    data class OneTapOrder(val quickOrderDetails: QuickOrderDetails) : AppDestination()

    data class Feedback(
        val orderOrReceiptId: String,
        val feedbackType: OrderFeedbackType,
    ) : AppDestination()

    data class Review(val flavorId: String? = null) : AppDestination()

    data object OrderHistory : AppDestination()

    /**
     * Both lists use star projection, so their element types are not checked here; equality
     * compares the lists' elements.
     */
    data class OrderVoucher(
        val storeIdList: List<*>,
        val sourceTypeList: List<*>,
    ) : AppDestination()

    /**
     * isShared has no default, so each caller must state it.
     */
    data class Receipt(val receiptId: String, val isShared: Boolean) : AppDestination()
}
