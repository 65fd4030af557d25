package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Defines an order feedback survey plan
 */
class OrderFeedbackSurveyPlan {
  companion object {
    /**
     * Created once with the companion object; keyed only by this name string.
     */
    val type: ObjectType = ObjectType.Builder("OrderFeedbackSurveyPlan").build()
  }
}
