/*
 * Reasons passed to showTimeChooser's failure callback; NoWindows is the only one.
 */
package com.talsabex.ui.components

enum class TimePickerFailure {
    NoWindows
}
