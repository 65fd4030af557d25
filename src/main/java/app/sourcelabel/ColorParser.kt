package app.sourcelabel

import androidx.compose.ui.graphics.Color
import logging.Logger

object ColorParser {

    fun String.fromHexToColor(): Color? =
        try {
            // Input without a leading '#' gets one added, so "FF0000" and "#FF0000" parse alike.
            // Any parse failure is logged and returns null.
            if (startsWith("#")) Color(android.graphics.Color.parseColor(trim()))
            else Color(android.graphics.Color.parseColor("#${trim()}"))
        } catch (e: Exception) {
            Logger.log("Failed to parse color: $e")
            null
        }

    /**
     * Parses a hex color such as "#FF0000" or "FF0000"; null when it does not parse.
     */
    fun parseHexColor(hex: String): Color? = hex.fromHexToColor()
}
