/*
 * Maps the schema's App enum values to Kotlin constants by their raw strings. UNKNOWN__ catches
 * any string that none of the twelve named values match, so parsing never throws.
 */
package com.auth.type

import com.apollographql.apollo3.api.EnumType

enum class App(val rawValue: String) {
  Corp("Corp"),

  Customer("Customer"),

  Crew("Crew"),

  Crew2("Crew2"),

  Kitchen("Kitchen"),

  POS("POS"),

  Internal("Internal"),

  TalsabexFoods("TalsabexFoods"),

  Legacy("Legacy"),

  Warmer("Warmer"),

  Menu("Menu"),

  SupportBot("SupportBot"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the twelve schema names. UNKNOWN__ is left out, although it is still a Kotlin
     * constant.
     */
    val type: EnumType = EnumType("App", listOf("Corp", "Customer", "Crew", "Crew2", "Kitchen", "POS", "Internal", "TalsabexFoods", "Legacy", "Warmer", "Menu", "SupportBot"))

    /**
     * Searches every constant in order, UNKNOWN__ included, with an exact, case-sensitive match.
     * For example, "Kitchen" gives Kitchen, while "kitchen" or "Pizza" falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): App = values()
        .firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<App> = knownEntries.toTypedArray()

    /**
     * The getter builds a fresh list on each read, and the list omits UNKNOWN__.
     */
    val knownEntries: List<App>
      get() = listOf(
        Corp,
        Customer,
        Crew,
        Crew2,
        Kitchen,
        POS,
        Internal,
        TalsabexFoods,
        Legacy,
        Warmer,
        Menu,
        SupportBot,
      )
  }
}
