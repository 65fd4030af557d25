/*
 * Holds the static ObjectType descriptor built for the "Money" schema type.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class Money {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Money").build()
  }
}
