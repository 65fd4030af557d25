package typography

import androidx.compose.ui.text.font.FontWeight

/**
 * Font settings shared by the styled texts.
 */
object FontFamilies {
    // The weight that emphasized words of a text take
    val emphasisWeight = FontWeight.Bold
}
