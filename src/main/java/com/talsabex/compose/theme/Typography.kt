/*
 * Builds two Material text-style sets, each on its own font family. Font resources are first
 * registered by weight and style into a FontFamily. That family is then passed as
 * defaultFontFamily to a Typography, so every style that names no family inherits it. The shown
 * code never picks which Typography a MaterialTheme receives. The closing extension property gives
 * MaterialTheme a brandType getter that returns BrandType on each read.
 */
package com.talsabex.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.talsabex.R

/**
 * Each Font ties one resource to a weight and style. Italic is registered only at Normal, so
 * italic text at another weight has no exact face and falls to Compose's font matching. Adding a
 * weight needs a matching resource under R.font.
 */
val fontFamily = FontFamily(
    Font(R.font.montserrat_extralight, FontWeight.ExtraLight),
    Font(R.font.montserrat_light, FontWeight.Light),
    Font(R.font.montserrat_regular, FontWeight.Normal),
    Font(R.font.montserrat_regular_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.montserrat_medium, FontWeight.Medium),
    Font(R.font.montserrat_semibold, FontWeight.SemiBold),
    Font(R.font.montserrat_bold, FontWeight.Bold),
)

/**
 * No style sets fontFamily, so all of them resolve to fontFamily above. Every style is centred, so
 * text that needs start alignment must override textAlign. Headings step down from 48sp (h1) to
 * 16sp (h6). body1 at 18sp is larger than subtitle1 and body2, which are both 16sp. Styles left
 * out, such as overline, keep Material's defaults but still take this default family.
 */
val ThemeTypography = Typography(
    defaultFontFamily = fontFamily,
    h1 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 48.sp,
        textAlign = TextAlign.Center,
    ),
    h2 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 36.sp,
        textAlign = TextAlign.Center,
    ),
    h3 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 24.sp,
        textAlign = TextAlign.Center,
    ),
    h4 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        textAlign = TextAlign.Center,
    ),
    h5 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        textAlign = TextAlign.Center,
    ),
    h6 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
    ),
    subtitle1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
    ),
    subtitle2 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
    ),
    body1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        textAlign = TextAlign.Center,
    ),
    body2 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
    ),
    button = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
    ),
    caption = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp,
        textAlign = TextAlign.Center,
    ),
)

/**
 * The display resource is reachable only by asking for FontWeight.Black. No face is registered at
 * Medium or SemiBold, so requests for those weights are resolved by matching to a neighbouring
 * weight.
 */
val fontFamilyTalsabexSans = FontFamily(
    Font(R.font.talsabex_sans_display, FontWeight.Black),
    Font(R.font.talsabex_sans_text_bold, FontWeight.Bold),
    Font(R.font.talsabex_sans_text_bold_italic, FontWeight.Bold, FontStyle.Italic),
    Font(R.font.talsabex_sans_text_light, FontWeight.Light),
    Font(R.font.talsabex_sans_text_light_italic, FontWeight.Light, FontStyle.Italic),
    Font(R.font.talsabex_sans_text_regular, FontWeight.Normal),
    Font(R.font.talsabex_sans_text_regular_italic, FontWeight.Normal, FontStyle.Italic),
)

/**
 * Sizes, weights and alignment match ThemeTypography style for style. Only the font family
 * differs, plus button's lineHeight. For example, button text is 14sp on an 18sp line, giving 4sp
 * of extra leading that ThemeTypography's button does not set. No style here uses
 * FontWeight.Black, so the display face appears only if a caller copies a style with that weight.
 */
val TalsabexSansTypography = Typography(
    defaultFontFamily = fontFamilyTalsabexSans,
    h1 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 48.sp,
        textAlign = TextAlign.Center,
    ),
    h2 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 36.sp,
        textAlign = TextAlign.Center,
    ),
    h3 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 24.sp,
        textAlign = TextAlign.Center,
    ),
    h4 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        textAlign = TextAlign.Center,
    ),
    h5 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        textAlign = TextAlign.Center,
    ),
    h6 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
    ),
    subtitle1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
    ),
    subtitle2 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
    ),
    body1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        textAlign = TextAlign.Center,
    ),
    body2 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
    ),
    button = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        lineHeight = 18.sp,
    ),
    caption = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp,
        textAlign = TextAlign.Center,
    ),
)

// Brand typography extensions
val MaterialTheme.brandType: BrandType
    get() = BrandType
