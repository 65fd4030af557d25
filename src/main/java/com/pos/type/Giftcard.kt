/*
 * Exposes one shared schema descriptor for the GraphQL object type "Giftcard".
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class Giftcard {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Giftcard").build()
  }
}
