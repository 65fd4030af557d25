package voucher.screen

import com.customer.RedeemPromotion

/** Outcome of VoucherViewModel.redeemPromotion: the redeemed promotion or the message to show. */
sealed class RedeemEvent {
    data class Success(val redemption: RedeemPromotion.Redemption) : RedeemEvent()
    data class Error(val message: String) : RedeemEvent()
}
