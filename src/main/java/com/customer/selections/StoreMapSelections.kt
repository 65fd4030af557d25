package com.customer.selections

import com.customer.fragment.selections.PublicStoreInfoSelections
import com.customer.type.GraphQLString
import com.customer.type.PublicStoreInfo
import com.customer.type.StoreAndItems
import com.customer.type.StoreQueries
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object StoreMapSelections {
	private val __store = listOf(
			CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
			CompiledFragment.Builder("PublicStoreInfo", listOf("PublicStoreInfo")).selections(PublicStoreInfoSelections.__root).build()
	)
	
	/**
	 * Only the store is selected for each entry, though the same StoreAndItems type also carries
	 * testing items.
	 */
	private val __storesAndItemsForMap = listOf(
			CompiledField.Builder("store", PublicStoreInfo.type.notNull()).selections(__store).build()
	)
	
	/**
	 * testingType is fixed to the literal COOKIE_FLAVOR, not a variable, so this query always asks
	 * for cookie flavor items. latitude, longitude and timezone come from variables of those
	 * names.
	 */
	private val __stores = listOf(
			CompiledField.Builder("storesAndItemsForMap", StoreAndItems.type.notNull().list())
				.arguments(listOf(
					CompiledArgument.Builder("latitude", CompiledVariable("latitude")).build(),
					CompiledArgument.Builder("longitude", CompiledVariable("longitude")).build(),
					CompiledArgument.Builder("testingType", "COOKIE_FLAVOR").build(),
					CompiledArgument.Builder("timezone", CompiledVariable("timezone")).build()
				))
				.selections(__storesAndItemsForMap)
			.build()
	)
	
	val __root: List<CompiledSelection> = listOf(
			CompiledField.Builder("stores", StoreQueries.type).selections(__stores).build()
	)
}
