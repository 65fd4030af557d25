/*
 * Adds named colors as extension properties on Color.Companion, so callers write Color.AndrewGray
 * and the like, plus one top-level Beige color.
 */
package com.talsabex.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Each getter builds its Color from an 0xAARRGGBB literal on every read; alpha FF makes all these
 * colors opaque.
 */
val Color.Companion.AndrewGray get() = Color(0xFFAAAAAA)
val Color.Companion.AndrewAlternativeGray get() = Color(0xFFDEDEDE)
val Color.Companion.AndrewLightGray get() = Color(0xFFEFEFEF)
val Color.Companion.AndrewAlternativeLightGray get() = Color(0xFFF8F8F8)
val Color.Companion.AndrewAlternateMiddleGray get() = Color(0xFFEBEBEB)
val Color.Companion.AndrewVeryLightGray get() = Color(0xFFFCFCFC)
val Color.Companion.AndrewRed get() = Color(0xFFDB4156)
val Color.Companion.SubtitleGray get() = Color(0xFF777777)
val Color.Companion.Highlight get() = Color(0xFFFAD0DC)
val Color.Companion.MediumHighlight get() = Color(0xFFF9BDD0)
val Color.Companion.DarkHighlight get() = Color(0xFFF9A9C2)
val Color.Companion.HighlightV2 get() = Color(0xFFFEBACF)
val Color.Companion.LightHighlightV2 get() = Color(0xFFFFE6E5)

/**
 * GrayEF and GrayF8 hold the same values as AndrewLightGray and AndrewAlternativeLightGray.
 */
val Color.Companion.GrayEF get() = Color(0xFFEFEFEF)
val Color.Companion.Gray70 get() = Color(0xFF707070)
val Color.Companion.Gray61 get() = Color(0xFF616061)
val Color.Companion.Gray9C get() = Color(0xFF9C9C9C)
val Color.Companion.GrayE6 get() = Color(0xFFE6E6E6)
val Color.Companion.GrayF8 get() = Color(0xFFF8F8F8)
val Color.Companion.Success get() = Color(0xFF06BC7E)
/**
 * Error has the same value as AndrewRed; both palettes in Theme.kt use it for error.
 */
val Color.Companion.Error get() = Color(0xFFDB4156)

/** Warm off-white background of tour date cards. */
val Beige = Color(0xFFF5EFE6)
