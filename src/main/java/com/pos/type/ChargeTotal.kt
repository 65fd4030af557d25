/*
 * Exposes only the GraphQL object type named ChargeTotal, through its companion.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

public class ChargeTotal {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ChargeTotal").build()
  }
}
