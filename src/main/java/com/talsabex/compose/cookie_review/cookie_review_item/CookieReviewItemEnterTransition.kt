/*
 * Chooses the enter animation for this destination from the route being left. Arriving from
 * "filter" or "verify" slides the screen in towards the right over 700 ms. Any other source route,
 * including a null route, yields null.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Written as a function object so it can be passed wherever a scope-to-transition lambda is
 * expected.
 */
internal object CookieReviewItemEnterTransition :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(
        transitionScope: AnimatedContentTransitionScope<NavBackStackEntry>
    ): EnterTransition? {
        val enterTransition =
            when (transitionScope.initialState.destination.route) {
                "filter" -> transitionScope.slideIntoContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Right,
                    animationSpec = tween(700)
                )
                "verify" -> transitionScope.slideIntoContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Right,
                    animationSpec = tween(700)
                )
                else -> null
            }
        return enterTransition
    }
}
