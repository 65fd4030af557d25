/*
 * Stores each new field text in state h through setNameText.
 */
package app.addresses

import androidx.compose.runtime.MutableState

class TextChangeHandler(private val h: MutableState<String>) {
    fun onValueChange(it: String) {
        setNameText(h, it)
    }
}
