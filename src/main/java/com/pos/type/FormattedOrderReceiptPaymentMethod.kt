/*
 * Declares the FormattedOrderReceiptPaymentMethod GraphQL object type, carrying only its name.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class FormattedOrderReceiptPaymentMethod {
  companion object {
    val type: ObjectType = ObjectType.Builder("FormattedOrderReceiptPaymentMethod").build()
  }
}
