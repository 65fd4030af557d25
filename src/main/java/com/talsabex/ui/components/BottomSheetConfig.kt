package com.talsabex.ui.components

/**
 * Null fields fall back to each sheet's own default value.
 */
data class BottomSheetConfig(
    val bgColor: Int = -1,
    val animCornerRadius: Boolean = true,
    val dimValue: Float? = null,
    val peekHeight: Float? = null,
    val isAlwaysExpanded: Boolean = false,
    val cornerRadius: Float? = null,
    val isSheetCancelable: Boolean = true,
    val expandedOffset: Int? = null,
    /** Whether the sheet can be dragged; the gifting sheets set it. */
    val isDraggable: Boolean = true,
    /** Opens the sheet fully expanded instead of at its peek height. */
    val autoExpand: Boolean = false,
)
