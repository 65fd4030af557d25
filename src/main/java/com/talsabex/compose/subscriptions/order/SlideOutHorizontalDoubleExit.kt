/*
 * Exit slide that moves the leaving destination out to twice its width on the right. It never
 * reads the scope, so every route gets the same exit.
 */
package com.talsabex.compose.subscriptions.order

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry

internal object SlideOutHorizontalDoubleExit :
    Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return slideOutHorizontally(
            targetOffsetX = DoubleExitOffset
        )
    }
}
