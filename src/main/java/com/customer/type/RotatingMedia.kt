/*
 * Exposes an Apollo ObjectType descriptor for the schema type RotatingMedia.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class RotatingMedia {
  companion object {
    val type: ObjectType = ObjectType.Builder("RotatingMedia").build()
  }
}
