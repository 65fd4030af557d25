/*
 * Casts the bound item to ReceiptFooter, which throws ClassCastException for other types.
 */
package com.talsabex.ui.main.receipt

import android.view.View

class FooterBinder: Function2<View, Any, Unit> {
    override fun invoke(view: View, it: Any) {
        val footer = it as ReceiptFooter


    }
}
