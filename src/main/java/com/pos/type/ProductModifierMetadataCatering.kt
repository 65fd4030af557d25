/*
 * Exposes a GraphQL object-type descriptor named ProductModifierMetadataCatering via its
 * companion.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class ProductModifierMetadataCatering {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductModifierMetadataCatering").build()
  }
}
