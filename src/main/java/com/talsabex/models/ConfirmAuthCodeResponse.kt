/*
 * Holds a token and user id, both non-null strings.
 */
package com.talsabex.models

data class ConfirmAuthCodeResponse (
  val token:String,
  val userId: String
)
