/*
 * Holds the ten color strings for a tour as an immutable value. The value is built either from a
 * TourData's tourColors or from a fixed fallback palette. Both companion factories return a fresh
 * instance and keep no shared state.
 */
package com.talsabex.compose.cookie_tour

import com.customer.fragment.TourData

/**
 * Typed color data for the cookie tour.
 */
data class TourColors(
    val primaryBackground: String,
    val navigationBackground: String,
    val navigationText: String,
    val headerBackground: String,
    val headerText: String,
    val headerTint: String,
    val socialBorder: String,
    val socialIconTint: String,
    val primaryText: String,
    val secondaryText: String,
) {
    companion object {
        /**
         * Copies each same-named field from tour.tourColors unchanged. No format check or
         * conversion is applied to the strings.
         */
        fun fromTour(tour: TourData): TourColors {
            val colors = tour.tourColors
            return TourColors(
                primaryBackground = colors.primaryBackground,
                navigationBackground = colors.navigationBackground,
                navigationText = colors.navigationText,
                headerBackground = colors.headerBackground,
                headerText = colors.headerText,
                headerTint = colors.headerTint,
                socialBorder = colors.socialBorder,
                socialIconTint = colors.socialIconTint,
                primaryText = colors.primaryText,
                secondaryText = colors.secondaryText,
            )
        }

        /**
         * Fallback palette: the three background fields are "#FFFFFF" and the other seven fields
         * are "#000000", which gives black text, tints and borders on white.
         */
        fun default(): TourColors = TourColors(
            primaryBackground = "#FFFFFF",
            navigationBackground = "#FFFFFF",
            navigationText = "#000000",
            headerBackground = "#FFFFFF",
            headerText = "#000000",
            headerTint = "#000000",
            socialBorder = "#000000",
            socialIconTint = "#000000",
            primaryText = "#000000",
            secondaryText = "#000000",
        )
    }
}
