/*
 * Exposes four fixed item lambdas for a lazy list, a centered catalog header and three spacers,
 * and each calls the Content function of its matching holder object.
 */
package com.talsabex.compose.gifting.giftcard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Holds the gift card catalog screen's reusable composable list items.
 */
object ComposableSingletonsGiftCardCatalogScreenKt {
    /**
     * Each lambda is built once when the object loads, so every list that uses it gets the same
     * instance.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        with(ComposableSingletonsGiftCardCatalogScreenKt1) { Content() }
    }

    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        with(ComposableSingletonsGiftCardCatalogScreenKt2) { Content() }
    }

    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        with(ComposableSingletonsGiftCardCatalogScreenKt3) { Content() }
    }

    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        with(ComposableSingletonsGiftCardCatalogScreenKt4) { Content() }
    }
}
