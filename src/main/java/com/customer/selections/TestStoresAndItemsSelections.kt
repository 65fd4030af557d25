/*
 * Builds the Apollo selection tree for the map query that also pulls, for each store, the cookie
 * flavors under test and the timed special items. The path is stores, then storesAndItemsForMap,
 * and then for each entry: the store through the PublicStoreInfo fragment, testingItems whose
 * flavor fields are listed here, and timedSpecialItems with their metadata. Each private list sits
 * above the list that uses it, an order the object's initialization needs.
 */
package com.customer.selections

import com.customer.fragment.selections.PublicStoreInfoSelections
import com.customer.type.AllergyInformation
import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.ProductModifierOptionMetadata
import com.customer.type.ProductModifierOptionOverride
import com.customer.type.PublicStoreInfo
import com.customer.type.StoreAndItems
import com.customer.type.StoreQueries
import com.customer.type.TestingItem
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

object TestStoresAndItemsSelections {
	private val __store = listOf(
			CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
			InlineFragment.Builder("PublicStoreInfo", listOf("PublicStoreInfo")).selections(PublicStoreInfoSelections.__root).build()
	)
	
	/**
	 * Every allergen flag is a nullable Boolean, so each can come back as true, false or null, and
	 * null is a state apart from false.
	 */
	private val __allergyInformation = listOf(
			Field.Builder("dairy", GraphQLBoolean.type).build(),
			Field.Builder("description", GraphQLString.type).build(),
			Field.Builder("egg", GraphQLBoolean.type).build(),
			Field.Builder("milk", GraphQLBoolean.type).build(),
			Field.Builder("peanut", GraphQLBoolean.type).build(),
			Field.Builder("sesameSeeds", GraphQLBoolean.type).build(),
			Field.Builder("soy", GraphQLBoolean.type).build(),
			Field.Builder("treeNut", GraphQLBoolean.type).build(),
			Field.Builder("wheat", GraphQLBoolean.type).build()
	)
	
	/**
	 * The flavor fields are selected directly rather than through a shared fragment, so adding a
	 * field here changes only this query's parsed shape. cookieId is the only field required to be
	 * present.
	 */
	private val __onPublicCookieFlavor = listOf(
			CompiledField.Builder("cookieId", GraphQLID.type.notNull()).build(),
			Field.Builder("nameWithoutPartner", GraphQLString.type).build(),
			/** Partner featured for this cookie flavor */
			Field.Builder("featuredPartner", GraphQLString.type).build(),
			Field.Builder("featuredPartnerLogo", GraphQLString.type).build(),
			Field.Builder("name", GraphQLString.type).build(),
			Field.Builder("description", GraphQLString.type).build(),
			Field.Builder("aerialImage", GraphQLString.type).build(),
			Field.Builder("nutritionLabelImage", GraphQLString.type).build(),
			Field.Builder("servingMethod", GraphQLString.type).build(),
			Field.Builder("allergyInformation", AllergyInformation.type).selections(__allergyInformation).build()
	)
	
	/**
	 * A testing item of any type other than PublicCookieFlavor still gets its __typename but none
	 * of the flavor fields, because the inline fragment applies only to that one type.
	 */
	private val __testingItems = listOf(
			CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
			InlineFragment.Builder("PublicCookieFlavor", listOf("PublicCookieFlavor")).selections(__onPublicCookieFlavor).build()
	)
	
	/**
	 * Unlike the flavor's cookieId above, the cookieId in this metadata is nullable.
	 */
	private val __metadata = listOf(
			/** cookie flavor id */
			Field.Builder("cookieId", GraphQLID.type).build(),
			/** display name, without partner */
			Field.Builder("nameWithoutPartner", GraphQLString.type).build(),
			/** name of partner (optional) */
			Field.Builder("featuredPartner", GraphQLString.type).build()
	)
	
	/**
	 * startDate and endDate are read as plain strings, and this tree puts no date format or
	 * ordering on them.
	 */
	private val __timedSpecialItems = listOf(
			Field.Builder("metadata", ProductModifierOptionMetadata.type).selections(__metadata).build(),
			Field.Builder("name", GraphQLString.type).build(),
			Field.Builder("image", GraphQLString.type).build(),
			Field.Builder("startDate", GraphQLString.type).build(),
			Field.Builder("endDate", GraphQLString.type).build()
	)
	
	/**
	 * store is required for every entry. testingItems and timedSpecialItems are nullable lists of
	 * non-null items, so each may be null, empty or filled.
	 */
	private val __storesAndItemsForMap = listOf(
			CompiledField.Builder("store", PublicStoreInfo.type.notNull()).selections(__store).build(),
			CompiledField.Builder("testingItems", TestingItem.type.notNull().list()).selections(__testingItems).build(),
			CompiledField.Builder("timedSpecialItems", ProductModifierOptionOverride.type.notNull().list()).selections(__timedSpecialItems).build()
	)
	
	/**
	 * These are the same arguments as the plain map query: three values come from variables, and
	 * testingType is fixed to COOKIE_FLAVOR.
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
