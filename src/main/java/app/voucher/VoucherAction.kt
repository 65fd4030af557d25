package app.voucher

import androidx.annotation.StringRes
import com.talsabex.R

/**
 * What the voucher view asks its host to do; text is the label of the button that sends it.
 */
enum class VoucherAction(@StringRes val text: Int) {
    START_ORDER(R.string.start_order_from_voucher),
    VIEW_VOUCHERS(R.string.view_my_vouchers),
    FIND_STORE(R.string.find_store),
    CLAIM_VOUCHER(R.string.save_for_later),
    CLOSE(R.string.close)
}
