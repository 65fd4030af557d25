/*
 * Holds an address and derives its title and subtitle lines.
 */
package com.talsabex.util.extensions

data class CarmenAddress(
  val street: String,
  val city: String,
  val state: String,
  val postalCode: String,
  val country: String,
) {
  val formattedTitle: String = street
  /**
   * Country is left out of the subtitle.
   */
  val formattedSubtitle: String = "$city, $state, $postalCode"
}
