/*
 * Declares the FormattedOrderWhereItem GraphQL object type, carrying only its name.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class FormattedOrderWhereItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("FormattedOrderWhereItem").build()
  }
}
