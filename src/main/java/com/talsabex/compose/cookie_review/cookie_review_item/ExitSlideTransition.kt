/*
 * Exit transition built without the navigation scope that slides content out horizontally with
 * library defaults, which move it left by half its width.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry

internal class ExitSlideTransition: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>) = slideOutHorizontally()
}
