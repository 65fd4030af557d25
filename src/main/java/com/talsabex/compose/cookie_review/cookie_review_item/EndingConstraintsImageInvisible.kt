/*
 * Ending-state constraints that stack an invisible element on the image reference by sharing that
 * reference's top and end edges.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

class EndingConstraintsImageInvisible(private val imageRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.apply {
            top.linkTo(imageRef.top)
            end.linkTo(imageRef.end)
            // The element stays laid out at the image's corner but is not drawn.
            visibility = Visibility.Invisible
        }
    }

}
