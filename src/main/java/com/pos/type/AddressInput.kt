/*
 * Carries an address as input. Fields wrapped in Optional default to Absent and are omitted, while
 * the rest, including the coordinates, must be given.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

public data class AddressInput(
  public val unit: Optional<String?> = Optional.Absent,
  public val lineOne: String,
  public val lineTwo: Optional<String?> = Optional.Absent,
  public val lineThree: Optional<String?> = Optional.Absent,
  public val city: String,
  public val state: String,
  public val postalCode: String,
  public val country: Optional<String?> = Optional.Absent,
  public val latitude: Double,
  public val longitude: Double,
) {
}
