package com.talsabex.compose.rewards

import com.pos.fragment.TalsabexVoucher

/**
 * Pairs a TalsabexVoucher with a screenId; RewardsViewModel keeps one in selectedVoucher.
 */
class Voucher(val talsabexVoucher: TalsabexVoucher, val screenId: String)
