/*
 * Holds shared composable lambdas: two do nothing inside an AnimatedVisibilityScope, and the third
 * renders AlveTorStatePageView with a collapsed, headerless AlveTorStatePage and a newly built
 * UnboxedViewModel.
 */
package alvetor

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.unboxed.UnboxedViewModel

internal object AlveTorSingletons {
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        // no-op
    }

    val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
        // no-op
    }

    val lambda3: @Composable () -> Unit = {
        AlveTorStatePageView(
            page = AlveTorStatePage(
                buttonExpanded = false,
                talsabexOrMyHeader = null,
                title1 = 2132019168,
                title2 = 2131886103,
                title3 = 2132019169,
            ),
            unboxedViewModel = UnboxedViewModel(""),
        )
    }
}
