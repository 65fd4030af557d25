/*
 * Argument holder whose Optional fields default to Absent, so omitting a field differs from
 * sending null.
 */
package com.auth.type

import com.apollographql.apollo3.api.Optional

data class RefreshTokenValidationInput(
  val requestId: String,
  val smsCode: Optional<String?> = Optional.Absent,
  val brandId: Optional<String?> = Optional.Absent,
  val region: Optional<Region> = Optional.Absent,
)
