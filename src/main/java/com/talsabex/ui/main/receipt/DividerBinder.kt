/*
 * Casts the bound item to ReceiptDivider, which throws ClassCastException for other types.
 */
package com.talsabex.ui.main.receipt

import android.view.View

class DividerBinder: Function2<View, Any, Unit> {
    override fun invoke(view: View, it: Any) {
        val divider = it as ReceiptDivider
    }
}
