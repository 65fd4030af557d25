/*
 * Holds a refresh token's id, token string, creation time, owning user, app and platform as Apollo
 * fragment data.
 */
package com.auth.fragment

import com.auth.type.App
import com.auth.type.Platform
import com.apollographql.apollo3.api.Fragment

data class TalsabexRefreshToken(
  val app: App,
  val platform: Platform,
  val refreshTokenId: String,
  val token: String,
  val createdAt: String,
  val userId: String,
) : Fragment.Data
