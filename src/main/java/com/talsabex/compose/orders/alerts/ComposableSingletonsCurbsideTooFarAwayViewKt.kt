/*
 * Provides shared composable lambdas for the curbside too far away alert: a label for use inside a
 * Row and a sample call of CurbsideTooFarAwayView. composableLambdaInstance wraps each once at
 * load, with a fixed key and tracking disabled. A cast then exposes each as the function type that
 * takes a Composer and an Int.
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
 * Both lambdas use constant text and callbacks, so sharing one instance of each does not change
 * what they show.
 */
object `ComposableSingletons$CurbsideTooFarAwayViewKt` {

    // Label of the dismiss button.
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(965612104, false, @Composable { _: RowScope ->
            Text(text = "GOT IT", color = Color.White, style = MaterialTheme.typography.button)
        }) as Function3<RowScope, Composer, Int, Unit>

    // The view with a no-op dismiss action.
    @Suppress("UNCHECKED_CAST")
    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1737335235, false, @Composable {
            // Only a trailing empty block is passed, so the view gets no other explicit arguments
            // here.
            CurbsideTooFarAwayView {
            }
        }) as Function2<Composer, Int, Unit>
}
