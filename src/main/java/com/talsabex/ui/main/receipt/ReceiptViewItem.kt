/*
 * Sealed base type for every receipt row, so a when over its subclasses can cover all cases
 * without an else branch.
 */
package com.talsabex.ui.main.receipt

sealed class ReceiptViewItem
