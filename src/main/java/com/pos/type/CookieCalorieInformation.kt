/*
 * Exposes only the GraphQL object type named CookieCalorieInformation, through its companion
 * object.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

public class CookieCalorieInformation {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CookieCalorieInformation").build()
  }
}
