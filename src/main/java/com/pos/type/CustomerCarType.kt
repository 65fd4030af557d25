/*
 * Models the GraphQL enum CustomerCarType, using the same rawValue, known-values and UNKNOWN__
 * fallback scheme as the car make enum.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

enum class CustomerCarType(
  val rawValue: String,
) {
  SUDAN("SUDAN"),

  SUV("SUV"),

  TRUCK("TRUCK"),

  HATCHBACK("HATCHBACK"),

  VAN("VAN"),

  JEEP("JEEP"),

  SPORTS_CAR("SPORTS_CAR"),

  CONVERTIBLE("CONVERTIBLE"),

  /**
   * Left out of type and knownEntries; safeValueOf returns it for unmatched strings.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "CustomerCarType",
      listOf("SUDAN", "SUV", "TRUCK", "HATCHBACK", "VAN", "JEEP", "SPORTS_CAR",
          "CONVERTIBLE")
    )

    @JvmStatic
    fun knownValues(): Array<CustomerCarType> = knownEntries.toTypedArray()

    val knownEntries: List<CustomerCarType>
      get() = listOf(
        SUDAN,
        SUV,
        TRUCK,
        HATCHBACK,
        VAN,
        JEEP,
        SPORTS_CAR,
        CONVERTIBLE,
      )

    /**
     * Scans entries in order and matches exactly, so "VAN" gives VAN and "Van" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CustomerCarType = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
