/*
 * Closed set of outcomes handed to AddPromoOrQRListener; voucher-carrying cases hold a
 * TalsabexVoucher, and the rest are stateless singletons.
 */
package com.talsabex.compose.orders.checkout

import com.pos.fragment.TalsabexVoucher

sealed class AddPromoOrQRResult {
    data class AddProduct(val voucher: TalsabexVoucher) : AddPromoOrQRResult()
    data class Voucher(val voucher: TalsabexVoucher) : AddPromoOrQRResult()
    object ApplyTalsabexCash : AddPromoOrQRResult()

    object OpenScanner : AddPromoOrQRResult()
    object None : AddPromoOrQRResult()
    object Close : AddPromoOrQRResult()
}
