/*
 * Exposes the "Discount" object type as a single static Apollo ObjectType descriptor.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class Discount {
  companion object {
    val type: ObjectType = ObjectType.Builder("Discount").build()
  }
}
