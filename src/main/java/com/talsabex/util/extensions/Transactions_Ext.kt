/*
 * Serializes a promotion transaction to a JSON string using the shared Gson instance.
 */
package com.talsabex.util.extensions

import com.talsabex.managers.GsonManager
import com.customer.RedeemPromotion

val RedeemPromotion.OnTransaction.toJson: String get() = GsonManager.gson.toJson(this)
