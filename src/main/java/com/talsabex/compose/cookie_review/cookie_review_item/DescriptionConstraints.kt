/*
 * Sets only the top of an item, 16dp below the bottom of descriptionRef, so its horizontal
 * position must be set elsewhere.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DescriptionConstraints(
    private val descriptionRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(descriptionRef.bottom, 16.dp)
        }
    }
}
