/*
 * Places a fixed-size item 16dp below closeRef, with its end edge on the vertical guideline. It
 * therefore sits left of the guideline, while the title and close constraints start 16dp right of
 * it.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class SquareImageConstraints(
    private val closeRef: ConstrainedLayoutReference,
    private val guideLine: ConstraintLayoutBaseScope.VerticalAnchor,
    private val fullSizedImage: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(closeRef.bottom, 16.dp)
            end.linkTo(guideLine)
            // Width and height both take fullSizedImage, so the item is always square; for
            // example, 80.dp gives an 80 by 80 box.
            width = Dimension.value(fullSizedImage)
            height = Dimension.value(fullSizedImage)
        }
    }
}
