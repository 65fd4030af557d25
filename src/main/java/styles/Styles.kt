/*
 * Defines two destination styles for the navigation library: a slide-and-fade for pushed screens
 * and a fade-only style. Each style overrides all four transitions. The slide lambdas receive the
 * content's full width and return the offset.
 */
package styles

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle

/** A screen pushed on the stack: slides in from the end, and out to the end when popped. */
object ScreenStyle : DestinationStyle.Animated {
    /**
     * The entering screen starts one full width off to the right.
     */
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition =
        slideInHorizontally { it } + fadeIn()

    /**
     * The covered screen moves only a third of its width to the left. For example, a 360 px wide
     * screen ends at −120 px, which trails the full-width slide of the new screen.
     */
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition =
        slideOutHorizontally { -it / 3 } + fadeOut()

    /**
     * Popping reverses this: the uncovered screen returns from that third-width offset while the
     * top screen slides a full width out to the right.
     */
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition =
        slideInHorizontally { -it / 3 } + fadeIn()

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition =
        slideOutHorizontally { it } + fadeOut()
}

/** A plain screen: fades in and out. */
object StandardStyle : DestinationStyle.Animated {
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition = fadeIn()
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition = fadeOut()
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition = fadeIn()
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition = fadeOut()
}
