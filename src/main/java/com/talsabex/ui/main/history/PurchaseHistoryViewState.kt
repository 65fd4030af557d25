/*
 * Models the purchase-history screen state as a sealed class in which every variant carries a list
 * of customer receipts.
 */
package com.talsabex.ui.main.history

import com.pos.CustomerReceiptsSmall

sealed class PurchaseHistoryViewState(val receipts: List<CustomerReceiptsSmall.CustomerReceipt>) {
    /**
     * Single shared instance whose receipt list is always empty.
     */
    object Empty : PurchaseHistoryViewState(emptyList())
    /**
     * Loading, Receipts and Error differ only by type, so a when over this sealed class can tell
     * them apart exhaustively.
     */
    class Loading(receipts: List<CustomerReceiptsSmall.CustomerReceipt>) : PurchaseHistoryViewState(receipts)
    class Receipts(receipts: List<CustomerReceiptsSmall.CustomerReceipt>) : PurchaseHistoryViewState(receipts)
    class Error(receipts: List<CustomerReceiptsSmall.CustomerReceipt>) : PurchaseHistoryViewState(receipts)
}
