/*
 * Declares the FormattedRefundInfo GraphQL object type, carrying only its name.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class FormattedRefundInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("FormattedRefundInfo").build()
  }
}
