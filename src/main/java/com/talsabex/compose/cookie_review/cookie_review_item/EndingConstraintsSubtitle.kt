/*
 * Ending-state constraints for an invisible element placed below either the subtitle or the title.
 * Horizontally it sits between a vertical guideline and the parent's end edge.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

class EndingConstraintsSubtitle(
    private val hasSubtitle: Boolean,
    private val subtitleRef: ConstrainedLayoutReference,
    private val titleRef: ConstrainedLayoutReference,
    private val guideLine: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.apply {
            // When hasSubtitle is true the element hangs under the subtitle reference. Otherwise
            // it falls back to the title's bottom, so the top link still has an anchor when there
            // is no subtitle.
            top.linkTo((if (hasSubtitle) subtitleRef else titleRef).bottom)
            start.linkTo(guideLine, margin = 16.dp)
            end.linkTo(parent.end, margin = 16.dp)
            // The width wraps its content, but it may shrink to fit between 16dp after the
            // guideline and 16dp before the parent's end.
            width = Dimension.preferredWrapContent
            visibility = Visibility.Invisible
        }
    }

}
