/*
 * Singleton no-argument callback that calls CustomerDataManager.refreshIfOrderPending each time it
 * is invoked.
 */
package com.talsabex.ui.main

import com.talsabex.managers.CustomerDataManager

internal object CurrentOrderDismissalCheck : () -> Unit {
    override fun invoke() {
        CustomerDataManager.refreshIfOrderPending()
    }
}
