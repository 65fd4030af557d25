/*
 * Exposes a GraphQL object type descriptor named AccessTokenRequestResult, built from only its
 * name.
 */
package com.auth.type

import com.apollographql.apollo3.api.ObjectType

class AccessTokenRequestResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("AccessTokenRequestResult").build()
  }
}
