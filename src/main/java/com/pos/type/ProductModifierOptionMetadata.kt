/*
 * Exposes a GraphQL object-type descriptor named ProductModifierOptionMetadata via its companion.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class ProductModifierOptionMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductModifierOptionMetadata").build()
  }
}
