package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Representation of the instructions for handling a order
 */
class FormattedOrderReceiptHandlingInstructions {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: ObjectType = ObjectType.Builder("FormattedOrderReceiptHandlingInstructions").build()
  }
}
