/*
 * Ending-state constraints for the title: centered horizontally in the parent and 16dp below its
 * top, with its width wrapping its content.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object EndingConstraintsCenterTitle : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.apply {
            centerHorizontallyTo(parent)
            top.linkTo(parent.top, margin = 16.dp)
            // (-2) times 13 gives -26, so the title is drawn 26dp toward the start of where it is
            // laid out.
            translationX = (-2).times(13).dp
            width = Dimension.preferredWrapContent
        }
    }

}
