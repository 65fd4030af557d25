/*
 * Reads a string resource as styled text and converts it into a Compose AnnotatedString. The text
 * stays the same, and each supported Android span becomes a SpanStyle over the same range. For
 * example, "<b>Hi</b> there" becomes "Hi there" with bold on 0 to 2. Span kinds it does not know
 * are dropped, but their text is kept.
 */
package components

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Like stringResource, but keeps the string's markup (<b>, <i>, <u>, <strike>, <font color>) as
 * span styles of an AnnotatedString. A string without markup comes back as plain text.
 */
@Composable
fun annotatedStringResource(@StringRes id: Int): AnnotatedString {
    // Read so that a configuration change (e.g. locale) recomposes with the new text.
    LocalConfiguration.current
    val text = LocalContext.current.resources.getText(id)
    // The conversion runs again only when getText returns a different text.
    return remember(text) { text.toAnnotatedString() }
}

private fun CharSequence.toAnnotatedString(): AnnotatedString {
    // Plain resource strings carry no spans, so they skip the span walk.
    if (this !is Spanned) return AnnotatedString(toString())
    val spanned = this
    return buildAnnotatedString {
        append(spanned.toString())
        // Asking for Any returns every span, and nested spans (bold inside underline) each add
        // their own style over their own range.
        for (span in spanned.getSpans(0, spanned.length, Any::class.java)) {
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            val style = when (span) {
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                    Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                    // Other StyleSpan styles, such as NORMAL, yield no style.
                    Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                    else -> null
                }
                is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
                is StrikethroughSpan -> SpanStyle(textDecoration = TextDecoration.LineThrough)
                is ForegroundColorSpan -> SpanStyle(color = Color(span.foregroundColor))
                else -> null
            }
            // Spans that map to null leave their range unstyled.
            style?.let { addStyle(it, start, end) }
        }
    }
}
