/*
 * Declares a GraphQL query that takes two optional variables and fetches a source's store data
 * along with its gift products. Apollo gets the operation's identifier, text and name from the
 * companion constants. serializeVariables writes the two inputs through a variables adapter, and
 * adapter() reads the response JSON into the nested chain Data, Public, ZendeLin, Source and
 * Product. rootField gives Apollo the selection tree that pairs with the query text.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.pos.type.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.GiftingSource_ResponseAdapter
import com.pos.adapter.GiftingSource_VariablesAdapter
import com.pos.fragment.TalsabexGift
import com.pos.fragment.StoreSource
import com.pos.selections.GiftingSourceSelections
import com.pos.type.ZendeLinInput

/**
 * Both constructor properties default to Optional.Absent, which Apollo keeps apart from
 * Optional.Present(null). So an omitted variable and one set explicitly to null reach the
 * variables adapter as different values.
 */
data class GiftingSource(
    val zendeLinInput: Optional<ZendeLinInput?> = Optional.Absent,
    val pickupDate: Optional<String?> = Optional.Absent,
) : com.apollographql.apollo3.api.Query<GiftingSource.Data> {
  /**
   * This returns the fixed OPERATION_ID string, which Apollo can send in place of document() when
   * persisted queries are in use.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named "data" on the Query type and carries the selections in
   * GiftingSourceSelections.__root. Apollo uses this tree, not the query text, to walk the
   * response for caching, so it has to cover the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.pos.type.Query.type)
      .selections(GiftingSourceSelections.__root).build()

  /**
   * obj() wraps the response adapter as an object adapter, so one JSON object is read into Data.
   * Fragment-backed properties such as storeSource and talsabexGift are filled from the same JSON
   * object as their parent rather than from a nested key.
   */
  override fun adapter(): Adapter<Data> = GiftingSource_ResponseAdapter.Data.obj()

  /**
   * This passes the operation itself and the context's serializeVariablesWithDefaultBooleanValues
   * flag to the variables adapter. The adapter then decides how each Optional variable is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters): Unit = GiftingSource_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

  /**
   * Since public is nullable, callers must check it, and then zendeLin, before they can reach the
   * non-null Source.
   */
  data class Data(
    val public: Public?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Both public and zendeLin may be null. Once zendeLin is present, source is non-null.
   */
  data class Public(
    val zendeLin: ZendeLin?,
  )

  /**
   * The source is non-nullable here, so a response that has zendeLin but no source cannot be read
   * into this class.
   */
  data class ZendeLin(
    val source: Source,
  )

  /**
   * storeSource holds the StoreSource fragment fields read from this same source object. products
   * may be null, and each entry carries its own TalsabexGift fields.
   */
  data class Source(
    val __typename: String,
    val products: List<Product>?,
    val storeSource: StoreSource,
  )

  /**
   * __typename comes from the explicit selection inside products in the query text. The remaining
   * product fields are grouped under talsabexGift.
   */
  data class Product(
    val __typename: String,
    val talsabexGift: TalsabexGift,
  )

  /**
   * These are the constants that id(), document() and name() return.
   */
  companion object {
    const val OPERATION_ID: String =
        "3df36d9db8123dd5027c3f131251ae58c216353ff1be868d38b4554e72036f66"

    /**
     * ${'$'} yields a literal dollar sign for the GraphQL variables. Every spread fragment must be
     * defined in this same string. pickupDate is only read inside TalsabexProduct (dynamicImage,
     * boxImages), which is reached through StoreSource; the TalsabexGift selection under products
     * does not use it.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query GiftingSource(${'$'}zendeLinInput: ZendeLinInput, ${'$'}pickupDate: String) { public { zendeLin(parameters: ${'$'}zendeLinInput) { source { __typename ...StoreSource products { __typename ...TalsabexGift } } } } }  fragment TalsabexBoxImage on ProductBoxImage { url type }  fragment CrustClubProductIngredient on ProductIngredient { image name quantityDescription }  fragment TalsabexOption on ProductModifierOption { optionId order prefillQuantity defaultQuantity name image price upcharge overrideId specialType isMysteryCookie startDate endDate tagName tagImage metadata { cookieId iceCreamId hasSoftTopping nameWithoutPartner featuredPartner featuredPartnerLogo servingMethod newRecipeCallout calorieInformation { total miniTotal perServing servingSize } allergyInformation { dairy description egg milk peanut sesameSeeds soy treeNut wheat } soldOut estimatedSellInDate catering { isPermanent isWeeklyFlavor packagingDisallowsSoftTopping packagingCookieCount packagingAllowsGiftWrapping packagingUnavailableForMinis } } }  fragment TalsabexModifier on ProductModifier { modifierId name description image specialType specialSubtypes minSelectionPerOption selectionIncrement maxSelection minSelection allowsMultipleOfSameOption metadata { catering { weeklyMinSelection weeklyIncrementValue nonWeeklyMinSelection nonWeeklyIncrementValue } } options { __typename ...TalsabexOption } }  fragment TalsabexModifierConfiguration on ProductModifierConfiguration { defaults { modifiers { modifierId options { optionId quantity measurementUnit } } } }  fragment TalsabexProduct on Product { productId name description caloriesDescription abbreviatedName image dynamicImage(pickupDate: ${'$'}pickupDate) boxImages(pickupDate: ${'$'}pickupDate) { __typename ...TalsabexBoxImage } posImage giftingImage online hidden specialType taxesAndFeesExempt menuName menuSubtitle updatedAt productCategoryId sort highlightImageTag highlightTag ingredients { __typename ...CrustClubProductIngredient } modifiers { __typename ...TalsabexModifier } modifierConfiguration { __typename ...TalsabexModifierConfiguration } modifierConfigurationsWithDependencies { dependencyType dependencyId configuration { __typename ...TalsabexModifierConfiguration } } }  fragment TalsabexProductWrapper on SourceProduct { price soldOut automaticDiscounts { priceWithDiscounts discounts { discountId rate } } product { __typename ...TalsabexProduct } adjacentProductSavings }  fragment BusinessHourOperationHours on BusinessHourOperationHours { open closed dayOfWeek }  fragment StoreSource on Source { sourceId type name currency categories { category { productCategoryId abbreviatedName name description sort highlightTag } products { __typename ...TalsabexProductWrapper } } allowedDaysToOrder operationHours { __typename ...BusinessHourOperationHours } businessHours { startDate timezone openings { open close } } maximumSingleOrderSize storeId fulfillmentTimeAdjustmentThreshold }  fragment TalsabexGift on SourceProduct { product { productId name image giftingImage description price specialType modifiers { modifierId name specialType maxSelection minSelection options { optionId order name price } } } price }"

    /**
     * This has to match the name written after "query" in OPERATION_DOCUMENT, which is
     * GiftingSource.
     */
    const val OPERATION_NAME: String = "GiftingSource"
  }
}
