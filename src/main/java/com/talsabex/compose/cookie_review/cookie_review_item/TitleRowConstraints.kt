/*
 * Places a row under the title block. It aligns its start with titleRef and ends 16dp inside the
 * parent, with its width wrapping content within those bounds.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TitleRowConstraints(
    private val hasSubtitle: Boolean,
    private val subtitleRef: ConstrainedLayoutReference,
    private val titleRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // If hasSubtitle is false, subtitleRef is never linked, and the row sits directly
            // under titleRef.
            top.linkTo(if (hasSubtitle) subtitleRef.bottom else titleRef.bottom)
            start.linkTo(titleRef.start)
            end.linkTo(parent.end, margin = 16.dp)
            width = Dimension.preferredWrapContent
        }
    }
}
