/*
 * Exposes an Apollo ObjectType descriptor named IceCream, built without fields.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

class IceCream {
  companion object {
    val type: ObjectType = ObjectType.Builder("IceCream").build()
  }
}
