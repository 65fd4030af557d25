/*
 * Provides two shared composable lambdas shaped as AnimatedVisibility content, each built once
 * with composableLambdaInstance and an empty body, so passing either renders nothing inside the
 * animated region.
 */
package app.unboxed2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons {
    val visibilityContent1: Function3<AnimatedVisibilityScope, Composer, Int, Any?> =
        composableLambdaInstance(
            -961562692,
            false
        ) { content: AnimatedVisibilityScope, composer: Composer, changed: Int ->
        }

    val visibilityContent2: Function3<AnimatedVisibilityScope, Composer, Int, Any?> =
        composableLambdaInstance(
            -1232841691,
            false
        ) { content: AnimatedVisibilityScope, composer: Composer, changed: Int ->
        }
}
