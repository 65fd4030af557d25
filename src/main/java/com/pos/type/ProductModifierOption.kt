/*
 * Exposes a GraphQL object-type descriptor named ProductModifierOption via its companion.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class ProductModifierOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductModifierOption").build()
  }
}
