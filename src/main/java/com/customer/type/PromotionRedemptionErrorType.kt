/*
 * Maps the server's promotion-redemption error strings to constants that keep their wire string in
 * rawValue. type and knownEntries both list the five known values in the same order. UNKNOWN__ is
 * left out of both lists and stands for any value not recognised.
 */
package com.customer.type

import com.apollographql.apollo3.api.EnumType

enum class PromotionRedemptionErrorType(
  val rawValue: String
) {
  INTERNAL_PROMOTION_ERROR("INTERNAL_PROMOTION_ERROR"),
  INVALID_CODE("INVALID_CODE"),
  EXPIRED_PROMOTION("EXPIRED_PROMOTION"),
  EXCEEDED_REDEMPTION_LIMIT("EXCEEDED_REDEMPTION_LIMIT"),
  ONLY_NEW_USERS_CAN_REDEEM("ONLY_NEW_USERS_CAN_REDEEM"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "PromotionRedemptionErrorType", listOf(
          "INTERNAL_PROMOTION_ERROR",
          "INVALID_CODE",
          "EXPIRED_PROMOTION",
          "EXCEEDED_REDEMPTION_LIMIT",
          "ONLY_NEW_USERS_CAN_REDEEM"
        )
    )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<PromotionRedemptionErrorType> = knownEntries.toTypedArray()

    val knownEntries: List<PromotionRedemptionErrorType>
      get() = listOf(
        INTERNAL_PROMOTION_ERROR,
        INVALID_CODE,
        EXPIRED_PROMOTION,
        EXCEEDED_REDEMPTION_LIMIT,
        ONLY_NEW_USERS_CAN_REDEEM,
      )

    /**
     * Exact, case-sensitive match on rawValue. For example, "INVALID_CODE" gives INVALID_CODE,
     * while any unlisted string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PromotionRedemptionErrorType {
      return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
