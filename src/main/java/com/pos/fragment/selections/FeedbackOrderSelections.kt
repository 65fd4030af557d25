package com.pos.fragment.selections

import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.OrderFeedbackQuestion
import com.pos.type.OrderFeedbackStatus
import com.pos.type.OrderFeedbackSurveyPlan
import s4.Argument
import s4.Field
import s4.GraphQLTypes
import s4.InlineFragment
import s4.Selection2
import s4.VariableRef

object FeedbackOrderSelections {
  /**
   * Required and more-detail questions both use FeedbackQuestionItemSelections.__root, so both
   * lists parse into the same question shape.
   */
  private val __requiredQuestions: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragment.Builder("OrderFeedbackQuestion", listOf("OrderFeedbackQuestion")).selections(FeedbackQuestionItemSelections.__root).build()
  )

  private val __moreDetailQuestions: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragment.Builder("OrderFeedbackQuestion", listOf("OrderFeedbackQuestion")).selections(FeedbackQuestionItemSelections.__root).build()
  )

  /**
   * hasQuestions and crumbRewardValue are non-null inside the plan, but the plan itself may be
   * null. Both question lists may be empty but never null.
   */
  private val __feedbackQuestionsV2: List<Selection2> = listOf(
    Field.FieldBuilder("hasQuestions", GraphQLTypes.nonNull(GraphQLBoolean.type)).build(),
    Field.FieldBuilder("crumbRewardValue", GraphQLTypes.nonNull(GraphQLInt.type)).build(),
    Field.FieldBuilder("requiredQuestions", GraphQLTypes.nonNull(GraphQLTypes.list(GraphQLTypes.nonNull(OrderFeedbackQuestion.type)))).selections(__requiredQuestions).build(),
    Field.FieldBuilder("moreDetailQuestions", GraphQLTypes.nonNull(GraphQLTypes.list(GraphQLTypes.nonNull(OrderFeedbackQuestion.type)))).selections(__moreDetailQuestions).build()
  )

  /**
   * Both feedback fields take the operation variables feedbackType and feedbackVersion, so any
   * operation using this fragment must declare both. includeDynamicData is fixed to true here
   * rather than read from a variable.
   */
  val __root: List<Selection2> = listOf(
    Field.FieldBuilder("orderId", GraphQLTypes.nonNull(GraphQLID.type)).build(),
    Field.FieldBuilder("receiptId", GraphQLTypes.nonNull(GraphQLID.type)).build(),
    Field.FieldBuilder("feedbackStatusV2", OrderFeedbackStatus.type).arguments(listOf(
        Argument.ArgumentBuilder("feedbackType", VariableRef("feedbackType")).build(), 
        Argument.ArgumentBuilder("feedbackVersion", VariableRef("feedbackVersion")).build()
    )).build(),
    Field.FieldBuilder("feedbackQuestionsV2", OrderFeedbackSurveyPlan.type).arguments(listOf(
        Argument.ArgumentBuilder("feedbackType", VariableRef("feedbackType")).build(), 
        Argument.ArgumentBuilder("feedbackVersion", VariableRef("feedbackVersion")).build(), 
        Argument.ArgumentBuilder("includeDynamicData", true).build()
    )).selections(__feedbackQuestionsV2).build()
  )
}
