/*
 * Groups app, platform, request type and phone number, and none of them is nullable.
 */
package com.auth.type

data class RefreshTokenRequestInput(
  val app: App,
  val platform: Platform,
  val type: RefreshTokenRequestType,
  val smsPhoneNumber: String,
)
