/*
 * Each call passes state h and true to setFocusFlag.
 */
package app.addresses

import androidx.compose.runtime.MutableState

class FlagSetAction(private val h: MutableState<Boolean>) {
    fun onFlagSet() {
        setFocusFlag(h, true)
    }
}
