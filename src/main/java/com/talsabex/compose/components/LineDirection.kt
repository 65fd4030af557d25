/*
 * The orientation of a line, either vertical or horizontal.
 */
package com.talsabex.compose.components

enum class LineDirection {
    Vertical, Horizontal
}
