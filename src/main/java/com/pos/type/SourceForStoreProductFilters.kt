package com.pos.type

import com.apollographql.apollo3.api.Optional

/**
 * options to pull out some specific types of productSpecialTypes
 * from the source we're building
 *
 */
data class SourceForStoreProductFilters(
  val includeAny: Optional<List<ProductSpecialType>?> = Optional.Absent,
  val includeAll: Optional<List<ProductSpecialType>?> = Optional.Absent,
)
