/*
 * Exposes the schema object type named Validation as a companion-level constant.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType as SchemaType

public class Validation {
  public companion object {
    public val type: SchemaType = SchemaType.Builder("Validation").build()
  }
}
