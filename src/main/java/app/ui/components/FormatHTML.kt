/*
 * Parses the input with a new MarkdownParser and MarkdownRules, then renders the parsed result to
 * an AnnotatedString.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import app.markdown.MarkdownRules
import app.markdown.parser.MarkdownParser
import app.markdown.parser.render

@Composable
fun FormatHTML(html: String): AnnotatedString {
    val rules = MarkdownRules.create()
    val parser = MarkdownParser()
    val htmlAnnotatedString = parser.parse(html, rules)

    return htmlAnnotatedString.render().toAnnotatedString()
}
