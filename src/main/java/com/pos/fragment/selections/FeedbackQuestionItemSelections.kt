/*
 * Describes the fields read for a single feedback question, which FeedbackOrderSelections uses for
 * both required and follow-up questions. Scalars cover identity, text, type, flags and timing, and
 * a nested prompt gives header text and options. Two response lists each resolve their items
 * through FeedbackPossibleResponseSelections. moreDetailTrigger and moreDetailQuestionIds are
 * carried as plain scalars rather than as nested selections.
 */
package com.pos.fragment.selections

import com.pos.type.FeedbackQuestionResponse
import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.MoreDetailPrompt
import com.pos.type.OrderFeedbackQuestionSpecialType
import com.pos.type.OrderFeedbackQuestionType
import com.pos.type.OrderFeedbackSurveyType
import com.pos.type.OrderFeedbackTiming
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object FeedbackQuestionItemSelections {
  /**
   * options is a nullable list whose entries, when present, are non-null strings.
   */
  private val __moreDetailPrompt: List<CompiledSelection> = listOf(
    CompiledField.Builder("headerText", GraphQLString.type).build(),
    CompiledField.Builder("options", GraphQLString.type.notNull().list()).build()
  )

  /**
   * Both response lists select __typename and then the FeedbackQuestionResponse fragment, so the
   * two lists share one item shape and differ only in the field that holds them.
   */
  private val __possibleResponses: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    InlineFragment.Builder("FeedbackQuestionResponse", listOf("FeedbackQuestionResponse")).selections(FeedbackPossibleResponseSelections.__root).build()
  )

  private val __additionalPossibleResponses: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    InlineFragment.Builder("FeedbackQuestionResponse", listOf("FeedbackQuestionResponse")).selections(FeedbackPossibleResponseSelections.__root).build()
  )

  /**
   * The schema types mark only questionId, text and type as non-null. The remaining fields,
   * including both response lists and the prompt, may come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("crumbValue", GraphQLInt.type).build(),
    CompiledField.Builder("questionId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("specialType", OrderFeedbackQuestionSpecialType.type).build(),
    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", OrderFeedbackQuestionType.type.notNull()).build(),
    CompiledField.Builder("moreDetailTrigger", GraphQLString.type).build(),
    CompiledField.Builder("moreDetailPrompt", MoreDetailPrompt.type).selections(__moreDetailPrompt).build(),
    CompiledField.Builder("moreDetailQuestionIds", GraphQLID.type.notNull().list()).build(),
    CompiledField.Builder("surveyType", OrderFeedbackSurveyType.type).build(),
    CompiledField.Builder("skippable", GraphQLBoolean.type).build(),
    CompiledField.Builder("randomizeResponseOrder", GraphQLBoolean.type).build(),
    CompiledField.Builder("possibleResponses", FeedbackQuestionResponse.type.notNull().list()).selections(__possibleResponses).build(),
    CompiledField.Builder("additionalPossibleResponses", FeedbackQuestionResponse.type.notNull().list()).selections(__additionalPossibleResponses).build(),
    CompiledField.Builder("exclusiveTiming", OrderFeedbackTiming.type).build()
  )
}
