package com.talsabex.compose.extensions

import android.graphics.Color.parseColor
import androidx.compose.ui.graphics.Color

object ColorExtensions {
    fun String.fromHexToColor(): Color {
        // parseColor needs a '#', so one is prefixed when the string has none.
        return if (this.contains("#")) {
            Color(parseColor(this))
        } else {
            Color(parseColor("#$this"))
        }
    }

    /** The same conversion called with the hex string as argument. */
    @JvmName("fromHexToColorOf")
    fun fromHexToColor(hex: String): Color = hex.fromHexToColor()
}
