/*
 * Passes the shipping item's trackingUrl, together with the fragment, to openWeb when the tracking
 * button is tapped.
 */
package com.talsabex.ui.main.receipt

import android.view.View
import android.widget.Button
import com.talsabex.util.extensions.openWeb

class TrackingUrlClickListener(
    private val clickedView: View,
    private val fragment: NewReceiptFragment,
    private val item: ShippingWhenWhereItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        val view = clickedView as Button
        // If trackingUrl is null, the elvis return ends onClick and nothing is opened.
        openWeb(fragment, item.trackingUrl ?: return)
    }
}
