package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class MenuItemReviewVote {
  companion object {
    /**
     * Only the name string is given before build() completes the value.
     */
    val type: ObjectType = ObjectType.Builder("MenuItemReviewVote").build()
  }
}
