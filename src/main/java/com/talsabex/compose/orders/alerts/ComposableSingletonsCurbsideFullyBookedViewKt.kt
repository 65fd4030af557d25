/*
 * Keeps two composable lambdas for the curbside fully booked alert as single shared instances: a
 * button label run with a RowScope receiver, and a sample call of CurbsideFullyBookedView. Each is
 * built once when the object loads. It is wrapped by composableLambdaInstance with a fixed key and
 * tracking off, then cast to the function type that takes a Composer and an Int.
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
 * The fields are internal vars, so code in the module can replace either lambda after load.
 */
object `ComposableSingletons$CurbsideFullyBookedViewKt` {

    // Label of the dismiss button.
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-583644264, false, @Composable { _: RowScope ->
            Text(text = "GOT IT", color = Color.White, style = MaterialTheme.typography.button)
        }) as Function3<RowScope, Composer, Int, Unit>

    // The view with a no-op dismiss action.
    @Suppress("UNCHECKED_CAST")
    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(872929901, false, @Composable {
            // The block captures nothing from outside, so one shared instance serves every call
            // site.
            CurbsideFullyBookedView {
            }
        }) as Function2<Composer, Int, Unit>
}
