/*
 * Draws a promotional banner: a background image cropped to the banner's full width, with a row on
 * top holding a cookie image on the left and, beside it, a formatted availability line above the
 * cookie's name. All images load through rememberResizedImagePainter, and both texts use the
 * caller's textColor. The outer box clips everything to the large theme shape, so the background
 * and the cookie image share the same rounded outline.
 */
package app.privefen

import com.talsabex.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import app.ui.components.rememberResizedImagePainter
import theme.extendedTypography

@Composable
fun PriveFenStoreBanner(modifier: Modifier = Modifier, cookieImage: String, cookieName: String, availability: String, backgroundImage: String, backgroundColor: Color, textColor: Color) {
    // IntrinsicSize.Min sizes the box from its children's minimum intrinsic heights instead of the
    // available space. The row is declared after the image, so it is drawn on top of it, and both
    // start at the top-left corner.
    Box(modifier.height(IntrinsicSize.Min).clip(MaterialTheme.shapes.large), contentAlignment = Alignment.TopStart) {
        // The background colour sits under the image, so it shows wherever the image is
        // transparent or not yet drawn. Crop fills the full width and trims any overflow.
        Image(
            rememberResizedImagePainter(backgroundImage),
            "",
            Modifier.fillMaxWidth().clip(MaterialTheme.shapes.large).background(backgroundColor),
            contentScale = ContentScale.Crop,
        )
        // The fixed 125dp height minus 14dp top and 14dp bottom padding leaves 97dp for the
        // content. There is no start padding, so the cookie image starts at the banner's left
        // edge.
        Row(
            Modifier.fillMaxWidth().height(125.dp).padding(top = 14.dp, end = 14.dp, bottom = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Fit scales the cookie image to the row's 97dp content height. The -8dp offset pushes
            // it past the left edge, where the box's clip trims it.
            Image(
                rememberResizedImagePainter(cookieImage),
                "",
                Modifier.fillMaxHeight().offset(x = (-8).dp),
                contentScale = ContentScale.Fit,
            )
            Column(
                Modifier.padding(start = 10.dp, top = 2.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The availability value is passed as the format argument of the string resource.
                Text(
                    stringResource(R.string.acf_cookie_store_banner_text, availability),
                    color = textColor,
                    style = MaterialTheme.typography.body2,
                )
                Text(
                    cookieName,
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.extendedTypography.heading,
                )
            }
        }
    }
}
