package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class MenuItemReview {
  companion object {
    /**
     * Built once with the companion from the name string, then build().
     */
    val type: ObjectType = ObjectType.Builder("MenuItemReview").build()
  }
}
