package app.ui.shapes

/** Which physical side(s) of a [NotchShape] carry the notch. */
enum class NotchSide {
    LEFT,
    RIGHT,
    BOTH,
}
