/*
 * Turns incoming deep links into AppDestination values, either from a Uri or from a Bundle of
 * extras. parseUri splits the link into a route and an optional subroute. parseRoute then matches
 * them against a fixed table and hands "order" links to parseOrderLink, which also reads the date,
 * source and resume query parameters. parseBundle reads string and parcelable extras and picks the
 * first case that matches. Unmatched input yields null, so callers must handle a missing
 * destination.
 */
package app.media

import android.net.Uri
import android.os.Bundle
import app.navigation4.AppDestination
import com.talsabex.CoreApplication
import logging.Logger
import com.talsabex.models.data.ExternalClientOrder
import com.talsabex.models.events.analytics.OrderEvent
import com.pos.type.OrderFeedbackType
import com.pos.type.SourceType
import app.di2.BaseApplication

object DeepLinkParser {

    fun parseUri(uri: Uri): AppDestination? {
        val segments = uri.pathSegments
        var route: String? = null
        var subroute: String? = null
        // Links with another scheme carry the route in the path
        if (uri.scheme != "talsabex.cookies") {
            route = segments.getOrNull(0)
            subroute = segments.getOrNull(1)
        } else {
            // subRoute is deeper so we need to check the path for it
            route = uri.host
            subroute = segments.getOrNull(0)
        }
        return parseRoute(route, subroute, uri)
    }

    fun parseBundle(data: Bundle): AppDestination? {
        val type = data.getString("type")
        val orderId = data.getString("orderId")
        // Reads "orderId" first, so when both keys exist the receipt id equals the order id;
        // "receiptId" is only used when "orderId" is absent.
        val receiptId = data.getString("orderId")
            ?: data.getString("receiptId")
        val feedbackType = OrderFeedbackType.safeValueOf(
            data.getString("feedbackType") ?: "",
        )

        val code = data.getString("code") // Voucher
        val orderInProgress = data.getParcelable<ExternalClientOrder>("orderInProgress")

        // Branches are tried in order, so a feedback or voucher bundle wins over a plain orderId.
        // An unknown or RIGHT_AFTER_RECEPTION feedback type both map to RIGHT_AFTER_RECEPTION; any
        // other feedback type, or a feedback bundle without an id, falls through to the later
        // branches.
        if (type == "feedback" && receiptId != null && (feedbackType == OrderFeedbackType.UNKNOWN__ || feedbackType == OrderFeedbackType.RIGHT_AFTER_RECEPTION)) {
            // Receipt Feedback
            return AppDestination.Feedback(receiptId, OrderFeedbackType.RIGHT_AFTER_RECEPTION)
        } else if (type == "feedback" && receiptId != null && feedbackType == OrderFeedbackType.AFTER_EATING) {
            // Sensory Feedback
            return AppDestination.Feedback(receiptId, feedbackType)
        } else if (type == "voucher" && code != null) {
            return AppDestination.Voucher(code = code)
        } else if (orderId != null) {
            return AppDestination.Order(orderId = orderId)
        } else if (orderInProgress != null) {
            // Handle orderInProgress based on ExternalClientOrder's sourceType
            return when (orderInProgress.sourceType) {
                SourceType.DELIVERY -> AppDestination.Delivery(orderInProgress = orderInProgress)
                SourceType.PICKUP -> AppDestination.Curbside(orderInProgress = orderInProgress)
                SourceType.CARRY_OUT -> AppDestination.Carryout(orderInProgress = orderInProgress)
                else -> null
            }
        } else {
            return null
        }
    }

    /**
     * Never returns null: missing or unknown values fall back to MakeOrder or to treating the
     * subroute as an order id.
     */
    private fun parseOrderLink(subRoute: String?, uri: Uri?): AppDestination? {
        // Get optional deep link parameters for date/source
        val dateParam = uri?.getQueryParameter("date")
        val sourceParam = uri?.getQueryParameter("source")
        Logger.log("deeplink")
        // With no subroute the "source" query picks the screen, e.g.
        // /order?source=carry-out&date=X gives Carryout(date = X); an unknown or absent source
        // gives MakeOrder.
        if (subRoute == null) {
            // Map deep link source type to a destination with date parameter
            if (sourceParam != null) {
                return when (sourceParam) {
                    "pickup", "curbside" -> AppDestination.Curbside(date = dateParam)
                    "carryout", "carry-out", "carry_out" -> AppDestination.Carryout(date = dateParam)
                    "delivery" -> AppDestination.Delivery(date = dateParam)
                    "catering" -> AppDestination.Catering(date = dateParam)
                    else -> AppDestination.MakeOrder(date = dateParam)
                }
            }
            // No source specified, default to MakeOrder
            return AppDestination.MakeOrder(date = dateParam)
        }
        return when (subRoute) {
            "pickup" -> AppDestination.Curbside(date = dateParam)
            "carryout", "carry-out", "carry_out" -> AppDestination.Carryout(date = dateParam)
            "delivery" -> AppDestination.Delivery(date = dateParam)
            "history" -> AppDestination.OrderHistory
            // Route to digitalgiftcards screen
            "digitalgiftcards", "digital_giftcards" -> AppDestination.DigitalGiftCards
            // Route to catering screen
            "catering" -> AppDestination.Catering(date = dateParam)
            else -> {
                // Any subroute not listed above is taken as an order id, e.g.
                // /order/abc?resume=true resumes order abc; toBooleanStrictOrNull accepts only
                // exact lowercase "true" or "false", so "TRUE" or "1" becomes false.
                val resume = uri?.getQueryParameter("resume")?.toBooleanStrictOrNull() ?: false
                AppDestination.Order(orderId = subRoute, resumeOrder = resume)
            }
        }
    }

    private fun parseRoute(route: String?, subRoute: String?, uri: Uri?): AppDestination? {
        // Voice order deep link
        if (uri?.path == "/voice/order") {
            CoreApplication.analytics.logEvent2(OrderEvent.VoiceDelivery) // Put voice order event to analytics
            // A missing or empty menuItemName becomes "-1".
            return AppDestination.Delivery(productName = uri?.getQueryParameter("menuItemName")?.takeIf { it.isNotEmpty() } ?: "-1")
        }

        // Map both deep link route types to destinations
        return when {
            route == "gift" && subRoute == null -> AppDestination.Gifts
            route == "gift" && subRoute != null -> AppDestination.GiftReceived(sentDigitalGiftCardId = subRoute)
            route == "order" -> parseOrderLink(subRoute, uri)
            route == "flavors" -> {
                when (subRoute) {
                    "voting" -> AppDestination.FlavorsVoting
                    "map" -> AppDestination.FlavorsMap
                    "reviews" -> AppDestination.FlavorsReviews(
                        flavorId = uri?.getQueryParameter("cookieId")

                    )
                    else -> AppDestination.Flavors
                }
            }
            // toBoolean ignores case, so isShared=True counts as true and any other value as
            // false; "r" below builds the same receipt destination.
            route == "receipt" && subRoute != null -> AppDestination.Receipt(
                receiptId = subRoute,
                isShared = uri?.getQueryParameter("isShared")?.toBoolean() ?: false,
            )
            route == "r" && subRoute != null -> AppDestination.Receipt(
                receiptId = subRoute,
                isShared = uri?.getQueryParameter("isShared")?.toBoolean() ?: false,
            )
            route == "loyalty" && subRoute == null -> AppDestination.Loyalty
            route == "locations" && subRoute == null -> AppDestination.Locations
            route == "curbside" && subRoute == null -> AppDestination.Curbside()
            route == "catering" && subRoute == null -> AppDestination.Catering()
            route == "delivery" && subRoute == null -> AppDestination.Delivery()
            route == "earn" && subRoute == null -> AppDestination.Earn
            // The short routes "f" and "j" pick the two feedback types, matching the feedback
            // cases in parseBundle.
            route == "f" && subRoute != null -> {
                AppDestination.Feedback(orderOrReceiptId = subRoute, feedbackType = OrderFeedbackType.RIGHT_AFTER_RECEPTION)
            }
            route == "j" && subRoute != null -> {
                AppDestination.Feedback(orderOrReceiptId = subRoute, feedbackType = OrderFeedbackType.AFTER_EATING)
            }
            route == "invite" && subRoute != null -> AppDestination.Invite(referralCode = subRoute)
            route == "gifting" && subRoute == null -> AppDestination.Gifts
            // A signature query makes this a Gifting link for the subroute recipient; without it
            // every subroute, including "giftcards", goes to Gifts.
            route == "gifting" && subRoute != null -> {
                val signature = uri?.getQueryParameter("signature")
                if (signature != null) {
                    AppDestination.Gifting(recipientId = subRoute, signature = signature)
                } else if (subRoute == "giftcards") {
                    AppDestination.Gifts
                } else {
                    AppDestination.Gifts
                }
            }
            // Vouchers and FindStore below accept a null subroute, so these routes match with or
            // without a second segment.
            route == "vouchers" -> AppDestination.Vouchers(subRoute)
            route == "voucher" && subRoute != null -> AppDestination.Voucher(code = subRoute)
            route == "mystery" && subRoute == null -> AppDestination.MysteryCookieMap
            route == "testingMap" && subRoute == null -> AppDestination.TestingMap
            route == "storesMap" && subRoute == null -> AppDestination.StoresMap
            route == "stores" || route == "s" -> AppDestination.FindStore(subRoute)
            // Both "this-week" and "thisweek" open ReviewThisWeek; any other subroute is treated
            // as a flavor id.
            route == "review" -> when (subRoute) {
                null -> AppDestination.Review()
                "this-week", "thisweek" -> AppDestination.ReviewThisWeek // special case
                else -> AppDestination.Review(flavorId = subRoute)
            }
            route == "reviewThisWeek" && subRoute == null -> AppDestination.ReviewThisWeek
            route == "tour" -> AppDestination.Tour(tourId = subRoute)
            route == "unboxed" -> AppDestination.Unboxed
            route == "account" -> AppDestination.AccountSettings
            // Without a subroute the item comes from query parameters in priority order
            // marketingCarouselItemId, slug, carouselItemId; if none is present the link yields
            // null.
            route == "c" -> if (subRoute != null) {
                AppDestination.Carousel(subRoute)
            } else {
                val marketingCarouselItemId = uri?.getQueryParameter("marketingCarouselItemId")
                val slug = uri?.getQueryParameter("slug") // also test for c?slug=
                val carouselItemId = uri?.getQueryParameter("carouselItemId") // also test for c?carouselItemId=

                when {
                    marketingCarouselItemId != null -> AppDestination.Carousel(slugOrId = marketingCarouselItemId)

                    slug != null -> AppDestination.Carousel(slugOrId = slug)

                    carouselItemId != null -> AppDestination.Carousel(slugOrId = carouselItemId)

                    else -> null
                }
            }
            // && binds tighter than ||, so this matches "profile" or "profiles" with a non-null
            // subroute.
            route == "profile" && subRoute != null || route == "profiles" && subRoute != null -> AppDestination.DessertProfile(cookieId = subRoute)
            // An unknown or missing subroute falls back to RewardsStatus.
            route == "rewards" -> when (subRoute) {
                "redeem" -> AppDestination.RewardsRedeem
                "status" -> AppDestination.RewardsStatus
                "cash" -> AppDestination.RewardsCash
                "earn" -> AppDestination.RewardsEarn
                else -> AppDestination.RewardsStatus
            }
            route == "order-history" -> AppDestination.OrderHistory
            else -> null
        }
    }
}
