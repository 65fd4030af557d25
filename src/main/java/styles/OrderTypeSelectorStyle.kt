/*
 * Gives the order type selector destination a plain crossfade, in which each of the four
 * transitions the navigation library asks for is a default fade with no slide.
 */
package styles

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle

/** The order type selector, the first screen of the order graph: fades in and out. */
object OrderTypeSelectorStyle : DestinationStyle.Animated {
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition = fadeIn()
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition = fadeOut()
    /**
     * Pop transitions repeat the forward ones, so leaving and returning look the same.
     */
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition = fadeIn()
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition = fadeOut()
}
