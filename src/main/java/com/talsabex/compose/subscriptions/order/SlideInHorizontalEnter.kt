/*
 * Picks a destination's enter slide from the route being left. Coming back from the schedule step
 * uses the library's default slide. Any other route slides in from twice the width to the right.
 */
package com.talsabex.compose.subscriptions.order

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideInHorizontally
import androidx.navigation.NavBackStackEntry

internal object SlideInHorizontalEnter :
    Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // This compares against the route pattern with its placeholder, so a schedule entry
        // matches whatever its sourceType value is.
        return if (scope.initialState.destination.route == "schedule?sourceType={sourceType}") {
            slideInHorizontally()
        } else {
            slideInHorizontally(initialOffsetX = DoubleEnterOffset)
        }
    }
}
