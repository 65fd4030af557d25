/*
 * Declares the GraphQL object type FormattedOrderGiftWrapDetailsV2 as an Apollo ObjectType.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class FormattedOrderGiftWrapDetailsV2 {
  companion object {
    val type: ObjectType = ObjectType.Builder("FormattedOrderGiftWrapDetailsV2").build()
  }
}
