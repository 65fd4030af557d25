/*
 * Exposes a GraphQL object-type descriptor named ProductModifierOptionOverride via its companion.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class ProductModifierOptionOverride {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductModifierOptionOverride").build()
  }
}
