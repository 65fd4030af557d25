/*
 * Exposes a GraphQL object-type descriptor named ProductModifierConfigurationDefaults through its
 * companion object.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class ProductModifierConfigurationDefaults {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductModifierConfigurationDefaults").build()
  }
}
