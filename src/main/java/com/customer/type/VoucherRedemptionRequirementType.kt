/*
 * Holds three voucher redemption requirement values, each tied to its wire string, plus a fallback
 * UNKNOWN__; knownEntries and type name only the three real values.
 */
package com.customer.type

import com.apollographql.apollo3.api.EnumType

enum class VoucherRedemptionRequirementType(val rawValue: String) {
  FIRST_TIME_CUSTOMER("FIRST_TIME_CUSTOMER"),
  OTHER_PRODUCT_MUST_BE_IN_CART("OTHER_PRODUCT_MUST_BE_IN_CART"),
  ORDER_SUBTOTAL("ORDER_SUBTOTAL"),
  /**
   * Constant for raw values that match no known entry
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val knownEntries: List<VoucherRedemptionRequirementType>
      get() = listOf(FIRST_TIME_CUSTOMER, OTHER_PRODUCT_MUST_BE_IN_CART, ORDER_SUBTOTAL)
    val type: EnumType = EnumType("VoucherRedemptionRequirementType", listOf("FIRST_TIME_CUSTOMER", "OTHER_PRODUCT_MUST_BE_IN_CART", "ORDER_SUBTOTAL"))

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<VoucherRedemptionRequirementType> = knownEntries.toTypedArray()
    /**
     * Checks every entry, UNKNOWN__ included, for an exact, case-sensitive match: "ORDER_SUBTOTAL"
     * yields ORDER_SUBTOTAL, while "order_subtotal" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): VoucherRedemptionRequirementType =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
