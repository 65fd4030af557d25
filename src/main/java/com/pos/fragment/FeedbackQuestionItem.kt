/*
 * Holds one feedback question's fields as Apollo Fragment.Data, with nested types for the detail
 * prompt and the two response lists.
 */
package com.pos.fragment

import com.pos.type.OrderFeedbackQuestionSpecialType
import com.pos.type.OrderFeedbackQuestionType
import com.pos.type.OrderFeedbackSurveyType
import com.pos.type.OrderFeedbackTiming
import com.apollographql.apollo3.api.Fragment

/**
 * Only questionId, text and type are non-null; callers must handle every other field being absent.
 */
data class FeedbackQuestionItem(
  val crumbValue: Int?,
  val questionId: String,
  val specialType: OrderFeedbackQuestionSpecialType?,
  val text: String,
  val type: OrderFeedbackQuestionType,
  val moreDetailTrigger: String?,
  val moreDetailPrompt: MoreDetailPrompt?,
  val moreDetailQuestionIds: List<String>?,
  val surveyType: OrderFeedbackSurveyType?,
  val skippable: Boolean?,
  val randomizeResponseOrder: Boolean?,
  val possibleResponses: List<PossibleResponse>?,
  val additionalPossibleResponses: List<AdditionalPossibleResponse>?,
  val exclusiveTiming: OrderFeedbackTiming?,
) : Fragment.Data {
  /**
   * The header text and the options can each be null on their own.
   */
  data class MoreDetailPrompt(
    val headerText: String?,
    val options: List<String>?,
  )

  /**
   * Pairs the GraphQL __typename with a shared FeedbackPossibleResponse.
   */
  data class PossibleResponse(
    val __typename: String,
    val feedbackPossibleResponse: FeedbackPossibleResponse,
  )

  /**
   * Has the same fields as PossibleResponse, but as a separate type the compiler keeps the two
   * lists apart.
   */
  data class AdditionalPossibleResponse(
    val __typename: String,
    val feedbackPossibleResponse: FeedbackPossibleResponse,
  )
}
