/*
 * Ending-state constraints that hide an element, placing it below the close reference with its end
 * edge on a vertical guideline.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Visibility

class EndingConstraintsCloseInvisible(
    private val closeRef: ConstrainedLayoutReference,
    private val guideLine: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.apply {
            top.linkTo(closeRef.bottom, margin = 16.dp)
            // Only the end edge is linked horizontally, so the element's own width decides where
            // its start falls.
            end.linkTo(guideLine)
            // Invisible rather than Gone: the element is still measured and placed, so it keeps
            // its space and can still anchor other constraints, but it is not drawn.
            visibility = Visibility.Invisible
        }
    }

}
