/*
 * Pairs a horizontal slide or a fade enter transition with its matching exit transition, for use
 * as a navigation screen animation. Each transition is created once per constant and shared.
 */
package com.talsabex.util.extensions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

enum class NavAnimationType(
    val enter: EnterTransition,
    val exit: ExitTransition
) {
    /**
     * Enters from a full width to the left (offset -width) and exits by sliding a full width to
     * the left.
     */
    ENTER_RIGHT_EXIT_LEFT(
        enter = slideInHorizontally(
            initialOffsetX = { -it }
        ),
        exit = slideOutHorizontally(
            targetOffsetX = { -it }
        )
    ),

    /**
     * Enters from a full width to the right and exits by sliding a full width to the right.
     */
    ENTER_LEFT_EXIT_RIGHT(
        enter = slideInHorizontally(
            initialOffsetX = { it }
        ),
        exit = slideOutHorizontally(
            targetOffsetX = { it }
        )
    ),

    CROSSFADE(
        enter = fadeIn(),
        exit = fadeOut()
    )
}
