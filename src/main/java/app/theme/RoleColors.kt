package app.theme

import androidx.compose.material.Colors
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The role colours the screens name (text, borders, backgrounds, accents). On Color they are the
 * palette values; on the Material colours (Colors / ColorScheme) they follow the current theme, so a
 * dark scheme gives dark-theme values.
 */
fun Color.Companion.alertRed(): Color = Color(0xFFDB4156)
fun Color.Companion.badgeBackground(): Color = Color(0xFFEFEFEF)
fun Color.Companion.buttonBorder(): Color = Color(0xFFDEDEDE)
fun Color.Companion.dividerColor(): Color = Color(0xFFDEDEDE)
fun Color.Companion.mutedGray(): Color = Color(0xFF777777)
fun Color.Companion.secondaryText(): Color = Color(0xFF777777)
fun Color.Companion.titleTextColor(): Color = Color(0xFF000000)
fun ColorScheme.getPinkSugar(): Color = secondary
fun ColorScheme.votedContent(): Color = secondary
val Color.Companion.border: Color get() = Color(0xFFDEDEDE)
val Color.Companion.chevronTint: Color get() = Color(0xFF777777)
val Color.Companion.closedTag: Color get() = Color(0xFF777777)
val Color.Companion.divider: Color get() = Color(0xFFDEDEDE)
val Color.Companion.dividerColor: Color get() = Color(0xFFDEDEDE)
val Color.Companion.fieldAccent: Color get() = Color(0xFFF9A9C2)
val Color.Companion.fieldBorder: Color get() = Color(0xFFDEDEDE)
val Color.Companion.fieldPlaceholder: Color get() = Color(0xFF777777)
val Color.Companion.openLateTag: Color get() = Color(0xFFF9A9C2)
val Color.Companion.secondaryText: Color get() = Color(0xFF777777)
val Color.Companion.secondaryTextColor: Color get() = Color(0xFF777777)
val Color.Companion.textPrimary: Color get() = Color(0xFF000000)
val Colors.fieldBorder: Color get() = onSurface.copy(alpha = 0.12f)
val Colors.textPrimary: Color get() = onBackground
val Colors.topAppBarContent: Color get() = onBackground
