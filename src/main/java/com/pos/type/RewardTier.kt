package com.pos.type

import schema.ObjectType

class RewardTier {
  companion object {
    /**
     * Registers just the name "RewardTier" and attaches no fields.
     */
    val type: ObjectType = ObjectType.Builder(
      name = "RewardTier"
    ).build()
  }
}
