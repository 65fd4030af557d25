/*
 * Handles a tap on the call-store button. It logs ReceiptEvent.CallStore, then opens the dialer
 * with the footer's store phone number and starts it from the receipt fragment.
 */
package com.talsabex.ui.main.receipt

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import com.talsabex.TalsabexApp
import com.talsabex.events.analytics.ReceiptEvent

class CallStoreClickListener(
    private val clickedView: View,
    private val footer: ReceiptStoreFooter,
    private val fragment: NewReceiptFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val view = clickedView as Button
        TalsabexApp.analytics.logEvent(ReceiptEvent.CallStore)
        val intent = Intent(Intent.ACTION_DIAL)
        // The tel: prefix lets the dialer accept the number. ACTION_DIAL only fills in the number
        // and does not place the call.
        intent.data = Uri.parse("tel:" + footer.storePhone)
        fragment.startActivity(intent)
    }
}
