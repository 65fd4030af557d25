/*
 * Exposes the GraphQL object type VoucherMetadata as a companion constant.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType as GraphQlObjectType

class VoucherMetadata {
  companion object {
    val type: GraphQlObjectType = GraphQlObjectType.Builder("VoucherMetadata").build()
  }
}
