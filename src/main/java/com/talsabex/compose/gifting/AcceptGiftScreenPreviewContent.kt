package com.talsabex.compose.gifting

import androidx.compose.runtime.Composable
import com.pos.fragment.GiftRecipient

internal class AcceptGiftScreenPreviewContent(
    val previewGiftRecipient: GiftRecipient
) {
    /**
     * Passes no signature and uses only the supplied recipient.
     */
    @Composable
    operator fun invoke() {
        AcceptGiftScreen(
            initialRecipient = previewGiftRecipient,
            signature = null
        )
    }
}
