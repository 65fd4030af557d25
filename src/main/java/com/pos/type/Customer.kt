/*
 * Exposes only the GraphQL object type named Customer, through its companion.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

public class Customer {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Customer").build()
  }
}
