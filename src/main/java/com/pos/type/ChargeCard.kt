/*
 * Exposes only the GraphQL object type named ChargeCard, through its companion.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

public class ChargeCard {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ChargeCard").build()
  }
}
