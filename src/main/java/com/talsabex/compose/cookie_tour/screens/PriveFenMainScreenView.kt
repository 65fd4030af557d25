package com.talsabex.compose.cookie_tour.screens

/**
 * Represent the Tour screen's view state.
 * Either List or Map. This will toggle between showing either.
 */
enum class PriveFenMainScreenView {
    /**
     * Declaration order fixes the ordinals, so List is 0 and Map is 1.
     */
    List,
    Map,
}
