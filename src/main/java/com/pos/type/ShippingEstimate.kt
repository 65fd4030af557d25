/*
 * Holds one Apollo ObjectType named "ShippingEstimate", built once from its name only.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class ShippingEstimate {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ShippingEstimate"
    ).build()
  }
}
