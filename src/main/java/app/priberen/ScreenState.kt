package app.priberen

/**
 * What the journal screen shows: the category tabs, the tabs filtered by a submitted search, or
 * the live search results while typing.
 */
enum class ScreenState {
    TAB_STATE,
    SEARCH_STATE,
    ACTIVE_SEARCH_STATE,
}
