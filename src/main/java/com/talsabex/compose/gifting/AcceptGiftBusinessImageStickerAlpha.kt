/*
 * Gives a Float animation on a Transition over AcceptGiftOpenState one fixed timing spec, whatever
 * the segment.
 */
package com.talsabex.compose.gifting

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer

internal object AcceptGiftBusinessImageStickerAlpha :
    Function3<Transition.Segment<AcceptGiftOpenState>, Composer, Int, FiniteAnimationSpec<Float>> {
    override fun invoke(
        segment: Transition.Segment<AcceptGiftOpenState>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Float> {
        // Every state change gets the same 700 ms tween, and segment, composer and changed are
        // ignored.
        return tween(durationMillis = 700)
    }
}
