/*
 * Opens directions to a pickup item's store address by starting an ACTION_VIEW intent for a Google
 * Maps directions URL from the receipt fragment.
 */
package com.talsabex.ui.main.receipt

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import java.net.URLEncoder

class DirectionsClickListener(
    private val clickedView: View,
    private val item: PickupItem,
    private val fragment: NewReceiptFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val view = clickedView as LinearLayout
        // The address is URL-encoded as UTF-8 so that spaces and commas stay inside the
        // destination value; for example, "1 Main St" becomes "1+Main+St".
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + URLEncoder.encode(item.storeAddress, "utf-8"))
        )
        fragment.startActivity(intent)
    }
}
