/*
 * Defines two composable lambdas. One draws a full-width progress bar inside an AnimatedVisibility
 * content scope. The other draws the whole version-two map screen on tab 0 with no title, an empty
 * back action and an empty navigator.
 */
package com.talsabex.compose.local_flavors.local_flavors_tab_v2.flavor_map_v2

import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import app.navigation.asNavigator
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import catering.flavors.FlavorsArgs

private object MapComposables {

    /**
     * Gives no progress value, so the bar is indeterminate, and the receiver limits calls to
     * AnimatedVisibility content.
     */
    val mapLoadingIndicator: @Composable AnimatedVisibilityScope.() -> Unit = {
        LinearProgressIndicator(
            modifier = Modifier.fillMaxWidth(),
        )
    }

    val mapFilterButton: @Composable () -> Unit = {
        PrileTiaMapScreenV2(
            args = FlavorsArgs(
                initialTab = 0,
                title = null,
                onBack = { /* NO-OP */ },
            ),
            navigator = EmptyDestinationsNavigator.asNavigator(),
        )
    }

}
