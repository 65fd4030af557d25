package app.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The role colours the screens name (text, borders, backgrounds, accents). On Color they are the
 * palette values; on the Material colours (Colors / ColorScheme) they follow the current theme, so a
 * dark scheme gives dark-theme values.
 */
fun Color.Companion.secondaryButtonBackground(): Color = Color(0xFFFFFFFF)
val Color.Companion.borderColor: Color get() = Color(0xFFDEDEDE)
val Color.Companion.mutedText: Color get() = Color(0xFF777777)
val Color.Companion.olive: Color get() = Color(0xFF808000)
val ColorScheme.textColor: Color get() = onBackground
