package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An object representing a value-label pair
 */
class ExtraReceiptDetail {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: ObjectType = ObjectType.Builder("ExtraReceiptDetail").build()
  }
}
