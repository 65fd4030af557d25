/*
 * Builds the descriptor positionally, giving the same name as the named-argument form.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class LoyaltyConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder("LoyaltyConfig").build()
  }
}
