/*
 * Holds a shared composable lambda that paints a full-size section background from an
 * UnboxedBackground, preferring an image resource over a color resource.
 */
package app.unboxed

import com.talsabex.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.talsabex.compose.unwrapped.model.UnboxedBackground

object UnboxedFlowSingletons {
    // Draws the image background when one is set, otherwise fills with the background color
    val backgroundContent: @Composable (UnboxedBackground?) -> Unit = { background ->
        if (background?.background != null) {
            // ContentScale.Crop scales the image to cover the whole area, trimming whatever
            // overflows.
            Image(
                painterResource(background.background!!),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            // A null UnboxedBackground, a null image with a null color, or a null image alone with
            // no color all land on R.color.backgroundDark here.
            Box(modifier = Modifier
                .fillMaxSize()
                .background(colorResource(background?.backgroundColor ?: R.color.backgroundDark)))
        }
    }
}
