/*
 * Exposes a GraphQL object-type descriptor named ProductModifierOptionMetadataCatering through its
 * companion object.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class ProductModifierOptionMetadataCatering {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductModifierOptionMetadataCatering").build()
  }
}
