package com.talsabex.compose.orders

import androidx.compose.runtime.Composable

/**
 * Arguments are positional, so the six empty callbacks line up only while NewOrderScreenRoot keeps
 * its parameter order.
 */
object `ComposableSingletons$NewOrderScreenRootKt` {
    // Order screen with a default view model and no-op callbacks
    internal val lambda_1: @Composable () -> Unit = {
        NewOrderScreenRoot(
            NewOrderViewModel(),
            {

            },
            {

            },
            {

            },
            {

            },
            {

            },
            {

            }
        )
    }
}
