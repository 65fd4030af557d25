/*
 * Carries only a GraphQL ObjectType descriptor named StoreOptionOverrides in its companion object.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Option overrides per store
 *
 */
class StoreOptionOverrides {
  companion object {
    val type: ObjectType = ObjectType.Builder("StoreOptionOverrides").build()
  }
}
