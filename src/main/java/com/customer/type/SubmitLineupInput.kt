package com.customer.type

import com.apollographql.apollo3.api.Optional

/**
 * Input for submitting a new lineup
 */
data class SubmitLineupInput(
  /**
   * The menu item IDs to include in the lineup
   */
  val menuItemIds: List<String>,
  /**
   * The name of the lineup
   */
  val lineupName: String,
  /**
   * Optional occasion ID
   */
  val occasionId: Optional<String?> = Optional.Absent,
)
