/*
 * Declares the OrderFeedbackSurvey schema object type, built from its name alone.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class OrderFeedbackSurvey {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "OrderFeedbackSurvey").build()
  }
}
