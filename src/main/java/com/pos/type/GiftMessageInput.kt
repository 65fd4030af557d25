/*
 * Both input fields default to Optional.Absent, which differs from an explicit
 * Optional.Present(null).
 */
package com.pos.type

import com.apollographql.apollo3.api.Optional

data class GiftMessageInput(
  val text: Optional<String?> = Optional.Absent,
  val videoKey: Optional<String?> = Optional.Absent,
)
