/*
 * Holds the descriptor for the object type named BusinessHours, built once.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class BusinessHours {
  companion object {
    val type: ObjectType = ObjectType.Builder("BusinessHours").build()
  }
}
