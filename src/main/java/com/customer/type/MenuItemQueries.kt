/*
 * Holds a MenuItemQueries ObjectType, built once from its name with nothing else set.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class MenuItemQueries {
  companion object {
    val type: ObjectType = ObjectType.Builder("MenuItemQueries").build()
  }
}
