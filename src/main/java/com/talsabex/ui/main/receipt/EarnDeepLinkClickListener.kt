/*
 * Sends a tap to the Earn deep link by asking the fragment's host activity to run it.
 */
package com.talsabex.ui.main.receipt

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsabex.managers.DeepLink
import com.talsabex.ui.main.MainActivity

class EarnDeepLinkClickListener(
    private val clickedView: View,
    private val fragment: NewReceiptFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val view = clickedView as ConstraintLayout
        val activity = fragment.requireActivity()
        // If the host is not a MainActivity, the tap does nothing. requireActivity throws if the
        // fragment is not attached.
        if (activity is MainActivity) {
            activity.executeDeeplink(DeepLink.Earn)
        }
    }
}
