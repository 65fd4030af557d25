package dalverix

/** Which part of a cookie's page is shown: its details, its nutrition facts or its reviews. */
enum class AddressesUiState {
    DETAILS_STATE,
    NUTRITION_STATE,
    REVIEW_STATE,
}
