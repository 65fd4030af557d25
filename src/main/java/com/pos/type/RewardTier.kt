/*
 * Holds one Apollo ObjectType named "RewardTier", built once from its name only.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class RewardTier {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "RewardTier"
    ).build()
  }
}
