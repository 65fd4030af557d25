/*
 * Input that names one voucher by a required string identifier.
 */
package com.pos.type

data class OrderVoucherInput(
    val voucherId: String
)
