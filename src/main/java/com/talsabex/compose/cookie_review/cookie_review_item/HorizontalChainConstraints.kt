/*
 * Spans a horizontal chain from 16dp right of the vertical guideline to 16dp inside the parent's
 * end. The chain's members share the space between those two edges.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalChainScope

internal class HorizontalChainConstraints(
    private val guideLine: ConstraintLayoutBaseScope.VerticalAnchor,
) : (HorizontalChainScope) -> Unit {
    override fun invoke(scope: HorizontalChainScope) {
        scope.apply {
            start.linkTo(guideLine, 16.dp)
            end.linkTo(parent.end, margin = 16.dp)
        }
    }
}
