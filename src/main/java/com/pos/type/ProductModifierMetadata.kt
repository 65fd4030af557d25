/*
 * Exposes a GraphQL object-type descriptor named ProductModifierMetadata via its companion.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class ProductModifierMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductModifierMetadata").build()
  }
}
