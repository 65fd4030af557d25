/*
 * Gives destinations a full-width horizontal slide with no fade. Each offset lambda receives the
 * content's full width, so every screen moves exactly one width on or off.
 */
package transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle

/** Screens slide in from the end and leave toward the start; popping reverses it. */
object ScreenTransitions : DestinationStyle.Animated {
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition =
        slideInHorizontally { it }

    /**
     * The outgoing screen leaves a full width to the left while the new one enters from the right.
     * For example, on a 1080 px wide layout the old screen goes to −1080 px and the new one starts
     * at +1080 px.
     */
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition =
        slideOutHorizontally { -it }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition =
        slideInHorizontally { -it }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition =
        slideOutHorizontally { it }
}
