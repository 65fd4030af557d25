/*
 * Supplies header and footer composables that render nothing, for slots needing content.
 */
package app.checkout

import androidx.compose.runtime.Composable

/**
 * Empty composable content placeholders.
 */
object NewOrderComposables {
    val header: @Composable () -> Unit = {}
    val footer: @Composable () -> Unit = {}
}
