/*
 * Declares the FormattedOrderReceiptSodaItem GraphQL object type, carrying only its name.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class FormattedOrderReceiptSodaItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("FormattedOrderReceiptSodaItem").build()
  }
}
