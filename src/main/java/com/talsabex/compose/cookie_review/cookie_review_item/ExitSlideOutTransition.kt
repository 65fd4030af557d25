/*
 * Exit transition that slides the departing destination out of its container towards the right
 * over a fixed 700 ms tween, using the scope it receives to measure the container.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal class ExitSlideOutTransition: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>) = scope.slideOutOfContainer(
        animationSpec = tween(700),
        towards = AnimatedContentTransitionScope.SlideDirection.Right
    )
}
