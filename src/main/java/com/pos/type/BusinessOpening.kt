/*
 * Holds the descriptor for the object type named BusinessOpening, built once.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class BusinessOpening {
  companion object {
    val type: ObjectType = ObjectType.Builder("BusinessOpening").build()
  }
}
