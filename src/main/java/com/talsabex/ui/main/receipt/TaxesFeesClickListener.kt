package com.talsabex.ui.main.receipt

import android.view.View
import android.widget.FrameLayout

/**
 * Click listener that shows the taxes and fees breakdown.
 * @param clickedView The view that was clicked
 * @param fragment The fragment that shows the breakdown
 */
class TaxesFeesClickListener(
    private val clickedView: View,
    private val fragment: NewReceiptFragment
) : View.OnClickListener {
    /**
     * The listener only forwards the tap; the breakdown content and its display live in the
     * fragment.
     */
    override fun onClick(view: View) {
        val view = clickedView as FrameLayout
        fragment.showTaxesFeesBreakdown()
    }
}
