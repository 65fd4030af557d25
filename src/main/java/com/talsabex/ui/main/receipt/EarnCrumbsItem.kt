/*
 * A stateless singleton entry among the receipt view items, carrying no data of its own.
 */
package com.talsabex.ui.main.receipt

object EarnCrumbsItem: ReceiptViewItem()
