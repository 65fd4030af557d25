package app.feedback.cells

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import theme.appTypography
import theme.Grey20

@Composable
fun FeedbackEmojiTextRow(
    emoji: String?,
    text: String,
    selected: Boolean,
    multiSelect: Boolean,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(10.dp)
    // A null emoji stays null. Otherwise a "u+" escape wins; failing that, the string is kept only
    // if it has a surrogate or is one character. Anything else, including "", becomes null and the
    // row shows an icon.
    val emojiText = emoji?.let {
        emoji.parseUnicodeEscape() ?:
        // Not a "u+" escape - the emoji may already be a literal character
        if (emoji.containsSymbolChar() || emoji.length == 1) {
            emoji // Return the emoji directly
        } else {
            null // No valid emoji found
        }
    }

    // Clip comes after background and border and before clickable so the ripple stays inside the
    // rounded corners; padding after clickable keeps the padded area tappable.
    Row(
        modifier = Modifier
            .background(color = MaterialTheme.colors.background, shape = shape)
            .border(
                width = 1.dp,
                color = if (selected) MaterialTheme.colors.onBackground
                else Color.Grey20,
                shape = shape
            )
            .clip(shape)
            .clickable {
                onClick.invoke()
            }
            .padding(horizontal = 15.dp, vertical = 15.5.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (!emojiText.isNullOrEmpty()) {
            Text(
                text = emojiText,
                fontSize = 24.sp,
            )
        } else {
            // With no emoji, multiSelect picks the checkbox icons, otherwise the radio icons.
            if (multiSelect) {
                Image(
                    painter = painterResource(
                        if (selected) R.drawable.ic_checkbox_checked
                        else R.drawable.ic_checkbox_selected
                    ),
                    contentDescription = "multi select",
                    modifier = Modifier.size(24.dp)
                )
            } else {
                Image(
                    painter = painterResource(
                        if (selected) R.drawable.ic_radio_select
                        else R.drawable.ic_radio_unselect
                    ), contentDescription = "radio select",
                    modifier = Modifier.size(24.dp)
                )
            }
        }
        // weight(1f) gives the label all width left after the leading emoji or icon, so long text
        // wraps instead of pushing it out.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.appTypography.body
        )
    }
}

/**
 * Parses unicode escape sequences like "u+1f600" and converts them to an actual emoji string.
 * Expects format "u+1f600" (case-insensitive).
 * @return The emoji string, or null if the string has no "u+" prefix or no valid code point.
 */
private fun String.parseUnicodeEscape(): String? {
    // Lowercasing makes the prefix check case-insensitive, and replace drops every "u+". Example:
    // "U+1F600" gives "1f600", code point 128512, above 0xFFFF, so toChars returns a two-char
    // surrogate pair. A non-hex or out-of-range remainder gives null.
    if (this.lowercase().startsWith("u+")) {
        // Remove the "u+" prefix
        val cleanString = this.lowercase().replace("u+", "")
        // Convert hex string to unicode code point
        val codePoint = cleanString.toIntOrNull(16)?.takeIf { Character.isValidCodePoint(it) } ?: return null

        // Build a string from the code point
        return String(Character.toChars(codePoint))
    }
    return null
}

/**
 * Checks if the string contains any surrogate characters (e.g. emoji outside the BMP).
 */
private fun String.containsSymbolChar(): Boolean {
    // getType returns an Int while SURROGATE is a Byte, hence toByte. Code points above U+FFFF are
    // stored as two surrogate chars, so this matches those emoji.
    return this.any { Character.getType(it).toByte() == Character.SURROGATE }
}
