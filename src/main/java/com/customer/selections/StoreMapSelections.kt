package com.customer.selections

import com.customer.fragment.selections.PublicStoreInfoSelections
import com.customer.type.GraphQLString
import com.customer.type.PublicStoreInfo
import com.customer.type.StoreAndItems
import com.customer.type.StoreQueries
import s4.Argument
import s4.Field
import s4.GraphQLTypes.list
import s4.GraphQLTypes.nonNull
import s4.InlineFragment
import s4.Selection
import s4.VariableRef

object StoreMapSelections {
	private val __store = listOf(
			Field.Builder("__typename", nonNull(GraphQLString.type)).build(),
			InlineFragment.Builder("PublicStoreInfo", listOf("PublicStoreInfo")).selections(PublicStoreInfoSelections.__root).build()
	)
	
	/**
	 * Only the store is selected for each entry, though the same StoreAndItems type also carries
	 * testing items.
	 */
	private val __storesAndItemsForMap = listOf(
			Field.Builder("store", nonNull(PublicStoreInfo.type)).selections(__store).build()
	)
	
	/**
	 * testingType is fixed to the literal COOKIE_FLAVOR, not a variable, so this query always asks
	 * for cookie flavor items. latitude, longitude and timezone come from variables of those
	 * names.
	 */
	private val __stores = listOf(
			Field.Builder("storesAndItemsForMap", nonNull(list(nonNull(StoreAndItems.type))))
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
