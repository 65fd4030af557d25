package com.talsabex.util.extensions

import x1.B_2

/**
 * Immutable pairing of an integer value with its B_2 style.
 */
class StyledValue(
    val value: Int,
    val style: B_2
)
