package com.talsabex.ui.main.receipt

import android.view.View

class OrderHeaderBinder() : (View, Any) -> Unit {
    /**
     * The cast throws ClassCastException if a non-OrderHeader item is routed here.
     */
    override fun invoke(view: View, item: Any) {
        // The order header has nothing to bind beyond its type
        val header = item as OrderHeader
    }
}
