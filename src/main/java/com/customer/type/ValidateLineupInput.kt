/*
 * Wraps a list of menu item ids as a single input value.
 */
package com.customer.type

data class ValidateLineupInput(
  val menuItemIds: List<String>,
)
