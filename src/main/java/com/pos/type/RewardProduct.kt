/*
 * Holds one Apollo ObjectType named "RewardProduct", built once from its name only.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class RewardProduct {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "RewardProduct"
    ).build()
  }
}
