package app.tour

/**
 * Why a tour could not be shown; TourFetch means the tour query failed or returned no tour.
 */
enum class TourFetchError { TourFetch }
