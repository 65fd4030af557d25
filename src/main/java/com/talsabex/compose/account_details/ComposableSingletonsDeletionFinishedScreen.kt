/*
 * Holds one shared lambda that draws DeletionFinishedScreen with an empty callback.
 */
package com.talsabex.compose.account_details

import androidx.compose.runtime.Composable

object `ComposableSingletons$DeletionFinishedScreenKt` {

    internal var lambda_1: @Composable () -> Unit = {
        DeletionFinishedScreen({})
    }
}
