package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class ExpiringUrl {
  companion object {
    /**
     * Only the type name is registered; the descriptor declares no fields.
     */
    val type: ObjectType = ObjectType.Builder("ExpiringUrl").build()
  }
}
