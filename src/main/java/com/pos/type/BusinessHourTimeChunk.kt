/*
 * Holds the descriptor for the object type named BusinessHourTimeChunk, built once.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class BusinessHourTimeChunk {
  companion object {
    val type: ObjectType = ObjectType.Builder("BusinessHourTimeChunk").build()
  }
}
