/*
 * Exposes only the GraphQL object type named ChargeCash, through its companion.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

public class ChargeCash {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ChargeCash").build()
  }
}
