package gifting.details.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talsabex.R

/** The kinds of gift message a sender can attach, each with the icon and label of its button. */
enum class GiftMessageType(@DrawableRes val icon: Int, @StringRes val text: Int) {
    VIDEO(R.drawable.ic_baseline_play_circle_outline_24, R.string.fs_checkout_mode_video),
    TEXT(R.drawable.ic_text_bubble, R.string.fs_checkout_mode_text),
}
