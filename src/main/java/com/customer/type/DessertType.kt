package com.customer.type

import com.apollographql.apollo3.api.EnumType

/**
 * Every entry's rawValue equals its name, so raw strings and enum names match exactly.
 */
enum class DessertType(
  val rawValue: String,
) {
  /**
   * Bar dessert
   */
  BAR("BAR"),
  /**
   * Brownie dessert
   */
  BROWNIE("BROWNIE"),
  /**
   * Butter cake dessert
   */
  BUTTER_CAKE("BUTTER_CAKE"),
  /**
   * Cake dessert
   */
  CAKE("CAKE"),
  /**
   * Cake pops dessert
   */
  CAKE_POPS("CAKE_POPS"),
  /**
   * Cheesecake dessert
   */
  CHEESECAKE("CHEESECAKE"),
  /**
   * Cobbler dessert
   */
  COBBLER("COBBLER"),
  /**
   * Confection dessert
   */
  CONFECTION("CONFECTION"),
  /**
   * Cookie dessert
   */
  COOKIE("COOKIE"),
  /**
   * Crumb cake dessert
   */
  CRUMB_CAKE("CRUMB_CAKE"),
  /**
   * Cup dessert
   */
  CUP_DESSERT("CUP_DESSERT"),
  /**
   * Donut dessert
   */
  DONUT("DONUT"),
  /**
   * Frozen treat dessert
   */
  FROZEN_TREAT("FROZEN_TREAT"),
  /**
   * Fudge dessert
   */
  FUDGE("FUDGE"),
  /**
   * Ice cream dessert
   */
  ICE_CREAM("ICE_CREAM"),
  /**
   * Layered cake dessert
   */
  LAYERED_CAKE("LAYERED_CAKE"),
  /**
   * Muffin dessert
   */
  MUFFIN("MUFFIN"),
  /**
   * Pie dessert
   */
  PIE("PIE"),
  /**
   * Pudding dessert
   */
  PUDDING("PUDDING"),
  /**
   * Sandwich cookie dessert
   */
  SANDWICH_COOKIE("SANDWICH_COOKIE"),
  /**
   * Savory treat dessert
   */
  SAVORY_TREAT("SAVORY_TREAT"),
  /**
   * Shareable dessert
   */
  SHAREABLE("SHAREABLE"),
  /**
   * Shortcake dessert
   */
  SHORTCAKE("SHORTCAKE"),
  /**
   * Soaked cake dessert
   */
  SOAKED_CAKE("SOAKED_CAKE"),
  /**
   * Squares dessert
   */
  SQUARES("SQUARES"),
  /**
   * Tart dessert
   */
  TART("TART"),
  @Deprecated("No longer supported")
  BROWNIE_AND_BAR("BROWNIE_AND_BAR"),
  @Deprecated("No longer supported")
  CUSTARD("CUSTARD"),
  @Deprecated("No longer supported")
  FRUIT_BASED_TREAT("FRUIT_BASED_TREAT"),
  @Deprecated("No longer supported")
  MOUSSE("MOUSSE"),
  @Deprecated("No longer supported")
  PASTRY("PASTRY"),
  @Deprecated("No longer supported")
  SWEET_BREAD("SWEET_BREAD"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * The semicolon ends the entry list so the companion object can follow.
   */
  ;

  companion object {
    /**
     * Holds the 32 raw values of knownEntries in the same order, without UNKNOWN__; an added entry
     * belongs in both lists.
     */
    val type: EnumType = EnumType("DessertType", listOf("BAR", "BROWNIE", "BUTTER_CAKE", "CAKE",
        "CAKE_POPS", "CHEESECAKE", "COBBLER", "CONFECTION", "COOKIE", "CRUMB_CAKE", "CUP_DESSERT",
        "DONUT", "FROZEN_TREAT", "FUDGE", "ICE_CREAM", "LAYERED_CAKE", "MUFFIN", "PIE", "PUDDING",
        "SANDWICH_COOKIE", "SAVORY_TREAT", "SHAREABLE", "SHORTCAKE", "SOAKED_CAKE", "SQUARES",
        "TART", "BROWNIE_AND_BAR", "CUSTARD", "FRUIT_BASED_TREAT", "MOUSSE", "PASTRY",
        "SWEET_BREAD"))

    /**
     * All values except UNKNOWN__
     */
    val knownEntries: List<DessertType>
      get() = listOf(
          BAR,
          BROWNIE,
          BUTTER_CAKE,
          CAKE,
          CAKE_POPS,
          CHEESECAKE,
          COBBLER,
          CONFECTION,
          COOKIE,
          CRUMB_CAKE,
          CUP_DESSERT,
          DONUT,
          FROZEN_TREAT,
          FUDGE,
          ICE_CREAM,
          LAYERED_CAKE,
          MUFFIN,
          PIE,
          PUDDING,
          SANDWICH_COOKIE,
          SAVORY_TREAT,
          SHAREABLE,
          SHORTCAKE,
          SOAKED_CAKE,
          SQUARES,
          TART,
          BROWNIE_AND_BAR,
          CUSTARD,
          FRUIT_BASED_TREAT,
          MOUSSE,
          PASTRY,
          SWEET_BREAD)

    /**
     * Copies knownEntries into a new array, and knownEntries itself builds a new list on every
     * read.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<DessertType> = knownEntries.toTypedArray()

    /**
     * Unlike valueOf, never throws: matching is exact and case-sensitive, so "bar" yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DessertType {
        // entries includes UNKNOWN__, so the raw string "UNKNOWN__" maps to that entry by match,
        // not by fallback.
        for (enumValue in entries) {
            if (enumValue.rawValue == rawValue) return enumValue
        }
        return UNKNOWN__
    }
  }
}
