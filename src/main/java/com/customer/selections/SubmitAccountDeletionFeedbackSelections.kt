/*
 * Builds the Apollo selection tree for the account-deletion feedback mutation. The path is the
 * feedback root, then submitAccountDeletionFeedback called with the input variable, then the
 * stored feedback's id, type and text.
 */
package com.customer.selections

import com.customer.type.CustomerFeedback
import com.customer.type.CustomerFeedbackType
import com.customer.type.FeedbackMutations
import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.notNull

object SubmitAccountDeletionFeedbackSelections {
	private val __submitAccountDeletionFeedback = listOf(
			CompiledField.Builder("feedbackId", GraphQLID.type.notNull()).build(),
			/** type of feedback we received from a customer */
			CompiledField.Builder("feedbackType", CustomerFeedbackType.type.notNull()).build(),
			CompiledField.Builder("feedbackText", GraphQLString.type.notNull()).build()
	)
	
	private val __feedback = listOf(
			CompiledField.Builder("submitAccountDeletionFeedback", CustomerFeedback.type.notNull())
				.arguments(listOf(
					Argument.Builder("input", VariableRef("input")).build()
				))
				.selections(__submitAccountDeletionFeedback)
			.build()
	)
	
	/**
	 * feedback, its mutation result and all three returned fields are typed non-null, so this tree
	 * expects no null anywhere in the reply.
	 */
	val __root: List<Selection> = listOf(
			CompiledField.Builder("feedback", FeedbackMutations.type.notNull()).selections(__feedback).build()
	)
}
