package com.pos.type

import s4.CustomType

/**
 * An object representing a feedback question response
 */
class FeedbackQuestionResponse {
  companion object {
    /**
     * The builder string is the schema type name and must match exactly.
     */
    val type: CustomType = CustomType.Builder("FeedbackQuestionResponse").build()
  }
}
