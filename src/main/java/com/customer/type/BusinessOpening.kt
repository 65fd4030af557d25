/*
 * Exposes the BusinessOpening GraphQL object type for use in compiled selections.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class BusinessOpening {
  companion object {
    public val type: ObjectType = ObjectType.Builder(name = "BusinessOpening").build()
  }
}
