/*
 * Provides the GraphQL object type descriptor named Query, built from the name alone.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

public class Query {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
