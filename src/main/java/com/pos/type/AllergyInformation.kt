/*
 * Exposes the GraphQL object type named AllergyInformation for selection descriptions.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

public class AllergyInformation {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AllergyInformation").build()
  }
}
