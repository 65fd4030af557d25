package app.tour

/**
 * What a tour screen asks its host to do: CLOSE leaves the tour, BACK goes back one screen.
 */
enum class TourAction { CLOSE, BACK }
