/*
 * Exposes the GraphQL object type named Account for selection descriptions.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

public class Account {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Account").build()
  }
}
