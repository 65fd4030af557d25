/*
 * Defines the compiled selection for an order's feedback data: order and receipt IDs, a feedback
 * status and a survey plan. Both feedback fields take the operation variables feedbackType and
 * feedbackVersion, so any operation using this fragment has to declare them. The survey plan nests
 * required and follow-up question lists, and each list resolves its item fields through
 * FeedbackQuestionItemSelections.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.OrderFeedbackQuestion
import com.pos.type.OrderFeedbackStatus
import com.pos.type.OrderFeedbackSurveyPlan
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object FeedbackOrderSelections {
  /**
   * Each entry is identified by __typename and then gets FeedbackQuestionItemSelections' fields;
   * the follow-up question list below has exactly the same shape.
   */
  private val __requiredQuestions: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    InlineFragment.Builder("OrderFeedbackQuestion", listOf("OrderFeedbackQuestion")).selections(FeedbackQuestionItemSelections.__root).build()
  )

  private val __moreDetailQuestions: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    InlineFragment.Builder("OrderFeedbackQuestion", listOf("OrderFeedbackQuestion")).selections(FeedbackQuestionItemSelections.__root).build()
  )

  private val __feedbackQuestionsV2: List<CompiledSelection> = listOf(
    CompiledField.Builder("hasQuestions", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("crumbRewardValue", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("requiredQuestions", OrderFeedbackQuestion.type.notNull().list().notNull()).selections(__requiredQuestions).build(),
    CompiledField.Builder("moreDetailQuestions", OrderFeedbackQuestion.type.notNull().list().notNull()).selections(__moreDetailQuestions).build()
  )

  /**
   * The arguments are filled from variables when the selection is resolved, so Apollo's normalized
   * cache stores each feedbackType and feedbackVersion pair under its own field key.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("orderId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("receiptId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("feedbackStatusV2", OrderFeedbackStatus.type).arguments(listOf(
        CompiledArgument.Builder("feedbackType", CompiledVariable("feedbackType")).build(), 
        CompiledArgument.Builder("feedbackVersion", CompiledVariable("feedbackVersion")).build()
    )).build(),
    CompiledField.Builder("feedbackQuestionsV2", OrderFeedbackSurveyPlan.type).arguments(listOf(
        CompiledArgument.Builder("feedbackType", CompiledVariable("feedbackType")).build(), 
        CompiledArgument.Builder("feedbackVersion", CompiledVariable("feedbackVersion")).build(), 
        CompiledArgument.Builder("includeDynamicData", true).build()
    )).selections(__feedbackQuestionsV2).build()
  )
}
