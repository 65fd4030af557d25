package com.pos.type

import s4.O_2

/**
 * Defines an order feedback survey plan
 */
class OrderFeedbackSurveyPlan {
  companion object {
    /**
     * Created once with the companion object; keyed only by this name string.
     */
    val type: O_2 = O_2.a_2("OrderFeedbackSurveyPlan").a()
  }
}
