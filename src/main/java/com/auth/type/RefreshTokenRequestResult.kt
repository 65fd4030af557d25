/*
 * Exposes a GraphQL object type descriptor named RefreshTokenRequestResult, built from only its
 * name.
 */
package com.auth.type

import com.apollographql.apollo3.api.ObjectType

class RefreshTokenRequestResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("RefreshTokenRequestResult").build()
  }
}
