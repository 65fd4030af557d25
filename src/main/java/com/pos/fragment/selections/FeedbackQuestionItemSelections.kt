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
import s4.Field
import s4.GraphQLTypes
import s4.InlineFragment
import s4.Selection2

object FeedbackQuestionItemSelections {
  /**
   * options may be null, but when present its entries are non-null strings.
   */
  private val __moreDetailPrompt: List<Selection2> = listOf(
    Field.FieldBuilder("headerText", GraphQLString.type).build(),
    Field.FieldBuilder("options", GraphQLTypes.list(GraphQLTypes.nonNull(GraphQLString.type))).build()
  )

  /**
   * possibleResponses and additionalPossibleResponses select the same response shape through
   * separate lists, so each field keeps its own selection.
   */
  private val __possibleResponses: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragment.Builder("FeedbackQuestionResponse", listOf("FeedbackQuestionResponse")).selections(FeedbackPossibleResponseSelections.__root).build()
  )

  private val __additionalPossibleResponses: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragment.Builder("FeedbackQuestionResponse", listOf("FeedbackQuestionResponse")).selections(FeedbackPossibleResponseSelections.__root).build()
  )

  /**
   * Only questionId, text and type are non-null. skippable and randomizeResponseOrder are nullable
   * booleans, so callers must choose what null means. moreDetailQuestionIds holds IDs only, with
   * no question data.
   */
  val __root: List<Selection2> = listOf(
    Field.FieldBuilder("crumbValue", GraphQLInt.type).build(),
    Field.FieldBuilder("questionId", GraphQLTypes.nonNull(GraphQLID.type)).build(),
    Field.FieldBuilder("specialType", OrderFeedbackQuestionSpecialType.type).build(),
    Field.FieldBuilder("text", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    Field.FieldBuilder("type", GraphQLTypes.nonNull(OrderFeedbackQuestionType.type)).build(),
    Field.FieldBuilder("moreDetailTrigger", GraphQLString.type).build(),
    Field.FieldBuilder("moreDetailPrompt", MoreDetailPrompt.type).selections(__moreDetailPrompt).build(),
    Field.FieldBuilder("moreDetailQuestionIds", GraphQLTypes.list(GraphQLTypes.nonNull(GraphQLID.type))).build(),
    Field.FieldBuilder("surveyType", OrderFeedbackSurveyType.type).build(),
    Field.FieldBuilder("skippable", GraphQLBoolean.type).build(),
    Field.FieldBuilder("randomizeResponseOrder", GraphQLBoolean.type).build(),
    Field.FieldBuilder("possibleResponses", GraphQLTypes.list(GraphQLTypes.nonNull(FeedbackQuestionResponse.type))).selections(__possibleResponses).build(),
    Field.FieldBuilder("additionalPossibleResponses", GraphQLTypes.list(GraphQLTypes.nonNull(FeedbackQuestionResponse.type))).selections(__additionalPossibleResponses).build(),
    Field.FieldBuilder("exclusiveTiming", OrderFeedbackTiming.type).build()
  )
}
