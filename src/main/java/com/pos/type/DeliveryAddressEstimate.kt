/*
 * Holds no instance state, only a companion Apollo ObjectType descriptor named
 * "DeliveryAddressEstimate".
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class DeliveryAddressEstimate {
  companion object {
    val type: ObjectType = ObjectType.Builder("DeliveryAddressEstimate").build()
  }
}
