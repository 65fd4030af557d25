/*
 * Stores each new field text in state h through setLineTwoText.
 */
package app.addresses

import androidx.compose.runtime.MutableState

class HelperTextHandler(private val h: MutableState<String>) {
    fun onValueChange(it: String) {
        setLineTwoText(h, it)
    }
}
