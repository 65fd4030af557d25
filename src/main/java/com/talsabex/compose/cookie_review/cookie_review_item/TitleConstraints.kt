/*
 * Places an item flush under the bottom of titleRef, with no gap, and 16dp right of the vertical
 * guideline. Its width is left at the default, so long content is not kept from the parent's end.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class TitleConstraints(
    private val titleRef: ConstrainedLayoutReference,
    private val guideLine: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(titleRef.bottom)
            start.linkTo(guideLine, margin = 16.dp)
        }
    }
}
