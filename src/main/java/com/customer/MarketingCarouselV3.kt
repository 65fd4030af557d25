/*
 * Declares a GraphQL query, run through Apollo Kotlin, that fetches marketing carousel items,
 * optionally filtered by placement. The variables adapter serializes the placements argument, and
 * the response adapter parses the JSON into nested data classes: Data, then CustomerMarketing,
 * then MarketingCarousel, then a list of Item. Each Item wraps the shared MarketingCarouselItem
 * fragment. rootField builds the field tree that Apollo uses to match the response against the
 * selections.
 */
package com.customer

import com.apollographql.apollo3.api.Optional
import com.customer.adapter.MarketingCarouselV3_ResponseAdapter
import com.customer.adapter.MarketingCarouselV3_VariablesAdapter
import com.customer.fragment.MarketingCarouselItem
import com.customer.selections.MarketingCarouselV3Selections
import com.customer.type.CustomerMarketingCarouselItemPlacement
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Defaults to Optional.Absent, which Apollo keeps distinct from Optional.Present(null), an
 * explicit null value.
 */
data class MarketingCarouselV3(
  val placements: Optional<List<CustomerMarketingCarouselItemPlacement>?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<MarketingCarouselV3.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Forwards the context flag serializeVariablesWithDefaultBooleanValues, so the adapter context
   * decides how default boolean values are written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ): Unit = MarketingCarouselV3_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

  override fun adapter(): Adapter<Data> = MarketingCarouselV3_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(MarketingCarouselV3Selections.__root).build()

  data class Data(
    val customerMarketing: CustomerMarketing
  ) : com.apollographql.apollo3.api.Query.Data

  data class CustomerMarketing(
    val marketingCarouselV3: MarketingCarousel
  )

  data class MarketingCarousel(
    val items: List<Item>
  ) {
    // Printed under the selection's GraphQL field name.
    override fun toString(): String = "MarketingCarouselV3(items=$items)"
  }

  /**
   * __typename comes from the selection itself, while the fields spread from the fragment are
   * grouped in marketingCarouselItem instead of being flattened into Item.
   */
  data class Item(
    val __typename: String,
    val marketingCarouselItem: MarketingCarouselItem
  )

  companion object {
    const val OPERATION_ID: String =
        "4fd616e79b747d3d7612bcbfbfc978da7491f1bafe6fac5cfa5b79b80d2a1563"

    const val OPERATION_NAME: String = "MarketingCarouselV3"

    /**
     * In the Kotlin literal, ${'$'} emits a literal dollar sign, so the sent text reads
     * $placements. The variable type [CustomerMarketingCarouselItemPlacement!] allows a null list
     * but no null elements, which matches List<...>? in the constructor.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query MarketingCarouselV3(${'$'}placements: [CustomerMarketingCarouselItemPlacement!]) { customerMarketing { marketingCarouselV3(placements: ${'$'}placements) { items { __typename" +
        " ...MarketingCarouselItem } } } }  fragment MarketingCarouselItem on CustomerMarketingCarouselItem { carouselItemId actionEventName actionTitle actionTitleBackgroundColor" +
        " actionTitleColor actionUrl backgroundColor description descriptionColor duration earlyAccessItem order endDate title titleColor finePrint finePrintColor assets { assetType" +
        " aspectRatio assetUrl } slug placement }"
  }
}
