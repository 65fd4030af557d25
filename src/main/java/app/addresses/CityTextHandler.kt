/*
 * Writes each new field text into state h through setPostalCodeText.
 */
package app.addresses

import androidx.compose.runtime.MutableState

class CityTextHandler(private val h: MutableState<String>) {
    fun onValueChange(it: String) {
        setPostalCodeText(h, it)
    }
}
