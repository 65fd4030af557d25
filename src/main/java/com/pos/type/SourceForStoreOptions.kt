package com.pos.type

import com.apollographql.apollo3.api.Optional

/**
 * options object to be sent along with sourceForStore
 * query
 *
 */
data class SourceForStoreOptions(
  val productFilters: Optional<SourceForStoreProductFilters> = Optional.Absent,
)
