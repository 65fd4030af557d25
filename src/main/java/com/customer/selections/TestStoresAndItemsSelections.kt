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
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * This makes the same storesAndItemsForMap call as the store map query, with identical arguments.
 * It also selects the testing items and timed specials for each store.
 */
object TestStoresAndItemsSelections {
	private val __store = listOf(
			CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
			CompiledFragment.Builder("PublicStoreInfo", listOf("PublicStoreInfo")).selections(PublicStoreInfoSelections.__root).build()
	)
	
	/**
	 * Every allergen flag is a nullable Boolean, so each can be null as well as true or false.
	 * Handle null separately from false.
	 */
	private val __allergyInformation = listOf(
			CompiledField.Builder("dairy", GraphQLBoolean.type).build(),
			CompiledField.Builder("description", GraphQLString.type).build(),
			CompiledField.Builder("egg", GraphQLBoolean.type).build(),
			CompiledField.Builder("milk", GraphQLBoolean.type).build(),
			CompiledField.Builder("peanut", GraphQLBoolean.type).build(),
			CompiledField.Builder("sesameSeeds", GraphQLBoolean.type).build(),
			CompiledField.Builder("soy", GraphQLBoolean.type).build(),
			CompiledField.Builder("treeNut", GraphQLBoolean.type).build(),
			CompiledField.Builder("wheat", GraphQLBoolean.type).build()
	)
	
	/**
	 * These fields are read only when a testing item resolves to PublicCookieFlavor. Other item
	 * types yield just __typename.
	 */
	private val __onPublicCookieFlavor = listOf(
			CompiledField.Builder("cookieId", GraphQLID.type.notNull()).build(),
			CompiledField.Builder("nameWithoutPartner", GraphQLString.type).build(),
			/** Partner featured for this cookie flavor */
			CompiledField.Builder("featuredPartner", GraphQLString.type).build(),
			CompiledField.Builder("featuredPartnerLogo", GraphQLString.type).build(),
			CompiledField.Builder("name", GraphQLString.type).build(),
			CompiledField.Builder("description", GraphQLString.type).build(),
			CompiledField.Builder("aerialImage", GraphQLString.type).build(),
			CompiledField.Builder("nutritionLabelImage", GraphQLString.type).build(),
			CompiledField.Builder("servingMethod", GraphQLString.type).build(),
			CompiledField.Builder("allergyInformation", AllergyInformation.type).selections(__allergyInformation).build()
	)
	
	/**
	 * __typename lets the parser decide, item by item, whether the PublicCookieFlavor fragment
	 * applies.
	 */
	private val __testingItems = listOf(
			CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
			CompiledFragment.Builder("PublicCookieFlavor", listOf("PublicCookieFlavor")).selections(__onPublicCookieFlavor).build()
	)
	
	/**
	 * Unlike on PublicCookieFlavor, cookieId is nullable here, so a timed special may carry no
	 * flavor id.
	 */
	private val __metadata = listOf(
			/** cookie flavor id */
			CompiledField.Builder("cookieId", GraphQLID.type).build(),
			/** display name, without partner */
			CompiledField.Builder("nameWithoutPartner", GraphQLString.type).build(),
			/** name of partner (optional) */
			CompiledField.Builder("featuredPartner", GraphQLString.type).build()
	)
	
	/**
	 * startDate and endDate are selected as plain strings. Turning them into dates is left to the
	 * reader of the result.
	 */
	private val __timedSpecialItems = listOf(
			CompiledField.Builder("metadata", ProductModifierOptionMetadata.type).selections(__metadata).build(),
			CompiledField.Builder("name", GraphQLString.type).build(),
			CompiledField.Builder("image", GraphQLString.type).build(),
			CompiledField.Builder("startDate", GraphQLString.type).build(),
			CompiledField.Builder("endDate", GraphQLString.type).build()
	)
	
	/**
	 * Both item lists are non-null lists of non-null entries: they may be empty, but they are
	 * never null and never hold null entries.
	 */
	private val __storesAndItemsForMap = listOf(
			CompiledField.Builder("store", PublicStoreInfo.type.notNull()).selections(__store).build(),
			CompiledField.Builder("testingItems", TestingItem.type.notNull().list()).selections(__testingItems).build(),
			CompiledField.Builder("timedSpecialItems", ProductModifierOptionOverride.type.notNull().list()).selections(__timedSpecialItems).build()
	)
	
	/**
	 * testingType is a literal, so asking for another item kind means editing this argument rather
	 * than passing a variable.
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
