package com.customer.type

import R4.O_2

class RewardPredictionAction {
  companion object {
    /**
     * The name string is a copy of the class name; renames don't update it.
     */
    val type: O_2 = O_2.a_2("RewardPredictionAction").a()
  }
}
