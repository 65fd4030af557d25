/*
 * Exposes an Apollo ObjectType descriptor named PublicIceCream, built without fields.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

class PublicIceCream {
  companion object {
    val type: ObjectType = ObjectType.Builder("PublicIceCream").build()
  }
}
