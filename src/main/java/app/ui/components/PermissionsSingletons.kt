package app.ui.components

import androidx.compose.runtime.Composable

/**
 * Keep track of the anonymous lambda function calls for reuse
 */
internal object PermissionsSingletons {
    /**
     * Both lambdas compose nothing and serve as shared no-op content.
     */
    val lambda1: @Composable () -> Unit = {
    }

    val lambda2: @Composable () -> Unit = {
    }
}
