/*
 * Exposes an Apollo ObjectType descriptor named IceCreamAuthenticatedQueries, built without
 * fields.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

class IceCreamAuthenticatedQueries {
  companion object {
    val type: ObjectType = ObjectType.Builder("IceCreamAuthenticatedQueries").build()
  }
}
