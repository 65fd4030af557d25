/*
 * Holds the Apollo object type descriptor named MenuItemUserVoteResult.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class MenuItemUserVoteResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("MenuItemUserVoteResult").build()
  }
}
