package com.pos.type

import com.apollographql.apollo3.api.EnumType

/**
 * Enum representing a sent digital gift card status
 *
 * @param rawValue The raw string value of this constant.
 */
enum class SentDigitalGiftCardStatus(val rawValue: String) {
  CREATED("CREATED"),
  PENDING("PENDING"),
  DELIVERED("DELIVERED"),
  CANCELED("CANCELED"),
  DELIVERY_FAILURE("DELIVERY_FAILURE"),
  INVALID_PHONE_NUMBER("INVALID_PHONE_NUMBER"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "SentDigitalGiftCardStatus",
      values = listOf("CREATED", "PENDING", "DELIVERED", "CANCELED", "DELIVERY_FAILURE",
          "INVALID_PHONE_NUMBER")
    )

    /**
     * The six known statuses without UNKNOWN__, rebuilt on every access.
     */
    val knownEntries: List<SentDigitalGiftCardStatus>
      get() = listOf(CREATED, PENDING, DELIVERED, CANCELED, DELIVERY_FAILURE, INVALID_PHONE_NUMBER)

    @Deprecated("Use knownEntries instead")
    fun knownValues() = knownEntries.toTypedArray()

    /**
     * An exact rawValue match. Any unlisted or differently cased status gives UNKNOWN__ rather
     * than an exception, so a when over statuses needs that branch.
     */
    fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
