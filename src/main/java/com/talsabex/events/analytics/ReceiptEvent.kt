/*
 * Receipt analytics constants; each supplies a receipt_-prefixed logging name, e.g. CurrentReceipt
 * logs receipt_view_current.
 */
package com.talsabex.events.analytics

enum class ReceiptEvent(override val eventName: String) : LoggableEvent {

    CurrentReceipt("receipt_view_current"),
    CallStore("receipt_call_store"),
    ImHere("receipt_im_here"),
    ViewInstagram("receipt_view_instagram"),
    ViewFacebook("receipt_view_facebook"),
    ViewTwitter("receipt_view_twitter")
}
