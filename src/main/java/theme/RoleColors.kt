/*
 * Splits colour lookups into fixed constants on Color.Companion and slot reads on the Material
 * Colors and ColorScheme types. Many role names share one constant, so changing a shade means
 * editing every line that repeats it. Six names (borderColor, iconTint, mutedText, outline,
 * secondaryText, textSecondary) exist as both a function and a property on Color.Companion, and
 * each pair returns the same value.
 */
package theme

import androidx.compose.material.Colors
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The role colours the screens name (text, borders, backgrounds, accents). On Color they are the
 * palette values; on the Material colours (Colors / ColorScheme) they follow the current theme, so a
 * dark scheme gives dark-theme values.
 */
@JvmName("getAccentColorValue")
fun Color.Companion.getAccentColor(): Color = Color(0xFFF9A9C2)
/**
 * On the JVM, the brandPink property's getter is getBrandPink on the same receiver, so without the
 * renamed JVM name this function would clash with it.
 */
@JvmName("getBrandPinkValue")
fun Color.Companion.getBrandPink(): Color = Color(0xFFF9A9C2)
@JvmName("getColorValue")
fun Color.Companion.getColor(): Color = Color(0xFFF9A9C2)
@JvmName("getDefaultBadgeColorValue")
fun Color.Companion.getDefaultBadgeColor(): Color = Color(0xFFF9A9C2)
/**
 * Returns the same constant as the disabledContent property.
 */
@JvmName("getDisabledColorValue")
fun Color.Companion.getDisabledColor(): Color = Color(0xFFAAAAAA)
/**
 * badgeBackground() shares its constant with the LightGrey, imageBackground and pillBackground
 * properties.
 */
fun Color.Companion.badgeBackground(): Color = Color(0xFFEFEFEF)
/**
 * borderColor(), dividerColor(), outline(), progressTrack() and ratingDefault() share one
 * constant. So do the Border, DividerGrey, borderColor, cardBorder, checkboxBorder, divider,
 * inputBorder, notchBorder, outline, outlineColor and statBorderColor properties.
 */
fun Color.Companion.borderColor(): Color = Color(0xFFDEDEDE)
/**
 * brand() shares its constant with the four renamed functions above and with ratingHighlight().
 * The accent, accentSecondary, brandPink, pink50, rating, ratingColor and themeColor properties
 * use it too.
 */
fun Color.Companion.brand(): Color = Color(0xFFF9A9C2)
fun Color.Companion.districtCream(): Color = Color(0xFFF5EBDC)
fun Color.Companion.dividerColor(): Color = Color(0xFFDEDEDE)
/**
 * iconTint(), inputText() and textPrimary() share one constant with the bodyText, iconTint and
 * textColor properties.
 */
fun Color.Companion.iconTint(): Color = Color(0xFF000000)
fun Color.Companion.inputText(): Color = Color(0xFF000000)
/**
 * labelGrey(), mutedText(), secondaryText() and textSecondary() share one constant with the
 * mutedText, secondaryText, subtleText, textSecondary and textSubdued properties.
 */
fun Color.Companion.labelGrey(): Color = Color(0xFF777777)
fun Color.Companion.mutedText(): Color = Color(0xFF777777)
fun Color.Companion.outline(): Color = Color(0xFFDEDEDE)
fun Color.Companion.progressTrack(): Color = Color(0xFFDEDEDE)
fun Color.Companion.ratingDefault(): Color = Color(0xFFDEDEDE)
fun Color.Companion.ratingHighlight(): Color = Color(0xFFF9A9C2)
fun Color.Companion.secondaryText(): Color = Color(0xFF777777)
fun Color.Companion.textPrimary(): Color = Color(0xFF000000)
fun Color.Companion.textSecondary(): Color = Color(0xFF777777)
/**
 * themeBackground() and titleBarBackground() share one constant with the brandWhite, bottomBar,
 * defaultBackground, footerBackground, headerBackground and screenBackground properties.
 */
fun Color.Companion.themeBackground(): Color = Color(0xFFFFFFFF)
fun Color.Companion.titleBarBackground(): Color = Color(0xFFFFFFFF)
/**
 * getGrey20, Colors.borderColor and Colors.cardBorder all take onSurface at 0.12 alpha from the
 * scheme they are called on, so the result keeps onSurface's hue and only lowers its alpha.
 */
fun Colors.getGrey20(): Color = onSurface.copy(alpha = 0.12f)
/**
 * Reads the scheme's background, while the Color.Companion property of the same name always
 * returns one fixed constant.
 */
fun Colors.screenBackground(): Color = background
val Color.Companion.Border: Color get() = Color(0xFFDEDEDE)
val Color.Companion.DividerGrey: Color get() = Color(0xFFDEDEDE)
val Color.Companion.LightGrey: Color get() = Color(0xFFEFEFEF)
val Color.Companion.accent: Color get() = Color(0xFFF9A9C2)
val Color.Companion.accentSecondary: Color get() = Color(0xFFF9A9C2)
val Color.Companion.bodyText: Color get() = Color(0xFF000000)
val Color.Companion.borderColor: Color get() = Color(0xFFDEDEDE)
val Color.Companion.bottomBar: Color get() = Color(0xFFFFFFFF)
val Color.Companion.brandPink: Color get() = Color(0xFFF9A9C2)
/**
 * brandRed and errorRed share one constant, while Colors.errorText reads the scheme's error slot
 * instead.
 */
val Color.Companion.brandRed: Color get() = Color(0xFFDB4156)
val Color.Companion.brandWhite: Color get() = Color(0xFFFFFFFF)
val Color.Companion.cardBorder: Color get() = Color(0xFFDEDEDE)
val Color.Companion.checkboxBorder: Color get() = Color(0xFFDEDEDE)
val Color.Companion.defaultBackground: Color get() = Color(0xFFFFFFFF)
val Color.Companion.disabledContent: Color get() = Color(0xFFAAAAAA)
val Color.Companion.divider: Color get() = Color(0xFFDEDEDE)
val Color.Companion.errorRed: Color get() = Color(0xFFDB4156)
val Color.Companion.footerBackground: Color get() = Color(0xFFFFFFFF)
val Color.Companion.headerBackground: Color get() = Color(0xFFFFFFFF)
val Color.Companion.iconTint: Color get() = Color(0xFF000000)
val Color.Companion.imageBackground: Color get() = Color(0xFFEFEFEF)
val Color.Companion.inputBorder: Color get() = Color(0xFFDEDEDE)
val Color.Companion.mutedText: Color get() = Color(0xFF777777)
val Color.Companion.notchBorder: Color get() = Color(0xFFDEDEDE)
val Color.Companion.outline: Color get() = Color(0xFFDEDEDE)
val Color.Companion.outlineColor: Color get() = Color(0xFFDEDEDE)
val Color.Companion.pillBackground: Color get() = Color(0xFFEFEFEF)
val Color.Companion.pink50: Color get() = Color(0xFFF9A9C2)
val Color.Companion.rating: Color get() = Color(0xFFF9A9C2)
val Color.Companion.ratingColor: Color get() = Color(0xFFF9A9C2)
val Color.Companion.screenBackground: Color get() = Color(0xFFFFFFFF)
val Color.Companion.secondaryText: Color get() = Color(0xFF777777)
val Color.Companion.statBorderColor: Color get() = Color(0xFFDEDEDE)
val Color.Companion.subtleText: Color get() = Color(0xFF777777)
val Color.Companion.textColor: Color get() = Color(0xFF000000)
val Color.Companion.textSecondary: Color get() = Color(0xFF777777)
val Color.Companion.textSubdued: Color get() = Color(0xFF777777)
val Color.Companion.themeColor: Color get() = Color(0xFFF9A9C2)
/**
 * ColorScheme.accent and pinkSugar both read secondary, as Colors.accentColor does on Material 2.
 * tagBackground reads surfaceVariant.
 */
val ColorScheme.accent: Color get() = secondary
val ColorScheme.pinkSugar: Color get() = secondary
val ColorScheme.tagBackground: Color get() = surfaceVariant
val Colors.accentColor: Color get() = secondary
val Colors.borderColor: Color get() = onSurface.copy(alpha = 0.12f)
val Colors.cardBorder: Color get() = onSurface.copy(alpha = 0.12f)
val Colors.errorText: Color get() = error
/**
 * On Colors, iconTint and textColor both read onBackground, unlike their fixed Color.Companion
 * namesakes.
 */
val Colors.iconTint: Color get() = onBackground
val Colors.textColor: Color get() = onBackground
val Colors.textOnPrimary: Color get() = onPrimary
@androidx.compose.runtime.Composable fun Color.Companion.getGrey40(): Color = Grey40
@androidx.compose.runtime.Composable fun Color.Companion.grey10(): Color = Grey10
