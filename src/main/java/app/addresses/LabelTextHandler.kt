/*
 * Stores each new field text in state h through setLineOneText.
 */
package app.addresses

import androidx.compose.runtime.MutableState

class LabelTextHandler(private val h: MutableState<String>) {
    fun onValueChange(it: String) {
        setLineOneText(h, it)
    }
}
