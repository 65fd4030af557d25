/*
 * Holds bottom sheet display options; nullable fields default to null and the colour to -1.
 */
package app.location

data class BottomSheetConfig(
    val bgColor: Int = -1,
    val animCornerRadius: Boolean = true,
    val dimValue: Float? = null,
    val peekHeight: Float? = null,
    val isAlwaysExpanded: Boolean = false,
    val cornerRadius: Float? = null,
    val isSheetCancelable: Boolean = true,
    val expandedOffset: Int? = null
)
