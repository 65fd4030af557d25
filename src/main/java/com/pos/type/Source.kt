/*
 * Exposes only a GraphQL ObjectType descriptor named Source through its companion object.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Order Source
 *
 */
class Source {
  companion object {
    val type: ObjectType = ObjectType.Builder("Source").build()
  }
}
