/*
 * Fills one lazy list item with an empty Spacer that is 30 dp wide and sets no height, so it adds
 * only horizontal space.
 */
package com.talsabex.compose.gifting.giftcard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsGiftCardCatalogScreenKt3 {
    @Composable
    fun LazyItemScope.Content() {
        Spacer(modifier = Modifier.width(30.dp))
    }
}
