package app.checkout3

import android.net.Uri
import com.apollographql.apollo3.api.Optional
import com.pos.type.GiftMessageInput
import kotlinx.parcelize.Parcelize

sealed class GiftMessageBase : GiftMessage {

  /**
   * A pre-crafted text-based message to go with the gift. Could include the placeholders
   * _[First Name]_ and _[Last Name]_, which are filled in by [personalize].
   */
  @Parcelize
  class TextGiftMessage(val text: String) : GiftMessageBase() {
    /**
     * Matching is case-insensitive and returns a new message, leaving this one unchanged.
     */
    fun personalize(recipient: ContactRecipient): TextGiftMessage {
      return TextGiftMessage(
          text =
              text.replace("[First Name]", recipient.firstName, ignoreCase = true)
                  .replace("[Last Name]", recipient.lastName, ignoreCase = true))
    }
  }

  /**
   * A video clip to go with the gift, referenced by its storage key and its local URI.
   */
  @Parcelize class VideoGiftMessage(val key: String, val localVideoUri: Uri) : GiftMessageBase()

  /**
   * Sets exactly one field of GiftMessageInput; a video sends only its key, never localVideoUri.
   */
  fun toInput(): Optional<GiftMessageInput> {
    return when (this) {
      is TextGiftMessage -> Optional.Present(GiftMessageInput(text = Optional.Present(text)))
      is VideoGiftMessage -> Optional.Present(GiftMessageInput(videoKey = Optional.Present(key)))
    }
  }
}
