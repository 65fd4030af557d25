/*
 * Chooses the vertical slide animation for content keyed by a nullable TalsabexModifier, based on
 * how maxSelection changes between the old state and the new one.
 */
package com.talsabex.compose.products

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.togetherWith
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import com.pos.fragment.TalsabexModifier

private object SelectionTransition : (AnimatedContentTransitionScope<TalsabexModifier?>) -> ContentTransform {
    override fun invoke(
        transitionScope: AnimatedContentTransitionScope<TalsabexModifier?>,
    ): ContentTransform {
        // A null state counts as 0, so going from null to a modifier with maxSelection 3 is
        // treated as growth.
        val initialMax = transitionScope.initialState?.maxSelection ?: 0
        val targetMax = transitionScope.targetState?.maxSelection ?: 0
        // The slide direction depends on whether the maximum selection grows or not
        return if (initialMax < targetMax) {
            (slideInVertically { offset: Int ->
                offset * 2
            }) togetherWith (slideOutVertically { offset: Int ->
                -offset * 2
            })
        } else {
            (slideInVertically { offset: Int ->
                -offset * 2
            }) togetherWith (slideOutVertically { offset: Int ->
                offset * 2
            })
        }
    }
}
