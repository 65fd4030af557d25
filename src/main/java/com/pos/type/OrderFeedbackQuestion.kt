/*
 * Registers OrderFeedbackQuestion as an Apollo GraphQL object type descriptor, with no fields or
 * members.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class OrderFeedbackQuestion {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderFeedbackQuestion").build()
  }
}
