/*
 * Maps the schema's order-origin names to Kotlin constants, with UNKNOWN__ as the fallback for
 * names not listed. safeValueOf searches every entry, while knownEntries, knownValues and type
 * leave UNKNOWN__ out and give the seventeen names in declaration order.
 */
package com.pos.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue is the exact string exchanged with the server, and each constant's rawValue equals its
 * own name.
 */
enum class OrderOrigin(public val rawValue: String) {
  ADJUSTMENT("ADJUSTMENT"),
  IOS("IOS"),
  ANDROID("ANDROID"),
  WEB("WEB"),
  CLIENT("CLIENT"),
  KIOSK("KIOSK"),
  POS("POS"),
  KITCHEN("KITCHEN"),
  MENU("MENU"),
  CRUMBLFOODS("CRUMBLFOODS"),
  ACCOUNT_TO_ACCOUNT_TRANSFER("ACCOUNT_TO_ACCOUNT_TRANSFER"),
  SUBSCRIPTION("SUBSCRIPTION"),
  VISION_PRO("VISION_PRO"),
  TV("TV"),
  CREW_IOS("CREW_IOS"),
  CREW_ANDROID("CREW_ANDROID"),
  INTERNAL("INTERNAL"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Matching in safeValueOf is exact and case-sensitive: "ios" yields UNKNOWN__, as does
   * "UNKNOWN__" itself.
   */
  public companion object {
    /**
     * Safely parses a string into a [OrderOrigin] value.
     * Returns [UNKNOWN__] if the string doesn't match any known value.
     */
    public fun safeValueOf(rawValue: String): OrderOrigin = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Copies knownEntries into an array of 17 values, without UNKNOWN__.
     */
    public fun knownValues(): Array<OrderOrigin> = knownEntries.toTypedArray()

    /**
     * The getter builds a new list on every read instead of caching one.
     */
    public val knownEntries: List<OrderOrigin>
      get() = listOf(
        ADJUSTMENT,
        IOS,
        ANDROID,
        WEB,
        CLIENT,
        KIOSK,
        POS,
        KITCHEN,
        MENU,
        CRUMBLFOODS,
        ACCOUNT_TO_ACCOUNT_TRANSFER,
        SUBSCRIPTION,
        VISION_PRO,
        TV,
        CREW_IOS,
        CREW_ANDROID,
        INTERNAL,
      )

    public val type: EnumType = EnumType(
      name = "OrderOrigin",
      values = listOf(
        "ADJUSTMENT",
        "IOS",
        "ANDROID",
        "WEB",
        "CLIENT",
        "KIOSK",
        "POS",
        "KITCHEN",
        "MENU",
        "CRUMBLFOODS",
        "ACCOUNT_TO_ACCOUNT_TRANSFER",
        "SUBSCRIPTION",
        "VISION_PRO",
        "TV",
        "CREW_IOS",
        "CREW_ANDROID",
        "INTERNAL",
      ),
    )
  }
}
