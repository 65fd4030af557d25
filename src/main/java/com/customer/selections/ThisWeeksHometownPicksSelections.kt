package com.customer.selections

import com.customer.fragment.selections.PicksOrTestingItemsSelections
import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.PublicStoreWithHometown
import com.customer.type.StoreQueries
import com.customer.type.TemporaryMenuItem
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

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
			CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
			InlineFragment.Builder("TemporaryMenuItem", listOf("TemporaryMenuItem")).selections(PicksOrTestingItemsSelections.__root).build()
	)
	
	private val __prileTia = listOf(
			CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
			InlineFragment.Builder("TemporaryMenuItem", listOf("TemporaryMenuItem")).selections(PicksOrTestingItemsSelections.__root).build()
	)
	
	/**
	 * testingItems and prileTia are nullable lists of non-null items, so each may be null,
	 * empty or filled. Longitude and latitude arrive as strings, not numbers.
	 */
	private val __storesForMapSkinny = listOf(
			Field.Builder("storeName", GraphQLString.type).build(),
			CompiledField.Builder("storeId", GraphQLID.type.notNull()).build(),
			/** a list of menu items */
			CompiledField.Builder("testingItems", TemporaryMenuItem.type.notNull().list()).selections(__testingItems).build(),
			CompiledField.Builder("prileTia", TemporaryMenuItem.type.notNull().list()).selections(__prileTia).build(),
			/** longitude */
			Field.Builder("longitude", GraphQLString.type).build(),
			/** latitude */
			Field.Builder("latitude", GraphQLString.type).build(),
			/** timezone for the stores */
			Field.Builder("storeTimezone", GraphQLString.type).build()
	)
	
	private val __stores = listOf(
			CompiledField.Builder("storesForMapSkinny", PublicStoreWithHometown.type.notNull().list()).selections(__storesForMapSkinny).build()
	)
	
	val __root: List<Selection> = listOf(
			Field.Builder("stores", StoreQueries.type).selections(__stores).build()
	)
}
