/*
 * Turns a URL into a QR code image. QrCodeView encodes the URL once in a LaunchedEffect into a
 * 600x600 bitmap kept in remembered state, then draws it at the requested size once it exists.
 * encodeQr gets a bit matrix from ZXing's QRCodeWriter and copies it into an ARGB bitmap one pixel
 * at a time.
 */
package app.ui.components

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.talsabex.R

@Composable
fun QrCodeView(modifier: Modifier = Modifier, url: String, size: Dp = 160.dp) {
    var bitmap: Bitmap? by remember { mutableStateOf<Bitmap?>(null) }
    LaunchedEffect(Unit) {
        try {
            // The 600x600 pixel bitmap is scaled into the Image size, which is 160dp by default,
            // so the code stays sharp on dense screens.
            bitmap = encodeQr(url, 600, 600)
        } catch (e: Exception) {
            // no QR code is shown if encoding fails
        }
    }

    // Until encoding has set the bitmap, nothing is drawn.
    bitmap?.let {
        val imageBitmap = it.asImageBitmap()
        Image(
            bitmap = imageBitmap,
            contentDescription = stringResource(R.string.cd_image),
            modifier = modifier.size(size)
        )
    }
}

@Throws(WriterException::class)
private fun encodeQr(url: String, width: Int, height: Int): Bitmap {
    val bitmapMatrix =
        QRCodeWriter().encode(
            url,
            BarcodeFormat.QR_CODE,
            width,
            height
        )

    val bitmap =
        Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )

    for (x in 0 until width) {
        for (y in 0 until height) {
            // Set modules become black and unset ones transparent, so whatever is behind the image
            // shows through as the light squares.
            bitmap.setPixel(x, y, if (bitmapMatrix.get(x, y)) Color.BLACK else Color.TRANSPARENT)
        }
    }
    return bitmap
}
