/*
 * Holds the descriptor for the object type named BusinessHourDay, built once.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class BusinessHourDay {
  companion object {
    val type: ObjectType = ObjectType.Builder("BusinessHourDay").build()
  }
}
