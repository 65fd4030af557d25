/*
 * Input carrying a proximity kind plus an address id or place id, each absent unless set.
 */
package com.backend.type

import com.apollographql.apollo3.api.Optional

data class StoreProximityInput(
  val type: StoreProximityType,
  val addressId: Optional<String?> = Optional.absent(),
  val googlePlaceId: Optional<String?> = Optional.absent(),
)
