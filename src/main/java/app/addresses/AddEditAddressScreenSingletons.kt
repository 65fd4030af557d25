/*
 * Holds the add/edit address list item content as stored composable lambdas, each passing its item
 * scope to the matching renderer object.
 */
package app.addresses

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object AddEditAddressScreenSingletons {
    val lambda1: @Composable (item: LazyItemScope) -> Unit = { AddEditAddressLambda1.renderContent(it) }
    val lambda2: @Composable (item: LazyItemScope) -> Unit = { AddEditAddressLambda2.renderContent(it) }
}
