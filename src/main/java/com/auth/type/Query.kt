/*
 * Declares the root GraphQL Query object type descriptor, built from its name alone.
 */
package com.auth.type

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
