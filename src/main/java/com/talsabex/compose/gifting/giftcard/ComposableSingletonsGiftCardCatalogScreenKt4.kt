/*
 * Fills one lazy list item with an empty Spacer that is 80 dp tall and sets no width, so it adds
 * only vertical space.
 */
package com.talsabex.compose.gifting.giftcard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsGiftCardCatalogScreenKt4 {
    @Composable
    fun LazyItemScope.Content() {
        Spacer(modifier = Modifier.height(80.dp))
    }
}
