/*
 * Declares the FormattedOrderReceiptTotalLineItem GraphQL object type, carrying only its name.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class FormattedOrderReceiptTotalLineItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("FormattedOrderReceiptTotalLineItem").build()
  }
}
