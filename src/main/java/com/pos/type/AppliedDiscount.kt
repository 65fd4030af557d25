/*
 * Holds the descriptor for the object type named AppliedDiscount, built once.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class AppliedDiscount {
  companion object {
    val type: ObjectType = ObjectType.Builder("AppliedDiscount").build()
  }
}
