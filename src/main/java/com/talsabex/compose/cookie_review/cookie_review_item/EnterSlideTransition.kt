/*
 * Enter transition for navigation destinations that slides content in horizontally, starting two
 * full widths off to the right, e.g. 2160 px for a 1080 px screen.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideInHorizontally
import androidx.navigation.NavBackStackEntry

internal class EnterSlideTransition: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>) = slideInHorizontally(
        initialOffsetX = ScaleByTwo()
    )
}
