/*
 * Builds the Apollo selection tree for the review upsert mutation. The path is menuItems, then
 * upsertReview called with the input and origin variables. Its response holds an optional review,
 * read through the ReviewItemSelections fragment, and an optional error.
 */
package com.customer.selections

import com.customer.fragment.selections.ReviewItemSelections
import com.customer.type.GraphQLString
import com.customer.type.MenuItemMutations
import com.customer.type.MenuItemReview
import com.customer.type.MenuItemReviewError
import com.customer.type.MenuItemReviewErrorCode
import com.customer.type.UpsertMenuItemReviewResponse
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

object UpsertReviewSelections {
	private val __menuItemReview = listOf(
			CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
			InlineFragment.Builder("MenuItemReview", listOf("MenuItemReview")).selections(ReviewItemSelections.__root).build()
	)
	
	/**
	 * When an error object is present, its code is always set, while its message may be null.
	 */
	private val __error = listOf(
			CompiledField.Builder("code", MenuItemReviewErrorCode.type.notNull()).build(),
			Field.Builder("message", GraphQLString.type).build()
	)
	
	/**
	 * menuItemReview and error are both nullable, so the parsed response must be checked for each
	 * one rather than assumed to hold one of them.
	 */
	private val __upsertReview = listOf(
			Field.Builder("menuItemReview", MenuItemReview.type).selections(__menuItemReview).build(),
			Field.Builder("error", MenuItemReviewError.type).selections(__error).build()
	)
	
	/**
	 * upsertReview is nullable as well, and so is the menuItems root field, so a null can appear
	 * at either level.
	 */
	private val __menuItems = listOf(
			Field.Builder("upsertReview", UpsertMenuItemReviewResponse.type)
				.arguments(listOf(
					Argument.Builder("input", VariableRef("input")).build(),
					Argument.Builder("origin", VariableRef("origin")).build()
				))
				.selections(__upsertReview)
			.build()
	)
	
	val __root: List<Selection> = listOf(
			Field.Builder("menuItems", MenuItemMutations.type).selections(__menuItems).build()
	)
}
