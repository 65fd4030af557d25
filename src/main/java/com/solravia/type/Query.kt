/*
 * Declares the schema's root Query object type by name, with no other metadata.
 */
package com.solravia.type

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query")
      .build()
  }
}
