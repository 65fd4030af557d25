/*
 * Builds the Apollo selection tree for one request that reads two root fields side by side: the
 * leaderboard explanation text under menuItemVoting, and a single store looked up by the slug
 * variable. Each private list feeds a list declared below it, so their order must be kept for the
 * object's initialization.
 */
package com.customer.selections

import com.customer.fragment.selections.PublicStoreInfoSelections
import com.customer.type.GraphQLString
import com.customer.type.MenuItemVotingQueries
import com.customer.type.PublicStoreInfo
import com.customer.type.StoreQueries
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

object StoreForSlugSelections {
	private val __menuItemVoting = listOf(
			Field.Builder("leaderBoardExplanation", GraphQLString.type).build()
	)
	
	private val __storeForSlug = listOf(
			CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
			InlineFragment.Builder("PublicStoreInfo", listOf("PublicStoreInfo")).selections(PublicStoreInfoSelections.__root).build()
	)
	
	/**
	 * storeForSlug has a nullable type, so a slug that matches no store can come back as null
	 * instead of an error.
	 */
	private val __stores = listOf(
			Field.Builder("storeForSlug", PublicStoreInfo.type)
				.arguments(listOf(
					Argument.Builder("slug", VariableRef("slug")).build()
				))
				.selections(__storeForSlug)
			.build()
	)
	
	val __root: List<Selection> = listOf(
			Field.Builder("menuItemVoting", MenuItemVotingQueries.type).selections(__menuItemVoting).build(),
			Field.Builder("stores", StoreQueries.type).selections(__stores).build()
	)
}
