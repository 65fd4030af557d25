/*
 * Holds an address as a GraphQL input object, where every field is an Apollo Optional so a caller
 * can leave a field out, send an explicit null, or send a value.
 */
package com.backend.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so UserAddressInput(city = Optional.Present("Lyon"))
 * omits every other field, while Optional.Present(null) sends an explicit null for that field.
 */
data class UserAddressInput(
  val addressId: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val specialInstructions: Optional<String?> = Optional.Absent,
  val unit: Optional<String?> = Optional.Absent,
  val lineOne: Optional<String?> = Optional.Absent,
  val lineTwo: Optional<String?> = Optional.Absent,
  val lineThree: Optional<String?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val state: Optional<String?> = Optional.Absent,
  val postalCode: Optional<String?> = Optional.Absent,
  val country: Optional<String?> = Optional.Absent,
  val latitude: Optional<Double?> = Optional.Absent,
  val longitude: Optional<Double?> = Optional.Absent,
  val googlePlaceId: Optional<String?> = Optional.Absent,
  val aparmentNumber: Optional<String?> = Optional.Absent,
  val customerName: Optional<String?> = Optional.Absent,
  val primary: Optional<String?> = Optional.Absent,
  val secondary: Optional<String?> = Optional.Absent,
)
