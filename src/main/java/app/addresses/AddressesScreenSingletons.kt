/*
 * Exposes the addresses title renderer as a single stored composable lambda for lazy-list item
 * content.
 */
package app.addresses

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object AddressesScreenSingletons {
    val lambda1: @Composable (item: LazyItemScope) -> Unit = { AddressesScreenLambda1.renderContent(it) }
}
