package app.qrscanner

import com.pos.fragment.TalsabexVoucher

/** Why a scanned code could not be used; GiftcardRedeemViewModel.status holds it and QRCodeScannerView shows it. */
sealed class QRRedeemErrorType {
    /** The code is neither a giftcard nor a voucher. */
    data object InvalidCode : QRRedeemErrorType()

    /** A giftcard with no balance left to redeem. */
    data object RedeemFailed : QRRedeemErrorType()

    /** A voucher that was already redeemed or has expired. */
    data class VoucherRedeemedOrExpires(val voucher: TalsabexVoucher) : QRRedeemErrorType()
}
