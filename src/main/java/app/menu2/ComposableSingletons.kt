/*
 * Provides three fixed composable lambdas for lazy-list items: the legal links with 20 dp vertical
 * padding, the app details block, and a 125 dp empty spacer. Each is created once in the object
 * and reused.
 */
package app.menu2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import more.components.MoreScreenAppDetails
import more.components.MoreScreenLegalLinks

internal object ComposableSingletons {
    /**
     * This lambda emits the legal links, not a spacer, so the list shows them wherever it is
     * placed.
     */
    val topSpacerLambda: @Composable() (LazyItemScope.() -> Unit) = {
        MoreScreenLegalLinks(modifier = Modifier.padding(vertical = 20.dp))
    }

    val sectionLambda: @Composable() (LazyItemScope.() -> Unit) = {
        MoreScreenAppDetails()
    }

    // Bottom level spacer
    val bottomSpacerLambda: @Composable() (LazyItemScope.() -> Unit) = { Spacer(Modifier.height(125.dp)) }
}
