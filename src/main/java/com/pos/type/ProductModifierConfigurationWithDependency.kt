/*
 * Exposes a GraphQL object-type descriptor named ProductModifierConfigurationWithDependency
 * through its companion object.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class ProductModifierConfigurationWithDependency {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductModifierConfigurationWithDependency").build()
  }
}
