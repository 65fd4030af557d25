/*
 * Applies modify to this modifier only when condition is true, otherwise returns it unchanged.
 */
package com.talsabex.compose.components

import androidx.compose.ui.Modifier

fun Modifier.modifyIf(condition: Boolean, modify: Modifier.() -> Modifier): Modifier {
    return if (condition) modify() else this
}
