/*
 * Holds the descriptor for the object type named BusinessHourOperationHours, built once.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class BusinessHourOperationHours {
  companion object {
    val type: ObjectType = ObjectType.Builder("BusinessHourOperationHours").build()
  }
}
