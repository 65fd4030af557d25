/*
 * Defines an Apollo GraphQL query that fetches the full catalogue of every source of a store,
 * reaching it through the customer root field instead of public. Apollo calls serializeVariables
 * to send storeId and parses the response with adapter() into Data, Customer and a list of
 * SourcesForStore entries. Each entry keeps its typename and carries the StoreSource fragment's
 * fields. Those fields cover categories, products with their modifiers and options, prices,
 * discounts and opening hours. The document text holds the query and all fragments it spreads in
 * one string, which is the form Apollo sends.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.SourcesForStore_ResponseAdapter
import com.pos.adapter.SourcesForStore_VariablesAdapter
import com.pos.fragment.StoreSource
import com.pos.selections.SourcesForStoreSelections

/**
 * Only storeId is a property, although the document also declares $pickupDate. That variable is
 * nullable, which GraphQL allows a request to leave out; the product image fields that take it
 * then receive no date.
 */
data class SourcesForStore(
    val storeId: String
) : Query<SourcesForStore.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SourcesForStore_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The returned adapter decodes each source entry into __typename plus a StoreSource value, so
   * callers read catalogue data through storeSource rather than through fields on the entry.
   */
  override fun adapter(): Adapter<Data> = SourcesForStore_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pos.type.Query.type
  ).selections(SourcesForStoreSelections.__root).build()

  /**
   * customer and its sourcesForStore list are both nullable, so a missing customer yields no
   * sources rather than an empty list.
   */
  data class Data(
    val customer: Customer?
  ) : Query.Data

  data class Customer(
    val sourcesForStore: List<SourcesForStore>?
  )

  /**
   * Inside this query class, List<SourcesForStore> in Customer names this nested entry class, not
   * the enclosing query class of the same name. __typename is non-null because the document
   * selects it beside the fragment spread.
   */
  data class SourcesForStore(
    val __typename: String,
    val storeSource: StoreSource
  )

  companion object {
    /**
     * Returned by id(), this value lets Apollo identify the operation apart from the document
     * text. Any edit to OPERATION_DOCUMENT must keep the two in step.
     */
    const val OPERATION_ID: String = "feb18e88dd0cd480c6f1e3f94092ccd29e9fa615a8863712ae67d026df6170cf"

    const val OPERATION_NAME: String = "SourcesForStore"

    /**
     * The document must carry every fragment reached from StoreSource, including nested ones such
     * as TalsabexOption inside TalsabexModifier; dropping any definition leaves a spread the server
     * cannot resolve.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SourcesForStore(\$storeId: ID!, \$pickupDate: String) { customer { sourcesForStore(storeId: \$storeId) { __typename ...StoreSource } } }  fragment TalsabexBoxImage on ProductBoxImage { url type }  fragment CrustClubProductIngredient on ProductIngredient { image name quantityDescription }  fragment TalsabexOption on ProductModifierOption { optionId order prefillQuantity defaultQuantity name image price upcharge overrideId specialType isMysteryCookie startDate endDate tagName tagImage metadata { cookieId iceCreamId hasSoftTopping nameWithoutPartner featuredPartner featuredPartnerLogo servingMethod newRecipeCallout calorieInformation { total miniTotal perServing servingSize } allergyInformation { dairy description egg milk peanut sesameSeeds soy treeNut wheat } soldOut estimatedSellInDate catering { isPermanent isWeeklyFlavor packagingDisallowsSoftTopping packagingCookieCount packagingAllowsGiftWrapping packagingUnavailableForMinis } } }  fragment TalsabexModifier on ProductModifier { modifierId name description image specialType specialSubtypes minSelectionPerOption selectionIncrement maxSelection minSelection allowsMultipleOfSameOption metadata { catering { weeklyMinSelection weeklyIncrementValue nonWeeklyMinSelection nonWeeklyIncrementValue } } options { __typename ...TalsabexOption } }  fragment TalsabexModifierConfiguration on ProductModifierConfiguration { defaults { modifiers { modifierId options { optionId quantity measurementUnit } } } }  fragment TalsabexProduct on Product { productId name description caloriesDescription abbreviatedName image dynamicImage(pickupDate: \$pickupDate) boxImages(pickupDate: \$pickupDate) { __typename ...TalsabexBoxImage } posImage giftingImage online hidden specialType taxesAndFeesExempt menuName menuSubtitle updatedAt productCategoryId sort highlightImageTag highlightTag ingredients { __typename ...CrustClubProductIngredient } modifiers { __typename ...TalsabexModifier } modifierConfiguration { __typename ...TalsabexModifierConfiguration } modifierConfigurationsWithDependencies { dependencyType dependencyId configuration { __typename ...TalsabexModifierConfiguration } } }  fragment TalsabexProductWrapper on SourceProduct { price soldOut automaticDiscounts { priceWithDiscounts discounts { discountId rate } } product { __typename ...TalsabexProduct } adjacentProductSavings }  fragment BusinessHourOperationHours on BusinessHourOperationHours { open closed dayOfWeek }  fragment StoreSource on Source { sourceId type name currency categories { category { productCategoryId abbreviatedName name description sort highlightTag } products { __typename ...TalsabexProductWrapper } } allowedDaysToOrder operationHours { __typename ...BusinessHourOperationHours } businessHours { startDate timezone openings { open close } } maximumSingleOrderSize storeId fulfillmentTimeAdjustmentThreshold }"
  }
}
