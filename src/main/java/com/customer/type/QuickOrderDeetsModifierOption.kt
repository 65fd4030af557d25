/*
 * Exposes an Apollo ObjectType descriptor for the schema type QuickOrderDeetsModifierOption.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class QuickOrderDeetsModifierOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("QuickOrderDeetsModifierOption").build()
  }
}
