/*
 * A two-value state, expanded or collapsed, that carries no further data.
 */
package com.talsabex.compose.components

enum class SwipingStates {
    EXPANDED,
    COLLAPSED
}
