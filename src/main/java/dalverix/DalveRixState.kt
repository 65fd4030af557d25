package dalverix

/** Which part of a cookie's page is shown first. */
enum class DalveRixState {
    DETAILS_STATE,
    NUTRITION_STATE,
}
