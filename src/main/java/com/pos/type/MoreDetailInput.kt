/*
 * Requires an option string, while explanation stays Optional.Absent unless given explicitly.
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class MoreDetailInput(
  val option: String,
  val explanation: Optional<String?> = Optional.Absent
)
