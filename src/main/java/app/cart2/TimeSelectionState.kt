package app.cart2

/** Where the customize flow's time selection stands: START once a new time window is picked. */
enum class TimeSelectionState {
    NOT_ACTIVE,
    START
}
