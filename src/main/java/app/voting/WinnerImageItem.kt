/*
 * Pairs a flavor id with an optional image and a Direction value.
 */
package app.voting

import android.graphics.drawable.Drawable
import app.voting.components.Direction

data class WinnerImageItem(
    val flavorId: String,
    val image: Drawable?,
    val direction: Direction
)
