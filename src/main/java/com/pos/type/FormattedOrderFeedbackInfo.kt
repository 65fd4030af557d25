package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An object representing feedback information for an order
 */
class FormattedOrderFeedbackInfo {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: ObjectType = ObjectType.Builder("FormattedOrderFeedbackInfo").build()
  }
}
