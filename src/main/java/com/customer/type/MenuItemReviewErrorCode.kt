package com.customer.type

import com.apollographql.apollo3.api.EnumType

/**
 * Possible MenuItemReview errors
 *
 * * `REVIEW_HAS_BAD_WORDS` - Review contains some bad words
 */
enum class MenuItemReviewErrorCode(val rawValue: kotlin.String) {
  /**
   * Each rawValue equals its constant's name, and safeValueOf matches it case-sensitively.
   */
  REVIEW_HAS_BAD_WORDS("REVIEW_HAS_BAD_WORDS"),
  /**
   * Error: No suitable review found for the receipt.
   */
  RECEIPT_VERIFICATION_NO_REVIEW_FOUND("RECEIPT_VERIFICATION_NO_REVIEW_FOUND"),
  /**
   * Error: Receipt is already verified.
   */
  RECEIPT_VERIFICATION_ALREADY_VERIFIED("RECEIPT_VERIFICATION_ALREADY_VERIFIED"),
  /**
   * Error: Bad receipt.
   */
  RECEIPT_VERIFICATION_BAD_RECEIPT("RECEIPT_VERIFICATION_BAD_RECEIPT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * safeValueOf scans every entry, so "UNKNOWN__" itself also maps to UNKNOWN__, and an unmatched
   * string falls back to it without throwing. knownEntries builds a new list on each access.
   */
  companion object {
    /**
     * These four codes leave out UNKNOWN__ and must stay aligned with knownEntries when a code is
     * added.
     */
    val type: EnumType = EnumType("MenuItemReviewErrorCode", listOf("REVIEW_HAS_BAD_WORDS",
        "RECEIPT_VERIFICATION_NO_REVIEW_FOUND", "RECEIPT_VERIFICATION_ALREADY_VERIFIED",
        "RECEIPT_VERIFICATION_BAD_RECEIPT"))

    /**
     * List of all known enum values.
     * It doesn't include the "safe enum value" [UNKNOWN__].
     */
    val knownEntries: List<MenuItemReviewErrorCode>
      get() = listOf(REVIEW_HAS_BAD_WORDS, RECEIPT_VERIFICATION_NO_REVIEW_FOUND,
          RECEIPT_VERIFICATION_ALREADY_VERIFIED, RECEIPT_VERIFICATION_BAD_RECEIPT)

    /**
     * Known enum values as an array.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<MenuItemReviewErrorCode> = knownEntries.toTypedArray()

    /**
     * Returns the [MenuItemReviewErrorCode] constant whose rawValue equals [rawValue], or [UNKNOWN__]
     */
    fun safeValueOf(rawValue: kotlin.String): MenuItemReviewErrorCode =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
