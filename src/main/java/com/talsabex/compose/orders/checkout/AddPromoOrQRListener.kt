/*
 * Callback through which an add-promo-or-QR flow reports its AddPromoOrQRResult.
 */
package com.talsabex.compose.orders.checkout

interface AddPromoOrQRListener {
    fun didFinishWithResult(result: AddPromoOrQRResult)
}
