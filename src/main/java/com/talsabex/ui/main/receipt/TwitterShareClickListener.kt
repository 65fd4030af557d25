/*
 * When the share icon is tapped, this logs ReceiptEvent.ViewTwitter and then opens the
 * ShareApp.Twitter target through the fragment's open extension.
 */
package com.talsabex.ui.main.receipt

import android.view.View
import android.widget.ImageView
import com.talsabex.TalsabexApp
import com.talsabex.events.analytics.ReceiptEvent
import com.talsabex.extensions.ShareApp
import com.talsabex.extensions.open

class TwitterShareClickListener(
    private val clickedView: View,
    private val fragment: NewReceiptFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val view = clickedView as ImageView
        // The analytics event is logged before the share target is opened.
        TalsabexApp.analytics.logEvent(ReceiptEvent.ViewTwitter)
        fragment.open(ShareApp.Twitter)
    }
}
