package com.pos.type

import schema.ObjectType

class RewardPerk {
  companion object {
    /**
     * Carries only the name "RewardPerk" and registers no fields.
     */
    val type: ObjectType = ObjectType.Builder(
      name = "RewardPerk"
    ).build()
  }
}
