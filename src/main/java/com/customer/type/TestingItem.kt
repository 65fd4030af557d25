/*
 * Declares the GraphQL union TestingItem, whose members are the Product and PublicCookieFlavor
 * object types.
 */
package com.customer.type

import com.apollographql.apollo3.api.UnionType

class TestingItem {
  companion object {
    val type: UnionType =
            UnionType("TestingItem",
            com.customer.type.Product.type,
            com.customer.type.PublicCookieFlavor.type)
  }
}
