package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An object representing a feedback question response
 */
class FeedbackQuestionResponse {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: ObjectType = ObjectType.Builder("FeedbackQuestionResponse").build()
  }
}
