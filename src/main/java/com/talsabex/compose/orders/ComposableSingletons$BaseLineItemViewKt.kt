/*
 * Holds shared composable lambdas for base line item content: one emits nothing, the other renders
 * a sample line item.
 */
package com.talsabex.compose.orders

import androidx.compose.runtime.Composable

object `ComposableSingletons$BaseLineItemViewKt` {
    /**
     * Emits no UI, so it can fill an empty slot.
     */
    internal val lambda_1: @Composable () -> Unit = {
    }

    // Sample line item with a no-op click handler
    internal val lambda_2: @Composable () -> Unit = {
        BaseLineItemView(
            name = "6-pack Box (synced)",
            image = "img_cookie_review_faq.png",
            description = "MINI",
            highlightTag = "Most Popular"
        ) {

        }
    }
}
