/*
 * Defines the app's Material theme values (two color palettes, corner shapes, a Montserrat
 * typography and three named grays) and a composable that installs them. TalsabexTheme hands
 * LightColors, MontserratTypography and Shape to MaterialTheme, which exposes them to everything
 * in content through MaterialTheme.colors, .typography and .shapes. The grays are Color companion
 * extensions that callers read directly, not through the theme.
 */
package com.talsabex.ui.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.ui.components.montserratFamily

/**
 * Black primary and secondary with white on-colors make filled Buttons black with white content,
 * while background and surface are white with black content.
 */
val LightColors = lightColors(
    primary = Color.Black,
    secondary = Color.Black,
    background = Color.White,
    surface = Color.White,
    error = Color.Red,
    onPrimary = Color.White,
    onSecondary = Color.White,
    onBackground = Color.Black,
    onSurface = Color.Black,
    onError = Color.White
)

/**
 * Holds the same values as LightColors, but darkColors marks the palette with isLight false, which
 * any check of MaterialTheme.colors.isLight would see.
 */
val DarkColors = darkColors(
    primary = Color.Black,
    secondary = Color.Black,
    background = Color.White,
    surface = Color.White,
    error = Color.Red,
    onPrimary = Color.White,
    onSecondary = Color.White,
    onBackground = Color.Black,
    onSurface = Color.Black,
    onError = Color.White
)

/**
 * RoundedCornerShape(50) is a percent of the shorter side, so small components such as Buttons get
 * fully rounded ends, while medium and large use a fixed 20dp radius.
 */
val Shape = Shapes(
    small = RoundedCornerShape(50),
    medium = RoundedCornerShape(20.dp),
    large = RoundedCornerShape(20.dp)
)

/**
 * Every style is centered, so Text aligns center unless a textAlign is passed. Each style except
 * button also sets color Black, which takes precedence over LocalContentColor. The button style
 * leaves color unspecified, so it follows LocalContentColor, such as onPrimary inside a Button.
 */
val MontserratTypography = Typography(
    defaultFontFamily = montserratFamily,
    h1 = TextStyle(
        color = Color.Black,
        fontSize = 48.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    ),
    h2 = TextStyle(
        color = Color.Black,
        fontSize = 36.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    ),
    h3 = TextStyle(
        color = Color.Black,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    ),
    h4 = TextStyle(
        color = Color.Black,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    ),
    h5 = TextStyle(
        color = Color.Black,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    ),
    h6 = TextStyle(
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    ),
    subtitle1 = TextStyle(
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center
    ),
    subtitle2 = TextStyle(
        color = Color.Black,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center
    ),
    body1 = TextStyle(
        color = Color.Black,
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center
    ),
    body2 = TextStyle(
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center
    ),
    button = TextStyle(
        color = Color.Unspecified,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
)

/**
 * Each of these getters builds its Color from a packed ARGB Long on every read, so there is no
 * stored field.
 */
val Color.Companion.AndrewGray
    get() = Color(0xFFAAAAAA)

val Color.Companion.AndrewLightGray
    get() = Color(0xFFEFEFEF)

val Color.Companion.SubtitleGray
    get() = Color(0xFF777777)

@Composable
fun TalsabexTheme(content: @Composable () -> Unit) {
    // Colors are always LightColors, so the UI does not change when the system is in dark mode.
    MaterialTheme(
        colors = LightColors,
        typography = MontserratTypography,
        shapes = Shape,
        content = content
    )
}
