/*
 * Defines the CateringSource GraphQL query for Apollo Kotlin, which asks for one store's source by
 * store id and source type. The class's own properties are the query variables. serializeVariables
 * writes them as JSON, document() supplies the query text, and adapter() turns the response into
 * the nested Data, Public and SourceForStore objects. SourceForStore carries the shared
 * StoreSource fragment rather than its own field list. Every override only forwards to a companion
 * constant or to a generated adapter or selections object, so the class keeps no mutable state.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.CateringSource_ResponseAdapter
import com.pos.adapter.CateringSource_VariablesAdapter
import com.pos.fragment.StoreSource
import com.pos.selections.CateringSourceSelections
import com.pos.type.Query
import com.pos.type.SourceForStoreOptions
import com.pos.type.SourceType

/**
 * The two Optional variables default to Optional.Absent, which leaves them out of the variables
 * JSON entirely; Optional.Present(null) would send an explicit null instead. storeId and type are
 * plain values because the document declares them as non-null (ID! and SourceType!).
 */
data class CateringSource(
    val options: Optional<SourceForStoreOptions?> = Optional.Absent,
    val pickupDate: Optional<String?> = Optional.Absent,
    val storeId: String,
    val type: SourceType
) : com.apollographql.apollo3.api.Query<CateringSource.Data> {
  /**
   * Top-level response holder; `public` is backtick-quoted to match the GraphQL field name and is
   * null when the server returns no value for it.
   */
  public data class Data(
    public val `public`: Public?
  ) : com.apollographql.apollo3.api.Query.Data

  public data class Public(
    public val sourceForStore: SourceForStore?
  )

  /**
   * __typename is kept alongside the fragment so both are read from the same JSON object, and
   * storeSource holds every field selected by the StoreSource fragment.
   */
  public data class SourceForStore(
    public val __typename: String,
    public val storeSource: StoreSource
  )

  public companion object {
    /**
     * Fixed identifier returned by id() for this operation; it is used as an opaque value and
     * nothing here computes it.
     */
    public const val OPERATION_ID: String =
        "ddf7751c26eaf40e88f4cc12a502926dc7a027b699a32b9ac1a9065bab55f085"

    public const val OPERATION_NAME: String = "CateringSource"

    /**
     * The getter rebuilds the string on each access, and ${'$'} puts a literal dollar sign into
     * the text without starting a Kotlin template. All nested fragments are appended after the
     * query so the server can resolve ...StoreSource. pickupDate is used again inside
     * BakeryProduct for dynamicImage and boxImages.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query CateringSource(${'$'}options: SourceForStoreOptions, ${'$'}pickupDate: String, ${'$'}storeId: ID!, ${'$'}type: SourceType!) { public { sourceForStore(options: ${'$'}options, pickupDate: ${'$'}pickupDate, storeId: ${'$'}storeId, type: ${'$'}type) { __typename ...StoreSource } } }  fragment BakeryBoxImage on ProductBoxImage { url type }  fragment CrustClubProductIngredient on ProductIngredient { image name quantityDescription }  fragment BakeryOption on ProductModifierOption { optionId order prefillQuantity defaultQuantity name image price upcharge overrideId specialType isMysteryCookie startDate endDate tagName tagImage metadata { cookieId iceCreamId hasSoftTopping nameWithoutPartner featuredPartner featuredPartnerLogo servingMethod newRecipeCallout calorieInformation { total miniTotal perServing servingSize } allergyInformation { dairy description egg milk peanut sesameSeeds soy treeNut wheat } soldOut estimatedSellInDate catering { isPermanent isWeeklyFlavor packagingDisallowsSoftTopping packagingCookieCount packagingAllowsGiftWrapping packagingUnavailableForMinis } } }  fragment BakeryModifier on ProductModifier { modifierId name description image specialType specialSubtypes minSelectionPerOption selectionIncrement maxSelection minSelection allowsMultipleOfSameOption metadata { catering { weeklyMinSelection weeklyIncrementValue nonWeeklyMinSelection nonWeeklyIncrementValue } } options { __typename ...BakeryOption } }  fragment BakeryModifierConfiguration on ProductModifierConfiguration { defaults { modifiers { modifierId options { optionId quantity measurementUnit } } } }  fragment BakeryProduct on Product { productId name description caloriesDescription abbreviatedName image dynamicImage(pickupDate: ${'$'}pickupDate) boxImages(pickupDate: ${'$'}pickupDate) { __typename ...BakeryBoxImage } posImage giftingImage online hidden specialType taxesAndFeesExempt menuName menuSubtitle updatedAt productCategoryId sort highlightImageTag highlightTag ingredients { __typename ...CrustClubProductIngredient } modifiers { __typename ...BakeryModifier } modifierConfiguration { __typename ...BakeryModifierConfiguration } modifierConfigurationsWithDependencies { dependencyType dependencyId configuration { __typename ...BakeryModifierConfiguration } } }  fragment BakeryProductWrapper on SourceProduct { price soldOut automaticDiscounts { priceWithDiscounts discounts { discountId rate } } product { __typename ...BakeryProduct } adjacentProductSavings }  fragment BusinessHourOperationHours on BusinessHourOperationHours { open closed dayOfWeek }  fragment StoreSource on Source { sourceId type name currency categories { category { productCategoryId abbreviatedName name description sort highlightTag } products { __typename ...BakeryProductWrapper } } allowedDaysToOrder operationHours { __typename ...BusinessHourOperationHours } businessHours { startDate timezone openings { open close } } maximumSingleOrderSize storeId fulfillmentTimeAdjustmentThreshold }"
  }

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Supplies Apollo with the root field, named "data" and typed as Query, together with the
   * generated selection tree, which Apollo uses when it processes the response against its cache.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  ).selections(
    selections = CateringSourceSelections.__root
  ).build()

  /**
   * obj() wraps the generated object adapter so it reads and writes a whole nested JSON object for
   * Data.
   */
  public override fun adapter(): Adapter<CateringSource.Data> = CateringSource_ResponseAdapter.Data.obj()

  /**
   * Delegates to the generated variables adapter; the final flag from the adapter context decides
   * whether boolean variables with default values are written.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CateringSource_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }
}
