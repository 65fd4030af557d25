package app.camera

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.location.LoadingIndicator
import app.ui.components.rememberResizedImagePainter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import theme.Grey10

@Composable
fun PreviewThumbnail(
    localUrl: String?,
    bitmap: Bitmap?,
    timeUs: Long?,
    videoUrl: String,
    contentDescription: String?,
    contentScale: ContentScale?,
    clipShape: Shape,
    onBitmapLoaded: (Bitmap) -> Unit
) {
    // Extraction runs only while neither a local image nor an extracted frame exists, so a
    // non-null localUrl skips the video entirely.
    Crossfade(targetState = localUrl == null && bitmap == null, label = "") { isLoading ->
        if (isLoading) {
            // Keyed on videoUrl, so a new URL restarts extraction, and leaving the loading branch
            // cancels it.
            LaunchedEffect(videoUrl) {
                // Opening the source and decoding a frame block, so they run on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    val retriever = MediaMetadataRetriever()
                    try {
                    retriever.setDataSource(videoUrl, HashMap())

                    val durationMs = retriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        ?.toLongOrNull() ?: 0L
                    // Half the duration in microseconds, for example 9001 ms becomes 4500 ms, then
                    // 4,500,000 µs. Missing or unparsable metadata gives 0, which picks the start.
                    val durationUs = durationMs / 2 * 1000L // Convert ms to microseconds

                    // CLOSEST_SYNC returns the nearest sync frame, which may sit before or after
                    // the requested time.
                    val frame = retriever.getFrameAtTime(
                        timeUs ?: durationUs,
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                    )
                    if (frame != null) onBitmapLoaded(frame)
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                    } finally {
                        retriever.release()
                    }
                }
            }

            LoadingIndicator(size = 40.dp)
        } else {
            // An extracted bitmap is shown in preference to localUrl.
            if (bitmap != null) {
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = contentDescription,
                    contentScale = contentScale ?: ContentScale.Fit,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(clipShape)
                )
            } else {
                val painter = rememberResizedImagePainter(
                    url = localUrl
                )
                Image(
                    painter = painter,
                    contentDescription = contentDescription,
                    contentScale = contentScale ?: ContentScale.Fit,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(clipShape)
                )
            }
        }
    }
}

/**
 * Composable function to display a thumbnail of a video from its URL.
 *
 * This function fetches a frame from the video at half its duration by default or at a specific time
 * if a [timeUs] parameter is provided. It displays a loading indicator while fetching the thumbnail.
 *
 * @param modifier Modifier for customizing the layout of the thumbnail.
 * @param videoUrl The URL of the video to create a thumbnail for.
 * @param contentDescription Content description for accessibility.
 * @param contentScale The scaling of the thumbnail within the container.
 * @param clipShape The shape used to clip the thumbnail.
 * @param timeUs The specific time in microseconds to extract the thumbnail frame. If null, the middle of the video is used.
 * @param localUrl Optional image shown instead of an extracted frame.
 */
@Composable
fun VideoThumbnail(
    modifier: Modifier = Modifier,
    videoUrl: String,
    contentDescription: String? = null,
    contentScale: ContentScale? = ContentScale.Fit,
    clipShape: Shape = RoundedCornerShape(5.dp),
    timeUs: Long? = null,
    localUrl: String? = null
) {
    // Survives recomposition; setting it flips PreviewThumbnail out of its loading branch.
    var bitmap by remember { mutableStateOf<Bitmap?>(null) }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Grey10, clipShape),
        contentAlignment = Alignment.Center
    ) {
        PreviewThumbnail(
            localUrl = localUrl,
            bitmap = bitmap,
            timeUs = timeUs,
            videoUrl = videoUrl,
            contentDescription = contentDescription,
            contentScale = contentScale,
            clipShape = clipShape,
            onBitmapLoaded = {
                bitmap = it
            }
        )
    }
}
