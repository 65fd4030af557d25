/*
 * Stores each new field text in state h through setUnitText.
 */
package app.addresses

import androidx.compose.runtime.MutableState

class StreetTextHandler(private val h: MutableState<String>) {
    fun onValueChange(it: String) {
        setUnitText(h, it)
    }
}
