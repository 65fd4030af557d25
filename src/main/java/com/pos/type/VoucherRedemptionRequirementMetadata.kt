/*
 * Exposes the GraphQL object type VoucherRedemptionRequirementMetadata, built from its name alone,
 * as a constant.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType as GraphQlObjectType

class VoucherRedemptionRequirementMetadata {
  companion object {
    val type: GraphQlObjectType = GraphQlObjectType.Builder("VoucherRedemptionRequirementMetadata").build()
  }
}
