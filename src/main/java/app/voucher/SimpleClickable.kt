/*
 * Wraps clickable in composed so that each element using it remembers its own interaction source
 * across recompositions instead of getting a new one.
 */
package app.voucher

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Clickable without a ripple or other press indication. */
internal fun Modifier.simpleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )
}
