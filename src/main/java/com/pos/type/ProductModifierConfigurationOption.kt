/*
 * Exposes a GraphQL object-type descriptor named ProductModifierConfigurationOption through its
 * companion object.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class ProductModifierConfigurationOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductModifierConfigurationOption").build()
  }
}
