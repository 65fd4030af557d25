package app.locale

/** The markets the app sells in; LocaleManager.regionOf maps a locale to one. */
enum class MarketRegion {
    US,
    Canada,
}
