/*
 * Constraints for a horizontal chain in its ending state, spanning from the close reference to the
 * parent's end edge.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalChainScope

class EndingConstraintsCloseChain(private val closeRef: ConstrainedLayoutReference) :
    (HorizontalChainScope) -> Unit {
    override fun invoke(constrain: HorizontalChainScope) {
        constrain.apply {
            // The chain begins 32dp after the close reference's end and stops 16dp before the
            // parent's end; only the space between those margins is available to it.
            start.linkTo(closeRef.end, margin = 32.dp)
            end.linkTo(parent.end, margin = 16.dp)
        }
    }

}
