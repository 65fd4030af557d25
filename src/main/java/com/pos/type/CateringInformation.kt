/*
 * Exposes only the GraphQL object type named CateringInformation, through its companion.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

public class CateringInformation {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CateringInformation").build()
  }
}
