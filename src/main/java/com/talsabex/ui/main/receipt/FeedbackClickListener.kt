/*
 * Shows the feedback bottom sheet for the receipt's current order. A FeedbackDismissAction bound
 * to the fragment is passed as the dismiss action.
 */
package com.talsabex.ui.main.receipt

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsabex.compose.feedback.FeedbackFragment

class FeedbackClickListener(
    private val clickedView: View,
    private val fragment: NewReceiptFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val view = clickedView as ConstraintLayout

        // If the view model has no clientOrder yet, also never runs and the tap is ignored.
        fragment.viewModel.clientOrder?.also { order ->
            FeedbackFragment.asBottom(
                fragment.parentFragmentManager,
                order,
                FeedbackDismissAction(fragment)
            )
        }
    }
}
