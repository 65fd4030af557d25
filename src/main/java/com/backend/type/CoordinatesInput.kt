package com.backend.type

import com.apollographql.apollo3.api.Optional

/**
 * A Coordinate pair to specify a geolocation.
 */
data class CoordinatesInput(
  /**
   * The latitude of the geolocations position
   */
  val latitude: Optional<String?> = Optional.Absent,
  /**
   * The longitude of the geolocations position
   */
  val longitude: Optional<String?> = Optional.Absent,
)
