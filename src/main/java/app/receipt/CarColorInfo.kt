package app.receipt

/** The vehicle colors a customer can pick for curbside pickup, each with the hex code sent to the backend. */
enum class CarColorInfo(val hex: String) {
    WHITE("#FFFFFF"),
    BLACK("#000000"),
    SILVER("#C0C0C0"),
    GRAY("#808080"),
    RED("#FF0000"),
    BLUE("#0000FF"),
    GREEN("#008000"),
    BROWN("#8B4513"),
    BEIGE("#F5F5DC"),
    GOLD("#FFD700"),
    ORANGE("#FFA500"),
    YELLOW("#FFFF00"),
    PURPLE("#800080"),
}
