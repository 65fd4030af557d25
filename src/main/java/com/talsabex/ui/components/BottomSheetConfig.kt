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
    val expandedOffset: Int? = null
)
