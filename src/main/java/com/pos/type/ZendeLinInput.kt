/*
 * Wraps a single required Currency in an immutable data class with no defaults.
 */
package com.pos.type

data class ZendeLinInput(
  val currency: Currency
)
