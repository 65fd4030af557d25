/*
 * Maps the VoucherRedemptionRequirementType GraphQL enum onto three Kotlin constants plus the
 * UNKNOWN__ fallback, which safeValueOf returns for strings no rawValue equals.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType as GraphQlEnumType

enum class VoucherRedemptionRequirementType(
  val rawValue: String
) {
  FIRST_TIME_CUSTOMER("FIRST_TIME_CUSTOMER"),
  OTHER_PRODUCT_MUST_BE_IN_CART("OTHER_PRODUCT_MUST_BE_IN_CART"),
  ORDER_SUBTOTAL("ORDER_SUBTOTAL"),

  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema type names three values and omits UNKNOWN__.
     */
    val type: GraphQlEnumType = GraphQlEnumType("VoucherRedemptionRequirementType", listOf(
        "FIRST_TIME_CUSTOMER",
        "OTHER_PRODUCT_MUST_BE_IN_CART",
        "ORDER_SUBTOTAL"
        ))

    val knownEntries: List<VoucherRedemptionRequirementType>
      get() = listOf(
        FIRST_TIME_CUSTOMER,
        OTHER_PRODUCT_MUST_BE_IN_CART,
        ORDER_SUBTOTAL
        )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<VoucherRedemptionRequirementType> = knownEntries.toTypedArray()

    /**
     * Exact match on rawValue: "ORDER_SUBTOTAL" gives ORDER_SUBTOTAL, and an empty string gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): VoucherRedemptionRequirementType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
