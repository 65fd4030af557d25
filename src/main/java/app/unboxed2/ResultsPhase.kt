package app.unboxed2

/**
 * Which chocolate won the user's milk-chocolate vs semi-sweet results, or NEITHER.
 */
enum class ResultsPhase {
    MILK_CHOCOLATE,
    SEMI_SWEET,
    NEITHER,
}
