package com.talsabex.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Brand colours by family and name, as the older screens ask for them (ColorPalette.Talsabex.Blue()).
 */
object ColorPalette {
    object Talsabex {
        /** The blue of the header's location and schedule pins. */
        fun Blue() = Color(0xFF2F6FDE)
    }
}
