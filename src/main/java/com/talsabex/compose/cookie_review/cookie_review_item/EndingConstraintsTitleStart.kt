/*
 * Ending-state constraints that place an invisible element directly under the title reference,
 * starting 16dp after a vertical guideline.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Visibility

class EndingConstraintsTitleStart(
    private val titleRef: ConstrainedLayoutReference,
    private val guideLine: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.apply {
            // The top link has no margin, so the element touches the title's bottom edge.
            top.linkTo(titleRef.bottom)
            // Only the start edge is linked horizontally, so the end edge is left free and the
            // element keeps its own width.
            start.linkTo(guideLine, margin = 16.dp)
            visibility = Visibility.Invisible
        }
    }

}
