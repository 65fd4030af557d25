/*
 * Chooses between single-line and multi-line text field input.
 */
package com.talsabex.compose.components.forms

enum class LineType {
    Single, Multi
}
