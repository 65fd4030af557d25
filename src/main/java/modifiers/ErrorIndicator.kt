package modifiers

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp

/**
 * Outlines the element in the theme's error colour while [isError] holds (e.g. a code the server
 * rejected); otherwise leaves it unchanged.
 */
fun Modifier.errorIndicator(isError: Boolean): Modifier = composed {
    if (isError) {
        border(width = 1.dp, color = MaterialTheme.colors.error, shape = RoundedCornerShape(8.dp))
    } else {
        this
    }
}
