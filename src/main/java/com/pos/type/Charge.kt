/*
 * Exposes only the GraphQL object type named Charge, through its companion.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

public class Charge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Charge").build()
  }
}
