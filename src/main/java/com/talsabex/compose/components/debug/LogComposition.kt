/*
 * Declares an inline composable that takes a tag and message and adds nothing to composition.
 */
package com.talsabex.compose.components.debug

import androidx.compose.runtime.Composable

@Composable
inline fun LogCompositions(tag: String, msg: String) {
}
