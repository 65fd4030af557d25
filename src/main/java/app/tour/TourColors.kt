/*
 * Holds the colour set for a tour screen and builds it from TourData. Each hex string is parsed
 * separately, and any field that cannot be parsed falls back to a default with white backgrounds
 * and black foregrounds.
 */
package app.tour

import com.customer.fragment.TourData
import app.sourcelabel.ColorParser
import androidx.compose.ui.graphics.Color

/**
 * As a data class, two instances are equal when all ten colour fields match, which lets identical
 * palettes compare equal.
 */
data class TourColors(
    val primaryBackground: Color,

    val navigationBackground: Color,

    val navigationText: Color,

    val headerBackground: Color,

    val headerText: Color,

    val headerTint: Color,

    val socialBorder: Color,

    val socialIconTint: Color,

    val primaryText: Color,

    val secondaryText: Color,
) {

    companion object {
        /**
         * Returns a new instance on each call. The background fields use Color.White and all
         * text, tint and border fields use Color.Black.
         */
        fun defaultColors(): TourColors {
            return TourColors(
                primaryBackground = Color.White,
                navigationBackground = Color.White,
                navigationText = Color.Black,
                headerBackground = Color.White,
                headerText = Color.Black,
                headerTint = Color.Black,
                socialBorder = Color.Black,
                socialIconTint = Color.Black,
                primaryText = Color.Black,
                secondaryText = Color.Black
            )
        }

        /**
         * Each field falls back on its own, since parseHexColor returns a nullable result. For
         * example, if only headerText fails to parse, headerText becomes Color.Black while the
         * other nine keep their parsed values.
         */
        fun fromTour(tour: TourData): TourColors{
            // The defaults are built once per call and read field by field, so the fallback values
            // always match defaultColors.
            val defaultColors = defaultColors()
            // tourColors is read without a null check here, so TourData must supply it; only its
            // individual strings may fail to parse.
            val tourColors = tour.tourColors

            return TourColors(
                primaryBackground = ColorParser.parseHexColor(tourColors.primaryBackground) ?: defaultColors.primaryBackground,
                navigationBackground = ColorParser.parseHexColor(tourColors.navigationBackground) ?: defaultColors.navigationBackground,
                navigationText = ColorParser.parseHexColor(tourColors.navigationText) ?: defaultColors.navigationText,
                headerBackground = ColorParser.parseHexColor(tourColors.headerBackground) ?: defaultColors.headerBackground,
                headerText = ColorParser.parseHexColor(tourColors.headerText) ?: defaultColors.headerText,
                headerTint = ColorParser.parseHexColor(tourColors.headerTint) ?: defaultColors.headerTint,
                socialBorder = ColorParser.parseHexColor(tourColors.socialBorder) ?: defaultColors.socialBorder,
                socialIconTint = ColorParser.parseHexColor(tourColors.socialIconTint) ?: defaultColors.socialIconTint,
                primaryText = ColorParser.parseHexColor(tourColors.primaryText) ?: defaultColors.primaryText,
                secondaryText = ColorParser.parseHexColor(tourColors.secondaryText) ?: defaultColors.secondaryText
            )
        }
    }
}
