package app.cart2

/** The steps of the add-to-bag animation, in the order AddToBagAnimationController runs them. */
enum class AddToBagAnimationState {
    NOT_ACTIVE,
    START,
    CROSSFADE,
    PLACE_IN_CONTAINER,
    ADD_TO_BAG
}
