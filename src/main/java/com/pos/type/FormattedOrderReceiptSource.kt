/*
 * Declares the FormattedOrderReceiptSource GraphQL object type, carrying only its name.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class FormattedOrderReceiptSource {
  companion object {
    val type: ObjectType = ObjectType.Builder("FormattedOrderReceiptSource").build()
  }
}
