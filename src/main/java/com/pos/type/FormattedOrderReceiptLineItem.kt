/*
 * Declares FormattedOrderReceiptLineItem as a GraphQL interface type, carrying only its name.
 */
package com.pos.type

import com.apollographql.apollo3.api.InterfaceType

class FormattedOrderReceiptLineItem {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("FormattedOrderReceiptLineItem").build()
  }
}
