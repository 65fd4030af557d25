/*
 * Exposes an Apollo ObjectType descriptor for the schema type QuickOrderDeets.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class QuickOrderDeets {
  companion object {
    val type: ObjectType = ObjectType.Builder("QuickOrderDeets").build()
  }
}
