/*
 * Parses capture status strings by exact raw-value match. The type descriptor and knownEntries
 * list only the three real statuses and leave out UNKNOWN__.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

/**
 * Capture Status
 */
enum class CaptureStatus(
  val rawValue: String,
) {
  CAPTURING("CAPTURING"),
  CAPTURED("CAPTURED"),
  FAILED("FAILED"),
  /**
   * Returned by safeValueOf for raw values that match no other entry
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "CaptureStatus",
      listOf("CAPTURING", "CAPTURED", "FAILED")
    )

    val knownEntries: List<CaptureStatus>
      get() = listOf(CAPTURING, CAPTURED, FAILED)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<CaptureStatus> =
        knownEntries.toTypedArray()

    /**
     * For example, "FAILED" gives FAILED and "failed" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CaptureStatus =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
