/*
 * Ending-state constraints pinning an element to the parent's top-start corner with no margins,
 * the same placement that StartingConstraintsParent describes.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.constraintlayout.compose.ConstrainScope

object EndingConstraintsParentTopStart : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }

}
