/*
 * Holds the static ObjectType descriptor built for the "GiftVideoMessage" schema type.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class GiftVideoMessage {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "GiftVideoMessage").build()
  }
}
