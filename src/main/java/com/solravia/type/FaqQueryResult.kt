/*
 * Schema descriptor for the GraphQL object type named FaqQueryResult.
 */
package com.solravia.type

import com.apollographql.apollo3.api.ObjectType

class FaqQueryResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("FaqQueryResult").build()
  }
}
