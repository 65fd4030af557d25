/*
 * Holds two composable lambdas as shared single instances, built once when the object loads: a
 * white "GOT IT" label in the theme's button style that fills a RowScope content slot, and a block
 * that renders CurbsideTooEarlyView with a sample time.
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
 * Each value has its own fixed integer key and is cast to the arity Compose invokes: its own
 * parameters, then a Composer and an Int of change flags.
 */
object `ComposableSingletons$CurbsideTooEarlyViewKt` {
    // Content of the "GOT IT" button
    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = -985532514,
        tracked = false,
        block = @Composable { _: RowScope ->
            Text(
                text = "GOT IT",
                color = Color.White,
                style = MaterialTheme.typography.button,
            )
        },
    ) as Function3<RowScope, Composer, Int, Unit>

    // Preview content with a sample time and a no-op dismiss callback
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -985532790,
        tracked = false,
        block = @Composable {
            // The time is passed as ready-made text, and nothing here parses or formats "1:00pm".
            CurbsideTooEarlyView("1:00pm") {  }
        },
    ) as Function2<Composer, Int, Unit>
}
