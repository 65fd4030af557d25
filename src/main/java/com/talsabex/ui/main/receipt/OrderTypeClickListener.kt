package com.talsabex.ui.main.receipt

import android.content.Intent
import android.view.View
import com.talsabex.R

/**
 * The receipt header's title (its order type): shares the receipt, as the receipt header's share action does,
 * through the system share sheet. Nothing happens before the order has loaded.
 */
class OrderTypeClickListener(
    private val clickedView: View,
    private val fragment: NewReceiptFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val receiptId = fragment.viewModel.clientOrder?.receiptId ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.receipt_title_share_msg, receiptId))
        fragment.startActivity(Intent.createChooser(send, fragment.getString(R.string.receipt_title_share_sheet)))
    }
}
