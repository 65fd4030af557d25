/*
 * Models a gift card message as either plain text or a recorded video, identified by its Uri and
 * an uploaded key. It is parcelable, so a message can be passed between screens. The message
 * method turns either kind into a display string. For a video, that string is the clip's duration
 * read from the file's metadata. The video can also produce a small thumbnail bitmap from its file
 * path.
 */
package com.talsabex.ui.main.gifting

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Size
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize
import java.io.File

@Stable
@Parcelize
sealed class GiftCardMessage : Parcelable {

    fun message(context: Context) = when (this) {
        is Text -> text
        is Video -> videoDuration(context)?.let {
            // The duration is in milliseconds and integer division drops the fraction, so 7500
            // becomes 7.
            val seconds = (it / 1000).toInt()
            // Single-digit seconds get a leading zero: 7 gives "0:07" and 42 gives "0:42".
            if (seconds < 10) "0:0$seconds" else "0:$seconds"
        } ?: ""
    }

    @Stable
    @Parcelize
    data class Text(val text: String) : GiftCardMessage()

    @Parcelize
    data class Video(val file: Uri, val uploadedKey: String) : GiftCardMessage() {

        fun videoDuration(context: Context): Long? {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, file)
                return retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toLong()
            } finally {
                // Releasing frees the retriever's native resources whether or not the duration could be read.
                retriever.release()
            }
        }

        fun thumbnailImage(): Bitmap? {
            // A Uri that has no path yields no thumbnail.
            val path = file.path
                ?: return null

            val cancellationSignal = CancellationSignal()
            // On Android Q and later the thumbnail is requested at 200x200 with a cancellation
            // signal. Older versions ask for the MediaStore mini thumbnail of the path.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ThumbnailUtils.createVideoThumbnail(File(path), Size(200, 200), cancellationSignal)
            } else {
                ThumbnailUtils.createVideoThumbnail(
                    File(path).toString()!!,
                    MediaStore.Images.Thumbnails.MINI_KIND,
                )
            }
        }
    }
}
