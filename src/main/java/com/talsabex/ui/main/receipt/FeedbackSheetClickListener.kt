/*
 * Opens the feedback bottom sheet for the current order without passing any dismiss action.
 */
package com.talsabex.ui.main.receipt

import android.view.View
import android.widget.TextView
import com.talsabex.compose.feedback.FeedbackFragment

class FeedbackSheetClickListener(
    private val clickedView: View,
    private val fragment: NewReceiptFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val view = clickedView as TextView

        // Requires clientOrder to be set; if it is null, the !! throws a NullPointerException.
        FeedbackFragment.asBottom(fragment.parentFragmentManager, fragment.viewModel.clientOrder!!)
    }
}
