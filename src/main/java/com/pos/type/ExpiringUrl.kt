/*
 * Exposes Apollo type metadata for the GraphQL object ExpiringUrl, built from its name alone.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class ExpiringUrl {
  companion object {
    val type: ObjectType = ObjectType.Builder("ExpiringUrl").build()
  }
}
