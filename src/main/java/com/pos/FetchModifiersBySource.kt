/*
 * Defines a GraphQL query that fetches one product, with its modifiers, options and default
 * configurations, for a given source id and product id, with an optional pickup date. Apollo's
 * runtime uses id(), document() and name() to identify and send the operation, and
 * serializeVariables() to write the three variables. It uses adapter() to parse the response into
 * the nested Data, Public, SourceProduct and Product classes. Every level above Product is
 * nullable, so a missing field at any depth ends the chain.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.FetchModifiersBySource_ResponseAdapter
import com.pos.adapter.FetchModifiersBySource_VariablesAdapter
import com.pos.fragment.TalsabexProduct
import com.pos.selections.FetchModifiersBySourceSelections
import com.pos.type.Query

/**
 * pickupDate defaults to Optional.Absent, which Apollo keeps apart from Optional.Present(null), so
 * a caller can leave the variable out rather than set it to null.
 */
data class FetchModifiersBySource(
  val sourceId: String,
  val productId: String,
  val pickupDate: Optional<String?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<FetchModifiersBySource.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole instance is passed, so the adapter reads sourceId, productId and pickupDate
    // straight from this object. The default-boolean flag comes from the caller's adapter context
    // rather than from this class.
    FetchModifiersBySource_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes the response as a JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = FetchModifiersBySource_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root is named "data" and typed as Query. Its selection tree has to describe the same
    // fields that OPERATION_DOCUMENT requests.
    return CompiledField.Builder("data", Query.type)
      .selections(FetchModifiersBySourceSelections.__root)
      .build()
  }

  /**
   * Callers reach the product fields through data.public?.sourceProduct?.product?.talsabexProduct,
   * because each step may be null.
   */
  data class Data(
    val public: Public?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Public(
    val sourceProduct: SourceProduct?
  )

  data class SourceProduct(
    val product: Product?
  )

  /**
   * TalsabexProduct is selected unconditionally on product, so it is never null once product is
   * present.
   */
  data class Product(
    val __typename: String,
    val talsabexProduct: TalsabexProduct
  )

  companion object {
    /**
     * id() returns this value unchanged. It is stored separately from OPERATION_DOCUMENT, so
     * editing the document text does not alter it.
     */
    const val OPERATION_ID: String =
        "0304b8c576e821d36f16f9a98426302e07d59283d68b369b17833a50d65004af"

    /**
     * ${'$'} writes a literal dollar sign, because a bare $ would make Kotlin interpolate a local
     * name. $sourceId and $productId only feed sourceProduct, while $pickupDate only reaches
     * dynamicImage and boxImages inside the TalsabexProduct fragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FetchModifiersBySource(${'$'}sourceId: ID!, ${'$'}productId: ID!, ${'$'}pickupDate: String) { public { sourceProduct(sourceId: ${'$'}sourceId, productId: ${'$'}productId) { product { __typename ...TalsabexProduct } } } }  fragment TalsabexBoxImage on ProductBoxImage { url type }  fragment CrustClubProductIngredient on ProductIngredient { image name quantityDescription }  fragment TalsabexOption on ProductModifierOption { optionId order prefillQuantity defaultQuantity name image price upcharge overrideId specialType isMysteryCookie startDate endDate tagName tagImage metadata { cookieId iceCreamId hasSoftTopping nameWithoutPartner featuredPartner featuredPartnerLogo servingMethod newRecipeCallout calorieInformation { total miniTotal perServing servingSize } allergyInformation { dairy description egg milk peanut sesameSeeds soy treeNut wheat } soldOut estimatedSellInDate catering { isPermanent isWeeklyFlavor packagingDisallowsSoftTopping packagingCookieCount packagingAllowsGiftWrapping packagingUnavailableForMinis } } }  fragment TalsabexModifier on ProductModifier { modifierId name description image specialType specialSubtypes minSelectionPerOption selectionIncrement maxSelection minSelection allowsMultipleOfSameOption metadata { catering { weeklyMinSelection weeklyIncrementValue nonWeeklyMinSelection nonWeeklyIncrementValue } } options { __typename ...TalsabexOption } }  fragment TalsabexModifierConfiguration on ProductModifierConfiguration { defaults { modifiers { modifierId options { optionId quantity measurementUnit } } } }  fragment TalsabexProduct on Product { productId name description caloriesDescription abbreviatedName image dynamicImage(pickupDate: ${'$'}pickupDate) boxImages(pickupDate: ${'$'}pickupDate) { __typename ...TalsabexBoxImage } posImage giftingImage online hidden specialType taxesAndFeesExempt menuName menuSubtitle updatedAt productCategoryId sort highlightImageTag highlightTag ingredients { __typename ...CrustClubProductIngredient } modifiers { __typename ...TalsabexModifier } modifierConfiguration { __typename ...TalsabexModifierConfiguration } modifierConfigurationsWithDependencies { dependencyType dependencyId configuration { __typename ...TalsabexModifierConfiguration } } }"

    /**
     * The value matches the operation name written after "query" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "FetchModifiersBySource"
  }
}
