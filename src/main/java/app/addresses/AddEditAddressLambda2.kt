/*
 * Adds one empty Spacer as a lazy-list item. Its size comes only from the modifier that a builds
 * from WindowInsets.b.
 */
package app.addresses

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import i0.a
import i0.b

internal object AddEditAddressLambda2 {
    @Composable
    fun renderContent(item: LazyItemScope) {
        Spacer(
            modifier = Modifier.a(WindowInsets.b),
        )
    }
}
