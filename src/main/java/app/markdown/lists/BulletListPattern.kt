/*
 * List pattern whose marker puts two spaces, a bullet and two spaces before the matched text,
 * styled by the given decoration; the secondary constructor wraps a SpanStyle in a Decoration.
 */
package app.markdown.lists

import androidx.compose.ui.text.SpanStyle
import markdown.Decoration
import markdown.ListMarker
import markdown.ListPattern
import java.util.regex.Pattern

class BulletListPattern(
    private val pattern: Pattern,
    override val decoration: Decoration
) : ListPattern(pattern, decoration) {

    constructor(pattern: Pattern, spanStyle: SpanStyle) : this(
        pattern,
        Decoration(spanStyle)
    )

    override fun buildSpan(): ListMarker =
        ListMarker(
            text = "  •  ".plus(
                other = text()
            ),
            decoration = decoration
        )

    companion object
}
