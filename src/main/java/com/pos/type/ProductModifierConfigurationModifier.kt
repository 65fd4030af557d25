/*
 * Exposes a GraphQL object-type descriptor named ProductModifierConfigurationModifier through its
 * companion object.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class ProductModifierConfigurationModifier {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductModifierConfigurationModifier").build()
  }
}
