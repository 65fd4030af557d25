/*
 * Pairs each country with a display name; findEnumByName compares only that name, so "USA" returns
 * null.
 */
package com.talsabex.compose.address.components

enum class CountryEnum(val value: String) {
  USA(value = "United States"),

  CANADA(value = "Canada");

  companion object {
    fun findEnumByName(name: String): CountryEnum? {
      for (value in values()) {
        if (value.value == name) return value
      }
      return null
    }
  }
}
