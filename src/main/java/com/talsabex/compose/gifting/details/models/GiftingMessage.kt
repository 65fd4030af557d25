/*
 * Models a gift message as either typed text or an uploaded video key with its local Uri,
 * parcelable through kotlinx.parcelize. toInput converts either kind into the GraphQL
 * GiftMessageInput for sending.
 */
package com.talsabex.compose.gifting.details.models

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.apollographql.apollo3.api.Optional
import com.pos.type.GiftMessageInput

@SuppressLint("ParcelCreator")
@Parcelize
sealed class GiftingMessage : Parcelable {
    @Parcelize
    class Text(val text: String) : GiftingMessage() {
        // Fills the name placeholders with the recipient's name, ignoring case.
        fun applyTemplate(recipient: GiftingRecipient): Text {
            // Matching ignores case, so "Hi [FIRST NAME]" with first name Ana becomes "Hi Ana"; a
            // new Text is returned and this one is unchanged.
            return Text(
                text.replace("[First Name]", recipient.firstName, ignoreCase = true)
                    .replace("[Last Name]", recipient.lastName, ignoreCase = true)
            )
        }
    }

    @SuppressLint("ParcelCreator")
    @Parcelize
    class Video(val key: String, val localVideoUri: Uri) : GiftingMessage()

    /**
     * Text sets only text and Video sets only videoKey; the result is always wrapped as present.
     */
    fun toInput(): Optional<GiftMessageInput> = when (this) {
        is Text -> GiftMessageInput(
            text = Optional.Present(text)
        )

        is Video -> GiftMessageInput(
            videoKey = Optional.Present(key)
        )
    }.let { Optional.Present(it) }
}
