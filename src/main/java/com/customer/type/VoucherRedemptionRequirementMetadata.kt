/*
 * Exposes an Apollo ObjectType named "VoucherRedemptionRequirementMetadata", built once, holding
 * only that name.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class VoucherRedemptionRequirementMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder("VoucherRedemptionRequirementMetadata").build()
  }
}
