/*
 * Search input whose three fields all default to Optional.Absent, so callers set only the criteria
 * they need.
 */
package com.customer.type

import com.apollographql.apollo3.api.Optional

data class PublicStoreInfoSearchPayload(
  val term: Optional<String> = Optional.Absent,
  val coordinates: Optional<CoordinatesInput?> = Optional.Absent,
  val type: Optional<SourceType?> = Optional.Absent,
)
