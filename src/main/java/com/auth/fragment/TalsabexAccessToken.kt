/*
 * Holds an access token's app, platform, expiry, token string and user id as Apollo fragment data.
 */
package com.auth.fragment

import com.auth.type.App
import com.auth.type.Platform
import com.apollographql.apollo3.api.Fragment

data class TalsabexAccessToken(
  val app: App,
  val platform: Platform,
  val expiresAt: String,
  val token: String,
  val userId: String,
) : Fragment.Data
