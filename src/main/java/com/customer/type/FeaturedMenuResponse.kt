package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class FeaturedMenuResponse {
  companion object {
    /**
     * Only the type name is registered; the descriptor declares no fields.
     */
    val type: ObjectType = ObjectType.Builder("FeaturedMenuResponse").build()
  }
}
