package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An object representing a formatted order able to be printed.
 */
class FormattedOrderReceipt {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: ObjectType = ObjectType.Builder("FormattedOrderReceipt").build()
  }
}
