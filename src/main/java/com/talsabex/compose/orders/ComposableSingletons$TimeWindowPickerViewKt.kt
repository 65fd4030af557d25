package com.talsabex.compose.orders

import androidx.compose.runtime.Composable
import com.pos.type.SourceType

/**
 * NewOrderViewModel is not remembered, so a new one is built each time this lambda runs.
 */
object `ComposableSingletons$TimeWindowPickerViewKt` {

    // Time window picker for a pickup order with no-op callbacks
    internal val lambda_1: @Composable () -> Unit = {
        TimeWindowPickerView(
            NewOrderViewModel(SourceType.PICKUP),
            {

            },
            {

            }
        )
    }
}
