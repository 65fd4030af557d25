/*
 * Renders an XML layout inside Compose through view binding and wires five social icons so that a
 * tap logs a receipt analytics event and then opens the matching app through the context
 * extension. Each listener pairs one event with one ShareApp value, and logging comes first in
 * each.
 */
package com.talsabex.compose.receipt.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.talsabex.TalsabexApp
import com.talsabex.databinding.NewReceiptProgressDoneItemBinding
import com.talsabex.models.events.analytics.ReceiptEvent
import com.talsabex.util.extensions.ShareApp
import com.talsabex.util.extensions.open

@Composable
fun ProgressCompleteItemView() {
    // Read here because the binding block and the click listeners are not composable, so they
    // cannot read LocalContext themselves.
    val context = LocalContext.current
    // The block can run again on recomposition; setOnClickListener replaces the previous listener
    // rather than adding another.
    AndroidViewBinding(NewReceiptProgressDoneItemBinding::inflate) {
        facebookImageView.setOnClickListener {
            TalsabexApp.analytics.logEvent(ReceiptEvent.ViewFacebook)
            context.open(ShareApp.Facebook)
        }
        twitterImageView.setOnClickListener {
            TalsabexApp.analytics.logEvent(ReceiptEvent.ViewTwitter)
            context.open(ShareApp.Twitter)
        }
        instagramImageView.setOnClickListener {
            TalsabexApp.analytics.logEvent(ReceiptEvent.ViewInstagram)
            context.open(ShareApp.Instagram)
        }
        youtubeImageView.setOnClickListener {
            TalsabexApp.analytics.logEvent(ReceiptEvent.ViewYouTube)
            context.open(ShareApp.YouTube)
        }
        tiktokImageView.setOnClickListener {
            TalsabexApp.analytics.logEvent(ReceiptEvent.ViewTikTok)
            context.open(ShareApp.TikTok)
        }
    }
}
