/*
 * Declares the FormattedOrderReceiptItemModifier GraphQL object type, carrying only its name.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class FormattedOrderReceiptItemModifier {
  companion object {
    val type: ObjectType = ObjectType.Builder("FormattedOrderReceiptItemModifier").build()
  }
}
