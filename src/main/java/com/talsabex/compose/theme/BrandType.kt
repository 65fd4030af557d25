package com.talsabex.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The brand's display and text styles in the brand face (fontFamilyTalsabexSans), read as
 * `MaterialTheme.brandType.<style>`. The display styles ask for FontWeight.Black, the one weight the
 * display face is registered under.
 */
object BrandType {
    val display2 = TextStyle(fontFamily = fontFamilyTalsabexSans, fontWeight = FontWeight.Black, fontSize = 36.sp, lineHeight = 40.sp)
    val display3 = TextStyle(fontFamily = fontFamilyTalsabexSans, fontWeight = FontWeight.Black, fontSize = 28.sp, lineHeight = 32.sp)
    val title2 = TextStyle(fontFamily = fontFamilyTalsabexSans, fontWeight = FontWeight.Bold, fontSize = 20.sp, lineHeight = 24.sp)
    val title3 = TextStyle(fontFamily = fontFamilyTalsabexSans, fontWeight = FontWeight.Bold, fontSize = 18.sp, lineHeight = 22.sp)
    val smallHeader = TextStyle(fontFamily = fontFamilyTalsabexSans, fontWeight = FontWeight.Bold, fontSize = 14.sp, lineHeight = 18.sp)
    val body1 = TextStyle(fontFamily = fontFamilyTalsabexSans, fontWeight = FontWeight.Normal, fontSize = 16.sp, lineHeight = 22.sp)
    val body2 = TextStyle(fontFamily = fontFamilyTalsabexSans, fontWeight = FontWeight.Normal, fontSize = 14.sp, lineHeight = 20.sp)
    val finePrint = TextStyle(fontFamily = fontFamilyTalsabexSans, fontWeight = FontWeight.Normal, fontSize = 11.sp, lineHeight = 14.sp)
}
