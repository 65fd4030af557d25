/*
 * Exposes only the GraphQL object type named ChargeAccount, through its companion.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

public class ChargeAccount {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ChargeAccount").build()
  }
}
