/*
 * Event pairing a required Store with a receipt that may be null.
 */
package com.talsabex.events

import com.talsabex.models.Receipt
import com.talsabex.models.Store

data class PurchaseCompleteEvent(val receipt: Receipt?, val store: Store)
