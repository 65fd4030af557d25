/*
 * Draws one bordered cart row for a video message. The row has a 56dp preview square on the left
 * and a text column on the right. The preview comes from a thumbnail URL, or else from a local
 * video Uri decoded by Coil, or else it is a solid placeholder. The column holds a title, an
 * optional remove link that is shown only when a callback is passed, a text line, and an optional
 * progress strip. The function is stateless apart from a remembered image loader, so callers
 * decide what is shown through the parameters.
 */
package checkout.components.video

import app.R
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.VideoFrameDecoder
import coil.request.ImageRequest
import app.sourcelabel.clickableNoFeedBack
import app.camera.VideoThumbnail
import theme.Grey10
import theme.Grey60
import theme.appTypography

@Composable
fun VideoMessageCartItem(
    modifier: Modifier = Modifier,
    thumbnailUrl: String? = null,
    videoUri: Uri? = null,
    showProgress: Boolean = true,
    onRemove: (() -> Unit)? = null
) {
    val context = LocalContext.current
    // The loader is built once per composition and reused across recompositions. The added
    // VideoFrameDecoder lets Coil take a still frame from a video Uri; without it, the default
    // loader has no decoder for video data. Only the local-Uri branch uses this loader.
    val imageLoader = remember {
        ImageLoader.Builder(context)
            .components {
                add(VideoFrameDecoder.Factory())
            }
            .build()
    }

    // IntrinsicSize.Min sizes the row to the minimum intrinsic height of its children, so the 56dp
    // preview and the text column share one height. The 1dp border follows the theme's medium
    // shape, and the 10dp padding is applied inside the border.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .border(1.dp, Color.Grey10, MaterialTheme.shapes.medium)
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The branches are checked in order, so thumbnailUrl wins whenever it is non-null. For
        // example, if both thumbnailUrl and videoUri are set, the URL is used and the Uri is
        // ignored. If both are null, the placeholder box is drawn.
        when {
            // URL-based thumbnail
            thumbnailUrl != null -> {
                VideoThumbnail(
                    modifier = Modifier.size(56.dp),
                    videoUrl = thumbnailUrl,
                    clipShape = RoundedCornerShape(5.dp)
                )
            }
            // Local video source
            videoUri != null -> {
                // The request uses the remembered video-capable loader so that a frame can be
                // decoded from the Uri. Crop scaling fills the 56dp square, and the clip rounds
                // the cropped corners to match the other branches.
                Image(
                    modifier = Modifier
                        .size(56.dp)
                        .clip(RoundedCornerShape(5.dp)),
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(videoUri)
                            .crossfade(true)
                            .build(),
                        imageLoader = imageLoader
                    ),
                    contentDescription = "Video preview",
                    contentScale = ContentScale.Crop
                )
            }
            else -> {
                // Fallback placeholder
                Box(
                    modifier = Modifier
                        .size(56.dp)
                        .background(MaterialTheme.colorScheme.onSurface, RoundedCornerShape(5.dp))
                )
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) makes the title take all width the remove link does not use, which
                // pushes the link to the right edge.
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.message_video_media),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.appTypography.heading
                )
                // The remove link exists only when a callback is supplied. Tapping it calls
                // onRemove with no arguments and shows no ripple.
                onRemove?.let {
                    Text(
                        modifier = Modifier.clickableNoFeedBack { onRemove() },
                        text = stringResource(id = R.string.remove_text),
                        color = MaterialTheme.colorScheme.onSurface,
                        textDecoration = TextDecoration.Underline,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.appTypography.body
                    )
                }
            }
            Text(
                text = stringResource(id = R.string.text),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Start,
                style = MaterialTheme.appTypography.body
            )

            // The weighted bar fills whatever width is left after the label and the 25dp gap. It
            // is drawn at that full width in the primary color, next to a fixed "100%" label.
            if (showProgress) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 3.dp),
                    horizontalArrangement = Arrangement.spacedBy(25.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Progress bar
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(8.5.dp)
                            .clip(RoundedCornerShape(25.dp))
                            .background(MaterialTheme.colorScheme.primary)
                    )
                    Text(
                        text = "100%",
                        color = Color.Grey60,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.appTypography.body
                    )
                }
            }
        }
    }
}
