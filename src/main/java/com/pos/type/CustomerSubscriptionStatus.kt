/*
 * Names the CustomerSubscriptionStatus object type for use as a field type in selections.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class CustomerSubscriptionStatus {
  companion object {
    val type: ObjectType = ObjectType.Builder("CustomerSubscriptionStatus").build()
  }
}
