/*
 * Turns bracket-marked text into an annotated string and shows it as clickable text. Each
 * bracketed label is tagged with a string annotation, and a tap looks that tag up at the tapped
 * character offset.
 */
package app.ui.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

private const val LINK_TAG = "link"
private val linkPattern = Regex("\\[([^\\]]+)]")

/**
 * Text in which each part written as `[label]` shows as an underlined link (without the brackets);
 * tapping it calls onLinkClick with its label.
 */
@Composable
fun LinkText(
    text: String,
    style: TextStyle,
    color: Color,
    linkColor: Color,
    textAlign: TextAlign,
    modifier: Modifier = Modifier,
    onLinkClick: (String) -> Unit,
) {
    val annotated = buildAnnotatedString {
        var last = 0
        // Copies the plain text between matches and replaces each match with its styled label,
        // e.g. "See [Terms] now" becomes "See Terms now" with "Terms" tagged.
        for (match in linkPattern.findAll(text)) {
            append(text.substring(last, match.range.first))
            val label = match.groupValues[1]
            pushStringAnnotation(LINK_TAG, label)
            withStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)) { append(label) }
            pop()
            last = match.range.last + 1
        }
        append(text.substring(last))
    }
    // A tap outside any label finds no annotation and calls nothing.
    ClickableText(
        text = annotated,
        modifier = modifier,
        style = style.copy(color = color, textAlign = textAlign),
        onClick = { offset ->
            annotated.getStringAnnotations(LINK_TAG, offset, offset).firstOrNull()?.let { onLinkClick(it.item) }
        },
    )
}
