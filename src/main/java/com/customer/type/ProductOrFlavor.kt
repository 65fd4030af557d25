/*
 * Declares the Apollo union ProductOrFlavor, made of PublicCookieFlavor and Product.
 */
package com.customer.type

import com.apollographql.apollo3.api.UnionType

class ProductOrFlavor {
  companion object {
    val type: UnionType = UnionType("ProductOrFlavor", PublicCookieFlavor.type, Product.type)
  }
}
