package com.talsabex.compose.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The text styles of the older screens' rows and headers, dark text on a light background, in the
 * app's font. Written from the new-subscription screen's header, which asks each for textStyle().
 */
enum class DarkDefaultTextViewStyle(private val size: Int, private val weight: FontWeight) {
    TITLE_1(28, FontWeight.Bold),
    TITLE_3(18, FontWeight.Bold),
    TITLE_4(16, FontWeight.SemiBold),
    BODY_1(14, FontWeight.Normal),
    TINY_BODY_1(10, FontWeight.Normal);

    fun textStyle() = TextStyle(color = Color.Black, fontFamily = fontFamily, fontWeight = weight, fontSize = size.sp)
}
