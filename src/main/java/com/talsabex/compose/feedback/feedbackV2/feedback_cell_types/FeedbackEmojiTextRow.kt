/*
 * Renders one selectable answer row in a feedback form: a fixed-height rounded card whose leading
 * slot holds an emoji or a checkbox/radio indicator, with the answer text beside it. Selection
 * state comes only from the caller through isSelected and isMultiSelect, and a tap is only
 * reported through onClick, so the caller must update that state and recompose. The emoji is first
 * normalized by emojiFormatted, which accepts "U+" hex notation, text containing surrogate pairs,
 * or any single character. Anything else falls back to the indicator.
 */
package com.talsabex.compose.feedback.feedbackV2.feedback_cell_types

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.andrewAlternativeGray

@Composable
fun FeedbackEmojiTextRow(
    emoji: String?, // without a usable emoji the row shows a checkbox or radio button instead
    text: String,
    isSelected: Boolean,
    isMultiSelect: Boolean,
    onClick: () -> Unit,
) {
    val rowShape = RoundedCornerShape(10.dp)
    // Normalized once per composition. A null result means no usable emoji, which selects the
    // indicator branch below.
    val formattedEmoji = emoji.emojiFormatted()

    // clip follows background and border but precedes clickable, so the press ripple is cut to the
    // 10dp rounded corners.
    Column(
        Modifier
            .background(MaterialTheme.colors.background, rowShape)
            .border(
                BorderStroke(1.dp, Color.andrewAlternativeGray),
                rowShape
            )
            .height(60.dp)
            .fillMaxWidth()
            .clip(rowShape)
            .clickable { onClick.invoke() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Box stacks its two Rows on top of each other, so the indicator row and the text row
        // overlap instead of sitting side by side.
        Box(
            Modifier
                .fillMaxHeight()
                .padding(start = 16.dp), contentAlignment = Alignment.Center) {
            Row(
                Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // There are four cases. Without an emoji, multi-select shows a checkbox and
                // single-select shows a radio. With an emoji, selection replaces it with a
                // checkmark, and otherwise the emoji itself is drawn.
                if (formattedEmoji.isNullOrEmpty()) {
                    if (isMultiSelect) {
                        Image(
                            painterResource(
                                if (isSelected) com.talsabex.R.drawable.check_square_selected
                                else com.talsabex.R.drawable.check_square_unselected
                            ),
                            "multi select",
                            Modifier.size(24.dp)
                        )
                    } else {
                        Image(
                            painterResource(
                                if (isSelected) com.talsabex.R.drawable.radio_selected
                                else com.talsabex.R.drawable.radio_unselected
                            ),
                            "radio select",
                            Modifier.size(24.dp)
                        )
                    }
                } else {
                    if (isSelected) {
                        Image(
                            painterResource(com.talsabex.R.drawable.ic_checkmark_circle_icon),
                            "emoji selected",
                            Modifier.size(24.dp)
                        )
                    } else {
                        Text(
                            text = formattedEmoji,
                            fontSize = 24.sp
                        )
                    }
                }
                Spacer(modifier = Modifier.weight(1f))
            }

            // 40dp of padding on top of the Box's 16dp puts the text 56dp from the card edge,
            // clear of the 24dp indicator drawn by the first Row.
            Row(
                Modifier
                    .padding(start = 40.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(text = text,
                     color = MaterialTheme.colors.onBackground,
                     style = MaterialTheme.typography.subtitle2
                )
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

// emoji outside the basic plane are stored as surrogate pairs
private fun String.hasEmoji() : Boolean {
    // Matches any surrogate half, high or low, so an emoji stored as a pair counts while plain
    // basic-plane symbols do not.
    return this.any { ch -> Character.getType(ch).toByte() == Character.SURROGATE }
}

private fun String.unicodeToEmoji(): String? {
    // "u+" is found and stripped in any letter case, and the rest is read as hex. For example,
    // "U+41" gives 0x41 = 65 and returns "A". A remainder that is not valid hex makes toInt throw
    // NumberFormatException.
    if (this.lowercase().contains("u+")) {
        val unicodeLong = this.lowercase().replace("u+", "").toInt(16)
        // toChars yields two chars for code points above 0xFFFF, one otherwise.
        val string = String(Character.toChars(unicodeLong))
        return string
    } else return null
}

/**
 * Code-point notation is tried first. Raw text is then kept only if it holds a surrogate or is
 * exactly one char, so "x" stays "x" while "ab" and "" become null and show the indicator.
 */
private fun String?.emojiFormatted() : String? {
    return if (this != null) {
        this.unicodeToEmoji() ?: if (this.hasEmoji() || this.length == 1) {
            this
        } else null
    } else null
}

/**
 * The raw surrogate-pair literal exercises the hasEmoji path of emojiFormatted.
 */
@Preview
@Composable
fun FeedbackEmojiTextRowPreview() {
    TalsabexTheme(useDarkTheme = false) {
        FeedbackEmojiTextRow(
            "\uD83E\uDD70",
            "SO WHAT",
            isSelected = false,
            isMultiSelect = false,
            onClick = {}
        )
    }
}
