/*
 * Exposes an Apollo ObjectType descriptor for the schema type QuickOrderDeetsModifier.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class QuickOrderDeetsModifier {
  companion object {
    val type: ObjectType = ObjectType.Builder("QuickOrderDeetsModifier").build()
  }
}
