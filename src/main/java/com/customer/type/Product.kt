/*
 * Holds the Apollo object type descriptor named Product.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class Product {
  companion object {
    val type: ObjectType = ObjectType.Builder("Product").build()
  }
}
