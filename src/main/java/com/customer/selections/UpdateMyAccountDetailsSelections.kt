/*
 * Builds the Apollo selection tree for the account-details update mutation. The path is the
 * required myself root, then updateUserMeta called with the input variable, and the returned user
 * is read through the MyAccountDetailsSelections fragment.
 */
package com.customer.selections

import com.customer.fragment.selections.MyAccountDetailsSelections
import com.customer.type.GraphQLString
import com.customer.type.MyselfUserMutations
import com.customer.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

object UpdateMyAccountDetailsSelections {
	private val __updateUserMeta = listOf(
			CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
			InlineFragment.Builder("User", listOf("User")).selections(MyAccountDetailsSelections.__root).build()
	)
	
	/**
	 * updateUserMeta is nullable, so the mutation can return no user even though myself must be
	 * present, and callers need to handle that null result.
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
			CompiledField.Builder("myself", MyselfUserMutations.type.notNull()).selections(__myself).build()
	)
}
