/*
 * Holds one Apollo ObjectType named "Referral", built once from its name only.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class Referral {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "Referral"
    ).build()
  }
}
