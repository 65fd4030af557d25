/*
 * Declares the GraphQL object type StoreLocalFlavor, built with no fields or interfaces.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class StoreLocalFlavor {
  companion object {
    val type: ObjectType = ObjectType.Builder("StoreLocalFlavor").build()
  }
}
