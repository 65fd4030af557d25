package com.customer.selections

import com.customer.type.CustomerFeedback
import com.customer.type.CustomerFeedbackType
import com.customer.type.FeedbackMutations
import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import s4.Argument
import s4.Field
import s4.GraphQLTypes.nonNull
import s4.Selection
import s4.VariableRef

object SubmitAccountDeletionFeedbackSelections {
	private val __submitAccountDeletionFeedback = listOf(
			Field.Builder("feedbackId", nonNull(GraphQLID.type)).build(),
			/** type of feedback we received from a customer */
			Field.Builder("feedbackType", nonNull(CustomerFeedbackType.type)).build(),
			Field.Builder("feedbackText", nonNull(GraphQLString.type)).build()
	)
	
	/**
	 * The whole feedback payload goes in the single input variable. All three selected fields are
	 * non-null, so each must be present in the response.
	 */
	private val __feedback = listOf(
			Field.Builder("submitAccountDeletionFeedback", nonNull(CustomerFeedback.type))
				.arguments(listOf(
					Argument.Builder("input", VariableRef("input")).build()
				))
				.selections(__submitAccountDeletionFeedback)
			.build()
	)
	
	/**
	 * The root field is non-null, so under GraphQL null propagation a missing feedback result
	 * nulls the enclosing data.
	 */
	val __root: List<Selection> = listOf(
			Field.Builder("feedback", nonNull(FeedbackMutations.type)).selections(__feedback).build()
	)
}
