/*
 * Exposes a GraphQL object type descriptor named AccessToken, built from its name alone.
 */
package com.auth.type

import com.apollographql.apollo3.api.ObjectType

class AccessToken {
  companion object {
    val type: ObjectType = ObjectType.Builder("AccessToken").build()
  }
}
