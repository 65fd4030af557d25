/*
 * Turns an incoming URI or a push-notification Bundle into a DeepLink destination, or null when
 * nothing matches. parse splits the URI into a first part and an optional second part according to
 * its scheme. sharedParse then maps that pair onto a DeepLink by testing fixed combinations in
 * order, after first checking for a voice-order path. parsePush reads string extras and a
 * parcelable order instead and picks a link by priority. Some branches also log analytics or set
 * analytics state while parsing.
 */
package com.talsabex.managers

import android.net.Uri
import android.os.Bundle

import com.talsabex.TalsabexApp
import com.talsabex.models.data.ExternalClientOrder
import com.talsabex.models.events.analytics.OrderEvent
import com.pos.type.OrderFeedbackType
import com.pos.type.SourceType

object DeepLinkParser {

    // Custom "talsabex.cookies" links carry the first part in the host, web links in the first path segment
    fun parse(uri: Uri): DeepLink? {
        var host: String?
        val pathSegments: List<String> = uri.pathSegments
        var path: String?
        if (uri.scheme != "talsabex.cookies") {
            // For a web link whose path is /order/123 this gives host "order" and path "123". That
            // is the same pair a custom link with host order and first segment 123 produces.
            host = pathSegments.getOrNull(0)
            path = pathSegments.getOrNull(1)
        } else{
            host = uri.host
            path = pathSegments.getOrNull(0)
        }
        return sharedParse(host, path, uri)
    }

    private fun sharedParse(host: String?, path: String?, uri: Uri): DeepLink? {
        // This compares the whole URI path before any host dispatch. A web link whose segments are
        // exactly voice and order therefore returns here.
        if (uri.path == "/voice/order") {
            TalsabexApp.analytics.logEvent(OrderEvent.VoiceDelivery)

            val menuItemName = uri.getQueryParameter("menuItemName")

            // A missing or empty menuItemName becomes the "-1" id, so Delivery always receives a
            // non-null string.
            val id = if (menuItemName.isNullOrEmpty()) "-1" else menuItemName
            return DeepLink.Delivery(id)
        }

        var link: DeepLink? = null

        // Branches are tested top to bottom and the first match wins. An unknown host, or a host
        // that needs a path but has none, leaves link null. The same host can mean different links
        // depending on whether a path exists, as with gift and order. subscribe and subscriptions
        // ignore any path.
        if (host == "gift" && path != null) link = DeepLink.GiftReceived(path)
        else if (host == "gift" && path == null) link = DeepLink.Gifts
        else if (host == "order" && path != null) link = DeepLink.Order(path)
        else if (host == "receipt" && path != null) link = DeepLink.Receipt(path)
        else if (host == "r" && path != null) link = DeepLink.Receipt(path)
        else if (host == "order" && path == null) {
            // The navigation method is recorded only for the path-less order link.
            TalsabexApp.analytics.orderNavMethod = "deeplink"
            link = DeepLink.MakeOrder
        }
        else if (host == "loyalty" && path == null) link = DeepLink.Loyalty
        else if (host == "locations" && path == null) link = DeepLink.Locations
        else if (host == "curbside" && path == null) link = DeepLink.Curbside()
        else if (host == "catering" && path == null) link = DeepLink.Catering
        else if (host == "delivery" && path == null) link = DeepLink.Delivery()
        else if (host == "shipping" && path == null) link = DeepLink.Shipping()
        else if (host == "earn" && path == null) link = DeepLink.Earn
        else if (host == "f" && path != null) link = DeepLink.Feedback(path, OrderFeedbackType.RIGHT_AFTER_RECEPTION)
        else if (host == "j" && path != null) link = DeepLink.Feedback(path, OrderFeedbackType.AFTER_EATING)
        else if (host == "invite" && path != null) link = DeepLink.Invite(path)
        else if (host == "gifting" && path != null) link = DeepLink.Gifting(path, uri.getQueryParameter("signature"))
        else if (host == "vouchers" && path == null) link = DeepLink.Vouchers
        else if (host == "voucher" && path != null) link = DeepLink.Voucher(path)
        else if (host == "subscribe") link = DeepLink.SubscriptionCreate
        else if (host == "subscriptions") link = DeepLink.SubscriptionManage()
        else if (host == "s" && path != null) link = DeepLink.SubscriptionManage(path)
        else if (host == "mystery" && path == null) link = DeepLink.MysteryCookieMap
        else if (host == "testingMap" && path == null) link = DeepLink.TestingMap
        else if (host == "storesMap" && path == null) link = DeepLink.StoresMap
        else if (host == "review" && path == null) link = DeepLink.Review
        else if (host == "reviewThisWeek" && path == null) link = DeepLink.ReviewThisWeek
        else if (host == "tour" ) {
            // Unlike the other branches, tour also matches without a path and passes that path on
            // as null.
            link = DeepLink.Tour(path)
        }

        return link
    }

    fun parsePush(data: Bundle): DeepLink? {
        val type = data.getString("type")
        val orderId = data.getString("orderId")
        // Feedback pushes may carry either orderId or receiptId, while the later Order branch
        // looks at orderId alone.
        val id = data.getString("orderId") ?: data.getString("receiptId")
        val feedbackType = OrderFeedbackType.safeValueOf(data.getString("feedbackType") ?: "")
        val code = data.getString("code")
        val orderInProgress = data.getParcelable<ExternalClientOrder>("orderInProgress")

        // Branch order sets priority: feedback, then voucher, then any orderId, then an order in
        // progress. A feedback push with some other feedback type falls through, so with an
        // orderId it yields an Order link.
        return when {
            // A feedbackType read as UNKNOWN__ is handled like right-after-reception.
            type == "feedback" && id != null &&
                    (feedbackType == OrderFeedbackType.UNKNOWN__ ||
                            feedbackType == OrderFeedbackType.RIGHT_AFTER_RECEPTION) -> {
                DeepLink.Feedback(id, OrderFeedbackType.RIGHT_AFTER_RECEPTION)
            }
            type == "feedback" && id != null &&
                    (feedbackType == OrderFeedbackType.AFTER_EATING) -> {
                DeepLink.Feedback(id, OrderFeedbackType.AFTER_EATING)
            }
            type == "voucher" && code != null -> {
                DeepLink.Voucher(code)
            }
            orderId != null -> {
                DeepLink.Order(orderId)
            }
            // Only delivery, pickup and carry-out orders map to a link; any other source type
            // returns null.
            orderInProgress != null -> when (orderInProgress.sourceType) {
                SourceType.DELIVERY -> DeepLink.Delivery(orderInProgress = orderInProgress)
                SourceType.PICKUP -> DeepLink.Curbside(orderInProgress = orderInProgress)
                SourceType.CARRY_OUT -> DeepLink.Carryout(orderInProgress = orderInProgress)
                else -> null
            }
            else -> null
        }
    }
}
