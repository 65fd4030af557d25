/*
 * Exposes one shared schema descriptor for the GraphQL object type "KickoffResponse".
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class KickoffResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "KickoffResponse").build()
  }
}
