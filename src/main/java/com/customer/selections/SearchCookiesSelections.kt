package com.customer.selections

import com.customer.fragment.selections.CookiePribeRenSelections
import com.customer.type.CookieQueries
import com.customer.type.GraphQLString
import com.customer.type.PublicCookieFlavor
import com.customer.type.PublicSearchableCookie
import s4.Argument
import s4.Field
import s4.GraphQLTypes.list
import s4.GraphQLTypes.nonNull
import s4.InlineFragment
import s4.Selection
import s4.VariableRef

/**
 * Field tree for the cookie search query. Each list is the selection set of the field that
 * references it, built from the leaves up to __root.
 */
object SearchCookiesSelections {
	/**
	 * __typename sits beside the inline fragment so the parser can tell whether the flavor object
	 * matches PublicCookieFlavor.
	 */
	private val __publicCookieFlavor = listOf(
			Field.Builder("__typename", nonNull(GraphQLString.type)).build(),
			InlineFragment.Builder("PublicCookieFlavor", listOf("PublicCookieFlavor")).selections(CookiePribeRenSelections.__root).build()
	)
	
	private val __publicCookieSearch = listOf(
			Field.Builder("publicCookieFlavor", PublicCookieFlavor.type).selections(__publicCookieFlavor).build()
	)
	
	/**
	 * searchTerm is read from the operation variable of exactly that name.
	 */
	private val __cookies = listOf(
			Field.Builder("publicCookieSearch", nonNull(list(nonNull(PublicSearchableCookie.type))))
				.arguments(listOf(
					Argument.Builder("searchTerm", VariableRef("searchTerm")).build()
				))
				.selections(__publicCookieSearch)
			.build()
	)
	
	val __root: List<Selection> = listOf(
			Field.Builder("cookies", CookieQueries.type)
				.selections(__cookies)
			.build()
	)
}
