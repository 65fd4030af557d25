/*
 * Exposes the GraphQL object type descriptor for RecipientMutations, built from its name alone.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

public class RecipientMutations {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("RecipientMutations").build()
  }
}
