package com.talsabex.compose.gifting

/**
 * Stages of the accept-gift present animation, from closed present to receiving.
 */
enum class AcceptGiftOpenState {
    /**
     * Initial present icon.
     */
    INITIAL,

    /**
     * Transitioning to cookie state.
     */
    OPENING,

    /**
     * Icon displays ready to receive cookie.
     */
    OPENED,

    /**
     * Cookie is animated to be received into the present.
     */
    RECEIVING,
}
