/*
 * Gives the SupportQueries schema object type a name-only ObjectType handle.
 */
package com.solravia.type

import com.apollographql.apollo3.api.ObjectType

class SupportQueries {
  companion object {
    val type: ObjectType = ObjectType.Builder("SupportQueries")
      .build()
  }
}
