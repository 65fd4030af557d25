package com.pos.type

import schema.GraphQlObjectType

class VoucherMetadata {
  companion object {
    /**
     * Only the type name is registered; this builder adds no fields.
     */
    val type: GraphQlObjectType = GraphQlObjectType.Builder("VoucherMetadata").build()
  }
}
