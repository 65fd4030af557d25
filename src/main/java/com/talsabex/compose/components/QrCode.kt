/*
 * Renders a URL as a QR code bitmap outside composition and shows it as a fixed-size image once
 * rendering finishes. The composable keeps a nullable bitmap in remembered state and starts
 * rendering once in a LaunchedEffect. The success callback writes the bitmap back, which triggers
 * the recomposition that draws it.
 */
package com.talsabex.compose.components

import android.graphics.Bitmap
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
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.theme.TalsabexTheme
import com.github.sumimakito.awesomeqr.AwesomeQrRenderer
import com.github.sumimakito.awesomeqr.option.RenderOption
import com.github.sumimakito.awesomeqr.option.color.Color

@Composable
fun QrCodeView(
    modifier: Modifier = Modifier,
    url: String,
    size: Dp = 140.dp,
) {
    // Stays null until rendering succeeds, so nothing is drawn before then or if rendering fails.
    var bitmap by remember { mutableStateOf<Bitmap?>(null) }

    // Keyed on Unit, so rendering runs only on first composition; a later change to url does not
    // produce a new code.
    LaunchedEffect(Unit) {
        val color = Color().also { color ->
            color.dark = androidx.compose.ui.graphics.Color.Black.toArgb()
            color.light = androidx.compose.ui.graphics.Color.White.toArgb()
            color.background = androidx.compose.ui.graphics.Color.White.toArgb()
        }

        val renderOption = RenderOption().also { option ->
            option.content = url
            option.color = color
            option.roundedPatterns = true
            option.patternScale = 1.0f
        }

        // Rendering is asynchronous, and errors are only printed, which leaves bitmap null and the
        // view empty.
        AwesomeQrRenderer.renderAsync(
            renderOption,
            { result ->
                if (result.bitmap != null) bitmap = result.bitmap
            },
            { exception -> exception.printStackTrace() }
        )
    }

    bitmap?.let {
        Image(
            bitmap = it.asImageBitmap(),
            contentDescription = stringResource(R.string.content_desc_image),
            modifier = modifier.size(size),
        )
    }
}

@Preview
@Composable
fun QrCodeViewPreview() {
    TalsabexTheme {
        QrCodeView(url = "crumbs.example/steal-crumbs")
    }
}
