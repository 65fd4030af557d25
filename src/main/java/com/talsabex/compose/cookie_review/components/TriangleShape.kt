/*
 * Outlines a triangle with its apex at top-centre and its base along the bottom edge.
 */
package com.talsabex.compose.cookie_review.components

import androidx.compose.foundation.shape.GenericShape

val TriangleShape = GenericShape { size, _ ->
    moveTo(size.width / 2f, 0f)
    lineTo(size.width, size.height)
    lineTo(0f, size.height)
}
