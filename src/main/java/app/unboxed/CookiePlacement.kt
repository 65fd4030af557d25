package app.unboxed

/**
 * Where one falling cookie of the flavors page starts (x, startY) and lands (endY), all in dp, how
 * long its fall takes in milliseconds, and its drawing order.
 */
data class CookiePlacement(
    val x: Int,
    val startY: Int,
    val endY: Int,
    val duration: Int,
    val zIndex: Int,
)
