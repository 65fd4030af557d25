/*
 * Builds, as Apollo compiled selections, the shape of one cookie search and how its reply is read.
 * The path is cookies, then publicCookieSearch called with the searchTerm variable, then each
 * result's nullable publicCookieFlavor, whose fields come from the CookiePribeRenSelections
 * fragment. Each private list is used by a list declared below it, so the lists must keep this
 * order for the object's initialization.
 */
package com.customer.selections

import com.customer.fragment.selections.CookiePribeRenSelections
import com.customer.type.CookieQueries
import com.customer.type.GraphQLString
import com.customer.type.PublicCookieFlavor
import com.customer.type.PublicSearchableCookie
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object SearchCookiesSelections {
	/**
	 * __typename is read along with the inline fragment so the parser can check the object's type
	 * against the fragment's possible types before it applies the fragment's fields.
	 */
	private val __publicCookieFlavor = listOf(
			CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
			InlineFragment.Builder("PublicCookieFlavor", listOf("PublicCookieFlavor")).selections(CookiePribeRenSelections.__root).build()
	)
	
	private val __publicCookieSearch = listOf(
			CompiledField.Builder("publicCookieFlavor", PublicCookieFlavor.type).selections(__publicCookieFlavor).build()
	)
	
	/**
	 * publicCookieSearch returns a nullable list of non-null items, so the result may be null,
	 * empty or filled.
	 */
	private val __cookies = listOf(
			CompiledField.Builder("publicCookieSearch", PublicSearchableCookie.type.notNull().list())
				.arguments(listOf(
					Argument.Builder("searchTerm", VariableRef("searchTerm")).build()
				))
				.selections(__publicCookieSearch)
			.build()
	)
	
	val __root: List<Selection> = listOf(
			CompiledField.Builder("cookies", CookieQueries.type)
				.selections(__cookies)
			.build()
	)
}
