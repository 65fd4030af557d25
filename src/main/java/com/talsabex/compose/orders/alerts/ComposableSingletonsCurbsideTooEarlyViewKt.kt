/*
 * Holds the same pair of shared composable lambdas for the curbside too early alert: a RowScope
 * button label and a sample call of CurbsideTooEarlyView. Both are created once at object load
 * through composableLambdaInstance, with a fixed key and tracking off. Each is cast to the plain
 * function type that takes a Composer and an Int.
 */
package com.talsabex.compose.orders.alerts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color

/**
 * The object has no state beyond these two vars, which keep their initial values unless
 * reassigned.
 */
object `ComposableSingletons$CurbsideTooEarlyViewKt` {

    // Label of the dismiss button.
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(1894906145, false, @Composable { _: RowScope ->
            Text(text = "GOT IT", color = Color.White, style = MaterialTheme.typography.button)
        }) as Function3<RowScope, Composer, Int, Unit>

    // The view with a sample ready time and a no-op dismiss action.
    @Suppress("UNCHECKED_CAST")
    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(664522817, false, @Composable {
            // The ready time is a literal string passed unchanged, not formatted from any time
            // value.
            CurbsideTooEarlyView("1:00pm") {
            }
        }) as Function2<Composer, Int, Unit>
}
