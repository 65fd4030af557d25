package app.gifting.checkout.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import checkout.components.video.TextMessageCartItem

/** The review's text message row: the message card without an edit link. */
@Composable
fun GiftingMessageCartItem(
    modifier: Modifier = Modifier,
    message: String,
) {
    TextMessageCartItem(modifier = modifier, message = message)
}
