package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class LeaderBoardMenuItemUserVote {
  companion object {
    /**
     * The name string passed to ObjectType.Builder matches this class name exactly.
     */
    val type: ObjectType = ObjectType.Builder("LeaderBoardMenuItemUserVote").build()
  }
}
