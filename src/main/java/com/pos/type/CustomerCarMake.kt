/*
 * Models the GraphQL enum CustomerCarMake. Each constant keeps its wire string in rawValue, and
 * the companion exposes the schema descriptor and the known constants. safeValueOf turns a raw
 * string back into a constant, falling back to UNKNOWN__.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

enum class CustomerCarMake(
  val rawValue: String,
) {
  AUDI("AUDI"),

  BMW("BMW"),

  BUICK("BUICK"),

  CHEVROLET("CHEVROLET"),

  DODGE("DODGE"),

  FORD("FORD"),

  GMC("GMC"),

  HONDA("HONDA"),

  HYUNDAI("HYUNDAI"),

  JEEP("JEEP"),

  KIA("KIA"),

  LEXUS("LEXUS"),

  MAZDA("MAZDA"),

  MERCEDES_BENZ("MERCEDES_BENZ"),

  NISSAN("NISSAN"),

  RAM("RAM"),

  SUBARU("SUBARU"),

  TESLA("TESLA"),

  TOYOTA("TOYOTA"),

  VOLKSWAGEN("VOLKSWAGEN"),

  VOLVO("VOLVO"),

  OTHER("OTHER"),

  /**
   * Catch-all for strings outside this list; it is left out of type and knownEntries.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "CustomerCarMake",
      listOf("AUDI", "BMW", "BUICK", "CHEVROLET", "DODGE", "FORD", "GMC", "HONDA",
          "HYUNDAI", "JEEP", "KIA", "LEXUS", "MAZDA", "MERCEDES_BENZ", "NISSAN", "RAM", "SUBARU",
          "TESLA", "TOYOTA", "VOLKSWAGEN", "VOLVO", "OTHER")
    )

    @JvmStatic
    fun knownValues(): Array<CustomerCarMake> = knownEntries.toTypedArray()

    /**
     * The getter builds a fresh list on every read.
     */
    val knownEntries: List<CustomerCarMake>
      get() = listOf(
        AUDI,
        BMW,
        BUICK,
        CHEVROLET,
        DODGE,
        FORD,
        GMC,
        HONDA,
        HYUNDAI,
        JEEP,
        KIA,
        LEXUS,
        MAZDA,
        MERCEDES_BENZ,
        NISSAN,
        RAM,
        SUBARU,
        TESLA,
        TOYOTA,
        VOLKSWAGEN,
        VOLVO,
        OTHER,
      )

    /**
     * Exact, case-sensitive match over all entries: "BMW" gives BMW, while "bmw" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CustomerCarMake = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
