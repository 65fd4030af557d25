package privefen.screens

/**
 * How the tour screen shows its events: as a list or on the map.
 */
enum class TourViewMode { List, Map }
