/*
 * Editing state for a gift card message, built from an existing message. It holds text, a video
 * slot ready to record, or a recorded video.
 */
package com.talsabex.ui.main.gifting

import android.net.Uri
import androidx.compose.runtime.Stable

@Stable
sealed class GiftCardMessageState {

    @Stable
    data class Text(val text: String) : GiftCardMessageState()

    @Stable
    sealed class Video : GiftCardMessageState() {

        object Ready : Video()

        /**
         * Unlike GiftCardMessage.Video, uploadedKey here is a var and may be null.
         */
        data class Recorded(val uri: Uri, var uploadedKey: String?) : Video()
    }

    companion object {

        fun from(initial: GiftCardMessage?) = when (initial) {
            is GiftCardMessage.Text -> Text(initial.text)
            is GiftCardMessage.Video -> Video.Recorded(initial.file, initial.uploadedKey)
            // With no existing message, editing starts as a video ready to record rather than as
            // text.
            null -> Video.Ready
        }
    }
}
