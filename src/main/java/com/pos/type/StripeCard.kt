/*
 * Provides only a GraphQL ObjectType descriptor named StripeCard through its companion object.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class StripeCard {
  companion object {
    val type: ObjectType = ObjectType.Builder("StripeCard").build()
  }
}
