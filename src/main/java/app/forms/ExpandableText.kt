package app.forms

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.R
import kotlin.math.min
import theme.bottomBar

@Composable
fun ExpandableText(
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    fontStyle: FontStyle? = null,
    text: String,
    maxLines: Int = 3,
    expandText: String = stringResource(R.string.see_more),
    expandStyle: SpanStyle = SpanStyle(color = Color.bottomBar, fontWeight = FontWeight.Bold),
    collapseText: String = stringResource(R.string.see_less),
    collapseStyle: SpanStyle = expandStyle,
    textAlign: TextAlign? = null
) {
    var expanded by remember(text) { mutableStateOf(false) }
    var overflowed by remember(text) { mutableStateOf(false) }
    var lineCount by remember(text) { mutableStateOf(0) }

    Box(modifier = Modifier
        .clickableNoFeedBack(overflowed) {
            expanded = !expanded
        }
        .then(modifier)
    ) {
        Text(
            text = buildAnnotatedString {
                //if is not overflowed, we can display the text without any else,
                if (!overflowed) {
                    append(text)
                    return@buildAnnotatedString
                }

                //if is expanded, can display all text with collapse text styled in "collapseStyle", at end text

                if (expanded) {
                    append(text)
                    withStyle(collapseStyle) { append(collapseText) }

                    return@buildAnnotatedString
                }

                //if it's not expanded, append, after of text, the "expandText" styled in "expandStyle".
                //Note that we should cut original text because at end we should just display number os chars "lineCount"
                // and should append "expandText" and not dropped chars

                if (lineCount >= text.length) {
                    // Keeps the offset inside the text so substring stays in bounds.
                    lineCount = text.length - 1
                }

                val currentTextAppend = text.substring(0, lineCount)
                // Drops as many characters as expandText has, so the label takes the room of the
                // cut text. An offset of 120 with a 9-character label keeps 111 characters, then
                // trailing spaces and dots are trimmed.
                val currentTextWithoutEndSpacing = currentTextAppend.dropLast(expandText.length)
                append(currentTextWithoutEndSpacing.trimEnd { it.isWhitespace() || it == '.' })

                withStyle(expandStyle) { append(expandText) }
            },
            modifier = Modifier.fillMaxWidth().animateContentSize(),
            fontStyle = fontStyle,
            style = style,
            maxLines = if (expanded) Int.MAX_VALUE else maxLines,
            onTextLayout = { result ->
                // When collapsed, track if the text overflows,
                // with this we discover what text should be displayed as an normal text and which one should be appended with "Expand"
                if (!expanded) {
                    if (result.hasVisualOverflow) {
                        // These state writes recompose the Text: the first pass draws the full
                        // text, the next draws the cut text plus expandText.
                        overflowed = true
                        val clampedLines = min(
                            a = result.lineCount - 1,
                            b = maxLines - 1
                        )
                        // getLineEnd returns a character offset, so lineCount holds where the last
                        // visible line ends, not a number of lines. With maxLines 3 and a layout
                        // cut to 3 lines, index 2 gives the end of the third line.
                        lineCount = result.getLineEnd(clampedLines)
                    }
                }
            },
            textAlign = textAlign
        )
    }
}
