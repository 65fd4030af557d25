package voucher.screen

import com.pos.fragment.TalsabexVoucher

/**
 * Carries a voucher together with a screen id and a position.
 */
class VoucherRoute(
    val talsabexVoucher: TalsabexVoucher,
    val screenId: String,
    val position: Int
)
