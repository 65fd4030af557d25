/*
 * Draws the gift card catalog header as one lazy list item: a full-width, centered h3 title taken
 * from a string resource and shown in the theme's on-background color.
 */
package com.talsabex.compose.gifting.giftcard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R

internal object ComposableSingletonsGiftCardCatalogScreenKt1 {
    @Composable
    fun LazyItemScope.Content() {
        Text(
            text = stringResource(id = R.string.gifting_catalog_header),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3
        )
    }
}
