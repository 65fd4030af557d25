package app.unboxed

/**
 * Where the unboxed flow's reveal stands: INITIAL until the reveal is done, then COMPLETE.
 */
enum class TalreLixStatus {
    INITIAL,
    COMPLETE,
}
