/*
 * Holds only a companion ObjectType descriptor for the StoresWithOptionOverridesResponse GraphQL
 * type.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Store option override response
 *
 */
class StoresWithOptionOverridesResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("StoresWithOptionOverridesResponse").build()
  }
}
