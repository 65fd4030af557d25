/*
 * Exit transition that uses the library's default horizontal slide-out. It ignores the scope, so
 * every route gets the same exit.
 */
package com.talsabex.compose.subscriptions.order

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry

internal object SlideOutHorizontalExit :
    Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return slideOutHorizontally()
    }
}
