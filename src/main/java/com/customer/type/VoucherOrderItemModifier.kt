/*
 * Exposes an Apollo ObjectType named "VoucherOrderItemModifier", built once with no fields.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class VoucherOrderItemModifier {
  companion object {
    val type: ObjectType = ObjectType.Builder("VoucherOrderItemModifier").build()
  }
}
