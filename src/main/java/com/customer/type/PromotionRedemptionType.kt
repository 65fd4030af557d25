/*
 * Maps the server's redemption-type strings to three known constants and the UNKNOWN__ fallback.
 * The constants, type and knownEntries are kept in the same order.
 */
package com.customer.type

import com.apollographql.apollo3.api.EnumType

enum class PromotionRedemptionType(
  val rawValue: String
) {
  VOUCHER("VOUCHER"),
  CRUMBS("CRUMBS"),
  TALSABEX_CASH("TALSABEX_CASH"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "PromotionRedemptionType", listOf(
          "VOUCHER",
          "CRUMBS",
          "TALSABEX_CASH"
        )
    )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<PromotionRedemptionType> = knownEntries.toTypedArray()

    val knownEntries: List<PromotionRedemptionType>
      get() = listOf(
        VOUCHER,
        CRUMBS,
        TALSABEX_CASH,
      )

    /**
     * Returns the constant whose rawValue equals the input exactly, otherwise UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PromotionRedemptionType {
      return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
