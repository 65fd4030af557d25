/*
 * Receipt screen actions, including one entry per social network link; all eleven keep brazeEvent
 * at false. ShareReceipt is the only string without the receipt_ prefix.
 */
package com.talsabex.models.events.analytics

enum class ReceiptEvent(
    override var eventName: String,
    override val brazeEvent: Boolean = false
) : AnalyticsEvent {
    CurrentReceipt(eventName = "receipt_view_current"),
    CallStore(eventName = "receipt_call_store"),
    CancelOrder(eventName = "receipt_cancel_order"),
    ImHere(eventName = "receipt_im_here"),
    ShareReceipt(eventName = "share_receipt"),
    ViewFacebook(eventName = "receipt_view_facebook"),
    ViewTwitter(eventName = "receipt_view_twitter"),
    ViewInstagram(eventName = "receipt_view_instagram"),
    ViewYouTube(eventName = "receipt_view_youtube"),
    ViewTikTok(eventName = "receipt_view_tiktok"),
    SomeoneElse(eventName = "receipt_someone_else"),
}
