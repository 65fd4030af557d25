package com.customer.type

import com.apollographql.apollo3.api.EnumType


/**
 * Status of a lineup submission
 */
enum class SubmitLineupStatus(
  val rawValue: String,
) {
  /**
   * Lineup name is available
   */
  AVAILABLE("AVAILABLE"),
  /**
   * Lineup was successfully created
   */
  CREATED("CREATED"),
  /**
   * Lineup with this name already exists
   */
  ALREADY_EXISTS("ALREADY_EXISTS"),
  /**
   * Lineup name is inappropriate
   */
  INAPPROPRIATE_NAME("INAPPROPRIATE_NAME"),
  /**
   * Left out of type and knownEntries; reached only through safeValueOf or direct use.
   */
  UNKNOWN__("UNKNOWN__"),
	;

  companion object {
    /**
     * This list is separate from the constants; a new status must be added here and in
     * knownEntries.
     */
    val type: EnumType = EnumType("SubmitLineupStatus", listOf("AVAILABLE", "CREATED", "ALREADY_EXISTS", "INAPPROPRIATE_NAME"))

    /**
     * The getter builds a fresh list on every access.
     */
    val knownEntries: List<SubmitLineupStatus>
      get() = listOf(AVAILABLE, CREATED, ALREADY_EXISTS, INAPPROPRIATE_NAME)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<SubmitLineupStatus> = knownEntries.toTypedArray()

    // Falls back to UNKNOWN__ for raw values this client does not know
    fun safeValueOf(rawValue: String): SubmitLineupStatus = SubmitLineupStatus.entries.find {
        // The match is exact and case-sensitive: "created" gives UNKNOWN__, and "UNKNOWN__"
        // matches that constant.
        it.rawValue == rawValue
    } ?: SubmitLineupStatus.UNKNOWN__
  }
}
