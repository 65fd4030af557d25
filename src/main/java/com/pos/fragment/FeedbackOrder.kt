/*
 * Holds an order's feedback data as an Apollo fragment result: its ids, an optional status and an
 * optional set of questions. Both question lists wrap a FeedbackQuestionItem together with its
 * __typename.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment
import com.pos.type.OrderFeedbackStatus

data class FeedbackOrder(
  val orderId: String,
  val receiptId: String,
  val feedbackStatusV2: OrderFeedbackStatus?,
  val feedbackQuestionsV2: FeedbackQuestionsV2?,
) : Fragment.Data {
  /**
   * When present, both lists are non-null, though either may be empty.
   */
  data class FeedbackQuestionsV2(
    val hasQuestions: Boolean,
    val crumbRewardValue: Int,
    val requiredQuestions: List<RequiredQuestion>,
    val moreDetailQuestions: List<MoreDetailQuestion>,
  )

  data class MoreDetailQuestion(
    val __typename: String,
    val feedbackQuestionItem: FeedbackQuestionItem,
  )

  data class RequiredQuestion(
    val __typename: String,
    val feedbackQuestionItem: FeedbackQuestionItem,
  )
}
