/*
 * Exposes an Apollo ObjectType descriptor for the schema type named Query.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
