/*
 * Pairs a voucher with the required products listed as missing for it.
 */
package app.checkout3

import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.TalsabexVoucher

data class MissingVoucherProductData(
    val voucher: TalsabexVoucher,
    val missingRequiredProducts: List<TalsabexProductWrapper>
)
