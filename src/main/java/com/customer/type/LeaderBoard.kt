package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class LeaderBoard {
  companion object {
    /**
     * Built once with the companion from the name string, then finished by build().
     */
    val type: ObjectType = ObjectType.Builder("LeaderBoard").build()
  }
}
