/*
 * Ending-state constraint that sets only a vertical position: 16dp below the title reference's
 * bottom.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EndingConstraintsTitleTop(private val titleRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.apply {
            // No horizontal link is set in this block.
            top.linkTo(titleRef.bottom, margin = 16.dp)
        }
    }

}
