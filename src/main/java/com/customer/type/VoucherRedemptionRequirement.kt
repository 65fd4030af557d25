/*
 * Exposes an Apollo ObjectType named "VoucherRedemptionRequirement", built once with no fields.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class VoucherRedemptionRequirement {
  companion object {
    val type: ObjectType = ObjectType.Builder("VoucherRedemptionRequirement").build()
  }
}
