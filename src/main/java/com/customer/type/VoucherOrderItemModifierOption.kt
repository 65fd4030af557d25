/*
 * Exposes an Apollo ObjectType named "VoucherOrderItemModifierOption", built once with no fields.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class VoucherOrderItemModifierOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("VoucherOrderItemModifierOption").build()
  }
}
