/*
 * List pattern that numbers its markers. On a match, find hands off to the inherited handler. Each
 * buildSpan call puts a newline and the current number before the text, then increments that
 * number.
 */
package app.markdown.lists

import androidx.compose.ui.text.SpanStyle
import markdown.Decoration
import markdown.ListMarker
import markdown.ListPattern
import java.util.regex.Pattern

class OrderedListPattern(
    private val pattern: Pattern,
    override val decoration: Decoration
) : ListPattern(pattern, decoration) {

    constructor(pattern: Pattern, spanStyle: SpanStyle) : this(
        pattern,
        Decoration(spanStyle)
    )

    /**
     * Next number to print. It starts at 1 and goes back to 1 whenever find fails, so buildSpan
     * calls between failed finds yield 1, 2, 3.
     */
    private var orderedIndex = 1

    private fun resetIndex() {
        orderedIndex = 1
    }

    override fun find(source: CharSequence): Boolean {
        matcher().reset(source)

        return when(matcher().find()) {
            true -> handler().invoke(matcher(), decoration)
            false -> {
                // Numbering restarts once a line no longer belongs to the list
                resetIndex()
                false
            }
        }
    }

    override fun buildSpan(): ListMarker =
        ListMarker(
            text = "\n  %d.  ".format(orderedIndex++).plus(
                other = text()
            ),
            decoration = decoration
        )

    companion object
}
