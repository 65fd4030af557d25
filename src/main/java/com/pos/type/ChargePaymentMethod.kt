/*
 * Exposes only the GraphQL object type named ChargePaymentMethod, through its companion.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

public class ChargePaymentMethod {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ChargePaymentMethod").build()
  }
}
