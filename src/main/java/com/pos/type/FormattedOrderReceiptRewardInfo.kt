/*
 * Declares the FormattedOrderReceiptRewardInfo GraphQL object type, carrying only its name.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class FormattedOrderReceiptRewardInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("FormattedOrderReceiptRewardInfo").build()
  }
}
