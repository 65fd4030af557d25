/*
 * Receipt item whose only value is a height in Compose Dp units.
 */
package app.receipt2

import androidx.compose.ui.unit.Dp

data class SpacerItem(val height: Dp) : ReceiptItem()
