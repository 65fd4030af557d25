/*
 * Exposes only the GraphQL object type named CateringInformationDay, through its companion.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

public class CateringInformationDay {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CateringInformationDay").build()
  }
}
