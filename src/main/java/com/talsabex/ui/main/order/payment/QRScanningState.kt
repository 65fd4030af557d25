/*
 * Models the stages of scanning a QR code as a closed set of states: waiting to scan, processing
 * the raw scanned type and data, and a resolved voucher or giftcard.
 */
package com.talsabex.ui.main.order.payment

import com.pos.fragment.TalsabexGiftcard
import com.pos.fragment.TalsabexVoucher

sealed class QRScanningState {
    object Scanning : QRScanningState()
    data class Processing(val type: String, val data: String) : QRScanningState()
    data class Voucher(val voucher: TalsabexVoucher) : QRScanningState()
    data class CheckGiftcard(val giftcard: TalsabexGiftcard) : QRScanningState()
    data class Giftcard(val giftcard: TalsabexGiftcard) : QRScanningState()
}
