package com.customer.selections

import com.customer.fragment.selections.MyAccountDetailsSelections
import com.customer.type.GraphQLString
import com.customer.type.MyselfUserMutations
import com.customer.type.User
import s4.Argument
import s4.Field
import s4.GraphQLTypes.nonNull
import s4.InlineFragment
import s4.Selection
import s4.VariableRef

object UpdateMyAccountDetailsSelections {
	/**
	 * The updated user is read through the MyAccountDetails fragment, so the result has the same
	 * shape as the account details read elsewhere.
	 */
	private val __updateUserMeta = listOf(
			Field.Builder("__typename", nonNull(GraphQLString.type)).build(),
			InlineFragment.Builder("User", listOf("User")).selections(MyAccountDetailsSelections.__root).build()
	)
	
	/**
	 * updateUserMeta returns a nullable User. When it is null, no account details come back. The
	 * changes travel in the input variable.
	 */
	private val __myself = listOf(
			Field.Builder("updateUserMeta", User.type)
				.arguments(listOf(
					Argument.Builder("input", VariableRef("input")).build()
				))
				.selections(__updateUserMeta)
			.build()
	)
	
	val __root: List<Selection> = listOf(
			Field.Builder("myself", nonNull(MyselfUserMutations.type)).selections(__myself).build()
	)
}
