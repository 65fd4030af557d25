/*
 * Declares the FormattedOrderReceiptItemModifierOption GraphQL object type, carrying only its
 * name.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class FormattedOrderReceiptItemModifierOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("FormattedOrderReceiptItemModifierOption").build()
  }
}
