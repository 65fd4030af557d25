/*
 * Draws one explanatory step as a horizontal row, with an image on the left and, beside it, a
 * column holding a heading over a smaller line of text.
 */
package com.talsabex.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R

/**
 * One row per step: a fixed 50dp-wide icon beside a title and subtitle. iconResId must be a drawable
 * resource id because it goes to painterResource.
 */
@Composable
fun HowItWorksView(iconResId: Int, title: String, subTitle: String) {
    // The vertical padding keeps stacked rows apart.
    Row(modifier = Modifier.padding(vertical = 12.dp)) {
        // The content description comes from one fixed string resource, so every icon gets the
        // same accessibility label whatever the step.
        Image(painter = painterResource(id = iconResId), contentDescription = stringResource(
            id = R.string.content_desc_image
        ), modifier = Modifier
            .padding(horizontal = 16.dp)
            .width(50.dp))
        // Both texts align to the start edge, which follows layout direction and so flips in
        // right-to-left locales.
        Column {
            Text(text = title, style = MaterialTheme.typography.h6, textAlign = TextAlign.Start)
            Text(text = subTitle, style = MaterialTheme.typography.subtitle2,
                textAlign = TextAlign.Start)
        }
    }
}
