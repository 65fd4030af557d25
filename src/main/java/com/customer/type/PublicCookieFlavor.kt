/*
 * Holds the Apollo object type for PublicCookieFlavor, built from its name alone.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class PublicCookieFlavor {
  companion object {
    val type: ObjectType = ObjectType.Builder(name="PublicCookieFlavor").build()
  }
}
