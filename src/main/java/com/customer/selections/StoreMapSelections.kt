/*
 * Builds the Apollo selection tree for the map query. The path is stores, then
 * storesAndItemsForMap, then each entry's required store, read through the PublicStoreInfo
 * fragment. Lists are declared before the lists that use them, which the object's initialization
 * needs.
 */
package com.customer.selections

import com.customer.fragment.selections.PublicStoreInfoSelections
import com.customer.type.GraphQLString
import com.customer.type.PublicStoreInfo
import com.customer.type.StoreAndItems
import com.customer.type.StoreQueries
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

object StoreMapSelections {
	private val __store = listOf(
			CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
			InlineFragment.Builder("PublicStoreInfo", listOf("PublicStoreInfo")).selections(PublicStoreInfoSelections.__root).build()
	)
	
	private val __storesAndItemsForMap = listOf(
			CompiledField.Builder("store", PublicStoreInfo.type.notNull()).selections(__store).build()
	)
	
	/**
	 * latitude, longitude and timezone are taken from the operation's variables at run time.
	 * testingType is fixed to the literal COOKIE_FLAVOR, so callers can't change it without
	 * editing this tree. The result is a nullable list of non-null entries.
	 */
	private val __stores = listOf(
			CompiledField.Builder("storesAndItemsForMap", StoreAndItems.type.notNull().list())
				.arguments(listOf(
					Argument.Builder("latitude", VariableRef("latitude")).build(),
					Argument.Builder("longitude", VariableRef("longitude")).build(),
					Argument.Builder("testingType", "COOKIE_FLAVOR").build(),
					Argument.Builder("timezone", VariableRef("timezone")).build()
				))
				.selections(__storesAndItemsForMap)
			.build()
	)
	
	val __root: List<Selection> = listOf(
			Field.Builder("stores", StoreQueries.type).selections(__stores).build()
	)
}
