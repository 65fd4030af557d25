/*
 * Builds Coil image requests and remembers painters for them. buildImageRequest takes one of two
 * paths. SVG URLs load unchanged through an SVG decoder. Raster URLs are rewritten for a width
 * breakpoint by toCdnUrlWithDpr, may get an optional side crop and carry a cache header.
 * rememberResizedImagePainter hands that builder to rememberAsyncImagePainter. The GIF painter
 * instead builds its own ImageLoader with an animated decoder.
 */
package app.ui.components

import android.content.Context
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.media.SideCropTransformation
import coil.ImageLoader
import coil.request.ImageRequest
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.size.Size
import com.talsabex.util.extensions.WidthBreakpoint
import com.talsabex.util.extensions.toCdnUrlWithDpr

/**
 * It returns the builder unbuilt, so callers can add options before calling build().
 */
fun buildImageRequest(
    context: Context,
    url: String?,
    widthConst : WidthBreakpoint = WidthBreakpoint.SMALL,
    sideCrop: SideCropTransformation? = null
): ImageRequest.Builder {
    // The side and ratio are appended so that each crop of one image gets a different data string.
    // For example, "a.jpg" with fraction 0.5 becomes "a.jpg?side=<name>?ratio=0.5".
    val key =sideCrop?.let { url  + "?side=" +it.sideConst.name + "?ratio=" + it.fraction} ?: url

    return ImageRequest.Builder(context).apply {
        // This checks the raw url rather than the key, matching ".svg" anywhere in it. A null url
        // falls through to the else branch.
        if (url?.contains(".svg") == true) {
            data(key)
            decoderFactory(SvgDecoder.Factory())
        } else {
            // The crop suffix is part of the string passed to toCdnUrlWithDpr.
            data(key?.toCdnUrlWithDpr(context, widthConst))
            sideCrop?.let { transformations(it) }
            // 86400 seconds is 24 hours.
            addHeader("max-age", "86400")
        }
        allowHardware(true)
    }
}

@Composable
fun rememberGifImagePainter(data: Any?): AsyncImagePainter {
    val imageLoader = ImageLoader.Builder(LocalContext.current)
        .components {
            // From API 28 (P) the platform ImageDecoder-based decoder is used; older versions fall
            // back to Coil's GifDecoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build()

  return  rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current).data(data).apply {
            // Size.ORIGINAL decodes at the image's intrinsic size instead of scaling it to the
            // layout.
            size(Size.ORIGINAL)
        }.build(), imageLoader = imageLoader
    )
}

@Composable
fun rememberResizedImagePainter(
    url: String?,
    widthConst: WidthBreakpoint =  WidthBreakpoint.SMALL,
    sideCrop: SideCropTransformation? = null,
):  AsyncImagePainter {
    // The builder is built here with no further options, so the painter gets exactly what
    // buildImageRequest configured.
    val builder = buildImageRequest(LocalContext.current , url , widthConst , sideCrop)
     return rememberAsyncImagePainter(
        model =builder.build()
    )

}

/** [rememberGifImagePainter] of this image (a URL or a drawable id), as the box views call it. */
@Composable
@JvmName("rememberGifImagePainterOf")
fun Any?.rememberGifImagePainter(): AsyncImagePainter = rememberGifImagePainter(this)

/** [rememberResizedImagePainter] of this URL at the default width, as the box views call it. */
@Composable
@JvmName("rememberResizedImagePainterOf")
fun String?.rememberResizedImagePainter(): AsyncImagePainter = rememberResizedImagePainter(this)
