/*
 * Holds two composable lambdas as shared single instances, built once when the object loads: a
 * white "GOT IT" label in the theme's button style that fills a RowScope content slot, and a block
 * that renders CurbsideFullyBookedView.
 */
package com.talsabex.ui.compose.orders.alerts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color

/**
 * Each value is cast to the FunctionN shape that Compose invokes: the lambda's own parameters come
 * first, then a Composer and an Int of change flags.
 */
object `ComposableSingletons$CurbsideFullyBookedViewKt` {
    // Content of the "GOT IT" button
    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = -985532826,
        tracked = false,
        block = @Composable { _: RowScope ->
            Text(
                text = "GOT IT",
                color = Color.White,
                style = MaterialTheme.typography.button,
            )
        },
    ) as Function3<RowScope, Composer, Int, Unit>

    // Preview content with a no-op dismiss callback
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -985532080,
        tracked = false,
        block = @Composable {
            // The empty trailing lambda fills the view's last function parameter and does nothing
            // when it is called.
            CurbsideFullyBookedView {  }
        },
    ) as Function2<Composer, Int, Unit>
}
