/*
 * Ignores the coordinates it receives and, on every call, passes h and true to setDirtyFlag.
 */
package app.addresses

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class FocusChangeHandler(private val h: MutableState<Boolean>) {
    fun onFocusChanged(it: LayoutCoordinates) {
        setDirtyFlag(h, true)
    }
}
