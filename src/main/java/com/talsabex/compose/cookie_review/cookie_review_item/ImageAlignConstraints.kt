/*
 * Pins an item's top and end to the same edges of imageRef, so its top-end corner lands on that
 * item's top-end corner.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ImageAlignConstraints(
    private val imageRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(imageRef.top)
            end.linkTo(imageRef.end)
        }
    }
}
