/*
 * Builds Coil image painters for Compose, either for resized network images or for animated GIFs.
 * rememberResizedImagePainter and the String? extension both go through getImageRequest. That
 * function rewrites the url with getResizeImageUrl for the chosen width, then adds a placeholder,
 * an optional transformation and a cache header. It returns an unbuilt builder, so callers can add
 * options before building. rememberGifImagePainter skips that path and uses its own ImageLoader
 * with a GIF-capable decoder at original size.
 */
package com.talsabex.compose.components

import android.content.Context
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.ImagePainter
import coil.compose.rememberImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.size.OriginalSize
import com.talsabex.R
import com.talsabex.util.ImageOffsetTransformation
import com.talsabex.util.extensions.ImageWidthConst
import com.talsabex.util.extensions.getResizeImageUrl

@Composable
fun rememberResizedImagePainter(url: String?, iwc: ImageWidthConst = ImageWidthConst.SMALL,
                                transformation: ImageOffsetTransformation? = null): ImagePainter {
    val builder = getImageRequest(LocalContext.current, url, iwc, transformation)
    return rememberImagePainter(request = builder.build())
}

@Composable
fun rememberGifImagePainter(url: Any?): ImagePainter {
    val context = LocalContext.current
    val imageLoader = ImageLoader.Builder(context)
        .components {
            // From Android P the platform ImageDecoder-based decoder handles animated images, and
            // older versions fall back to GifDecoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()

    val builder = ImageRequest.Builder(LocalContext.current)
    builder.data(data = url)
    // OriginalSize loads the image at its intrinsic dimensions rather than scaling it to the
    // target.
    builder.size(OriginalSize)
    return rememberImagePainter(builder.build(), imageLoader = imageLoader)
}

fun getImageRequest(context: Context,
                    url: String?,
                    widthConst: ImageWidthConst = ImageWidthConst.SMALL,
                    imageOffsetTransformation: ImageOffsetTransformation? = null):
        ImageRequest.Builder {
    val buildRequest = ImageRequest.Builder(context)
    // A null url skips resizing, and null becomes the request data.
    buildRequest.data(data = url?.getResizeImageUrl(context, widthConst))
    buildRequest.placeholder(R.drawable.square_placeholder)

    // The transformation is added only when one is given, so a plain request has none.
    if (imageOffsetTransformation != null) {
        buildRequest.transformations(imageOffsetTransformation)
    }

    // 60 * 60 * 24 = 86400 seconds, so the request accepts cached responses up to one day old.
    buildRequest.addHeader("Cache-Control", "max-age=" + (60 * 60 * 24).toString())
    return buildRequest
}

/** As rememberResizedImagePainter(url, iwc), for a url read as the receiver. */
@Composable
fun String?.rememberResizedImagePainter(iwc: ImageWidthConst): ImagePainter = rememberResizedImagePainter(this, iwc)
