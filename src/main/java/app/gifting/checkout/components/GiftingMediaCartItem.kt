package app.gifting.checkout.components

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import checkout.components.video.VideoMessageCartItem

/** The review's video message row: a preview of the recorded video, without remove link or progress. */
@Composable
fun GiftingMediaCartItem(
    modifier: Modifier = Modifier,
    mediaUri: Uri?,
) {
    VideoMessageCartItem(modifier = modifier, videoUri = mediaUri, showProgress = false)
}
