package voucher.screen

import com.pos.fragment.TalsabexVoucher
import com.talsabex.util.extensions.getVoucherIconRes

/**
 * Carries a voucher together with a screen id and a position.
 */
class VoucherRoute(
    val talsabexVoucher: TalsabexVoucher,
    val screenId: String,
    val position: Int
) {
    /** The shared-element key of the voucher's card on both the list and the voucher screen. */
    val screenRoute: String get() = screenId

    /** The card icon, picked by the voucher's position in the list. */
    val iconRes: Int get() = talsabexVoucher.getVoucherIconRes(position)
}
