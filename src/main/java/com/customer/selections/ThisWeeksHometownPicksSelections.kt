package com.customer.selections

import com.customer.fragment.selections.PicksOrTestingItemsSelections
import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.PublicStoreWithHometown
import com.customer.type.StoreQueries
import com.customer.type.TemporaryMenuItem
import s4.Field
import s4.GraphQLTypes.list
import s4.GraphQLTypes.nonNull
import s4.InlineFragment
import s4.Selection

/**
 * Unlike storesAndItemsForMap, storesForMapSkinny takes no location or timezone arguments, so the
 * store list does not depend on the caller's position.
 */
object ThisWeeksHometownPicksSelections {
	/**
	 * testingItems and prileTia share the same PicksOrTestingItems fragment, so both lists
	 * parse into the same item shape.
	 */
	private val __testingItems = listOf(
			Field.Builder("__typename", nonNull(GraphQLString.type)).build(),
			InlineFragment.Builder("TemporaryMenuItem", listOf("TemporaryMenuItem")).selections(PicksOrTestingItemsSelections.__root).build()
	)
	
	private val __prileTia = listOf(
			Field.Builder("__typename", nonNull(GraphQLString.type)).build(),
			InlineFragment.Builder("TemporaryMenuItem", listOf("TemporaryMenuItem")).selections(PicksOrTestingItemsSelections.__root).build()
	)
	
	/**
	 * testingItems and prileTia are nullable lists of non-null items, so each may be null,
	 * empty or filled. Longitude and latitude arrive as strings, not numbers.
	 */
	private val __storesForMapSkinny = listOf(
			Field.Builder("storeName", GraphQLString.type).build(),
			Field.Builder("storeId", nonNull(GraphQLID.type)).build(),
			/** a list of menu items */
			Field.Builder("testingItems", list(nonNull(TemporaryMenuItem.type))).selections(__testingItems).build(),
			Field.Builder("prileTia", list(nonNull(TemporaryMenuItem.type))).selections(__prileTia).build(),
			/** longitude */
			Field.Builder("longitude", GraphQLString.type).build(),
			/** latitude */
			Field.Builder("latitude", GraphQLString.type).build(),
			/** timezone for the stores */
			Field.Builder("storeTimezone", GraphQLString.type).build()
	)
	
	private val __stores = listOf(
			Field.Builder("storesForMapSkinny", nonNull(list(nonNull(PublicStoreWithHometown.type)))).selections(__storesForMapSkinny).build()
	)
	
	val __root: List<Selection> = listOf(
			Field.Builder("stores", StoreQueries.type).selections(__stores).build()
	)
}
