package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents a packaging type for a catering item
 */
class FormattedOrderReceiptCateringPackagingItem {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: ObjectType = ObjectType.Builder("FormattedOrderReceiptCateringPackagingItem").build()
  }
}
