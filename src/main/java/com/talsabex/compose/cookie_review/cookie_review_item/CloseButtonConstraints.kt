/*
 * Places an item directly under the bottom of closeRef and 16dp to the right of the vertical
 * guideline. Its width follows its content but cannot grow past what its links allow.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class CloseButtonConstraints(
    private val closeRef: ConstrainedLayoutReference,
    private val guideLine: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(closeRef.bottom)
            start.linkTo(guideLine, margin = 16.dp)
            // preferredWrapContent lets long content shrink to fit the links instead of
            // overflowing them.
            width = Dimension.preferredWrapContent
        }
    }
}
