/*
 * Draws one order item as a row with a 42 dp image beside a short title, plus a preview that
 * renders it with sample values.
 */
package com.talsabex.compose.orders

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsabex.compose.components.rememberResizedImagePainter

@Composable
fun BasicItemView(modifier: Modifier, image: String?, title: String?) {
    // Children default to top alignment with an 8 dp gap; the title overrides this to sit centred
    // against the image.
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The painter comes from the nullable image string itself, so a null image still reaches
        // the painter helper instead of skipping the Image.
        val imagePainter = image.rememberResizedImagePainter()
        Image(
            painter = imagePainter,
            contentDescription = null,
            modifier = Modifier.size(42.dp)
        )
        // A null title renders as empty text, so the row keeps its layout.
        Text(
            text = title ?: "",
            modifier = Modifier.align(Alignment.CenterVertically),
            style = MaterialTheme.typography.subtitle2.copy(fontSize = 12.sp),
            textAlign = TextAlign.Start
        )
    }
}

@Preview
@Composable
fun BasicItemViewPreview() {
    // A bare Modifier lets the row size itself to its content.
    BasicItemView(
        modifier = Modifier,
        image = "https://cdn.example/5f4a417f-ef6a-4ee8-b7f3-dec2cab85212_MallowSandwichFtOreo_Aerial_Tech.png",
        title = "Romain Lettuce"
    )
}
