package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class MenuItemReviewError {
  companion object {
    /**
     * The name string passed to ObjectType.Builder matches this class name exactly.
     */
    val type: ObjectType = ObjectType.Builder("MenuItemReviewError").build()
  }
}
