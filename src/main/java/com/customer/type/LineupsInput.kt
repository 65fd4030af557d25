package com.customer.type

import com.apollographql.apollo3.api.Optional

/**
 * Input object for filtering lineups
 */
data class LineupsInput(
  /**
   * Returns the first _n_ elements from the list.
   */
  val first: Optional<Int?> = Optional.Absent,
  /**
   * Returns the elements from the list after the given cursor.
   */
  val after: Optional<String?> = Optional.Absent,
  /**
   * Sort order
   */
  val sort: Optional<String?> = Optional.Absent,
  /**
   * Optional occasion ID to filter lineups by occasion context
   */
  val occasionId: Optional<String?> = Optional.Absent,
  /**
   * Select which menu has to be returned.
   */
  val mode: Optional<String?> = Optional.Absent,
  /**
   * Free text search to filter lineups
   */
  val search: Optional<String?> = Optional.Absent,
)
