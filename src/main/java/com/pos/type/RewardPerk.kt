/*
 * Holds one Apollo ObjectType named "RewardPerk", built once from its name only.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class RewardPerk {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "RewardPerk"
    ).build()
  }
}
