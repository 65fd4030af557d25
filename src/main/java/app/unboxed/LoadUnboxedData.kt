package app.unboxed

/**
 * Load state of the unboxed flow's data: LOADING while it downloads, LOADING_COMPLETE once the
 * download is over, COMPLETE when the flow is ready to show.
 */
enum class LoadUnboxedData {
    LOADING,
    LOADING_COMPLETE,
    COMPLETE,
}
