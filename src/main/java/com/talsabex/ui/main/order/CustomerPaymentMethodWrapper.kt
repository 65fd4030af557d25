package com.talsabex.ui.main.order

import android.graphics.drawable.Drawable

class CustomerPaymentMethodWrapper(cardLabel: String?, val cardImage: Drawable?) {
    var cardLabel: String? = cardLabel
        set(value) {
            // Strips one leading run of four middle dots; null stays null.
            field = value?.removePrefix("\u00b7\u00b7\u00b7\u00b7")
        }

    init {
        // Run the setter so the initial label is normalized too
        this.cardLabel = cardLabel
    }
}
