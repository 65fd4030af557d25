package com.talsabex.ui.main.receipt

import android.view.View
import android.widget.Button
import com.talsabex.TalsabexApp
import com.talsabex.events.analytics.ReceiptEvent

class ImHereClickListener(
    private val clickedView: View,
    private val fragment: NewReceiptFragment
) : View.OnClickListener {
    /**
     * The event is logged before requestImHere, so it is recorded even if the request throws.
     */
    override fun onClick(view: View) {
        val view = clickedView as Button
        TalsabexApp.analytics.logEvent(ReceiptEvent.ImHere)
        fragment.requestImHere()
    }
}
