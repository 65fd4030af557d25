package com.customer.selections

import com.customer.fragment.selections.PublicStoreInfoSelections
import com.customer.type.GraphQLString
import com.customer.type.MenuItemVotingQueries
import com.customer.type.PublicStoreInfo
import com.customer.type.StoreQueries
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

/**
 * Two independent root fields are fetched in one operation: the leaderboard explanation and the
 * store looked up by slug.
 */
object StoreForSlugSelections {
	private val __menuItemVoting = listOf(
			CompiledField.Builder("leaderBoardExplanation", GraphQLString.type).build()
	)
	
	private val __storeForSlug = listOf(
			CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
			CompiledFragment.Builder("PublicStoreInfo", listOf("PublicStoreInfo")).selections(PublicStoreInfoSelections.__root).build()
	)
	
	/**
	 * storeForSlug has a nullable type, so callers must handle a missing store. slug is read from
	 * the variable of that name.
	 */
	private val __stores = listOf(
			CompiledField.Builder("storeForSlug", PublicStoreInfo.type)
				.arguments(listOf(
					CompiledArgument.Builder("slug", CompiledVariable("slug")).build()
				))
				.selections(__storeForSlug)
			.build()
	)
	
	val __root: List<CompiledSelection> = listOf(
			CompiledField.Builder("menuItemVoting", MenuItemVotingQueries.type).selections(__menuItemVoting).build(),
			CompiledField.Builder("stores", StoreQueries.type).selections(__stores).build()
	)
}
