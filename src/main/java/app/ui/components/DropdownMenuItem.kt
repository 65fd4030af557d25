package app.ui.components

import androidx.compose.runtime.Composable

/**
 * This data class stores item information.
 */
data class DropdownMenuItem(
    /**
     * Item title.
     */
    val title: String,
    /**
     * Composable drawn as leading icon.
     */
    val leadingIcon: (@Composable () -> Unit)? = null,
    /**
     * Item data.
     */
    val data: Any? = null
)
