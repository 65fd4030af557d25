package com.customer.type

import com.apollographql.apollo3.api.EnumType


/**
 * Error types for template operations
 */
enum class TemplateErrorType(
  val rawValue: String,
) {
  /**
   * Unknown server error
   */
  SERVER_ERROR("SERVER_ERROR"),
  /**
   * Template name contains inappropriate words
   */
  BAD_WORD_IN_NAME("BAD_WORD_IN_NAME"),
  /**
   * Excluded from type and knownEntries; only safeValueOf or direct use yields it.
   */
  UNKNOWN__("UNKNOWN__"),
	;

  companion object {
    /**
     * Kept apart from the constants, so new error types need adding here and in knownEntries.
     */
    val type: EnumType = EnumType("TemplateErrorType", listOf("SERVER_ERROR", "BAD_WORD_IN_NAME"))

    val knownEntries: List<TemplateErrorType>
      get() = listOf(SERVER_ERROR, BAD_WORD_IN_NAME)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<TemplateErrorType> = knownEntries.toTypedArray()

    // Falls back to UNKNOWN__ for raw values this client does not know
    fun safeValueOf(rawValue: String): TemplateErrorType =
        TemplateErrorType.entries.find {
        // The match is case-sensitive: "server_error" falls back to UNKNOWN__.
        it.rawValue == rawValue
    } ?: TemplateErrorType.UNKNOWN__
  }
}
