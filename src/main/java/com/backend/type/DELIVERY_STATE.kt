package com.backend.type


import com.apollographql.apollo3.api.EnumType

enum class DELIVERY_STATE(
  val rawValue: String
) {
  QUEUED("QUEUED"),
  ACTIVE("ACTIVE"),
  COMPLETE("COMPLETE"),
  CANCELED("CANCELED"),
  /**
   * An enum value that is not known to your app.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Recreated on each access; keep it and the type list below identical, both without UNKNOWN__.
     */
    val knownEntries: List<DELIVERY_STATE>
      get() = listOf(QUEUED, ACTIVE, COMPLETE, CANCELED)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<DELIVERY_STATE> = knownEntries.toTypedArray()

    /**
     * Unlisted states, e.g. "DELIVERED" or "active", come back as UNKNOWN__ rather than failing.
     */
    fun safeValueOf(rawValue: String): DELIVERY_STATE = DELIVERY_STATE.entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__

    /**
     * Information about this enum, including the known values
     */
    val type: EnumType = EnumType(name = "DELIVERY_STATE", values = listOf("QUEUED", "ACTIVE",
        "COMPLETE", "CANCELED"))
  }
}
