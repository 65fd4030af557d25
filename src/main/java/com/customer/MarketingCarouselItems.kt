/*
 * Defines a variable-free GraphQL query for the marketing carousel's items, built on Apollo's
 * Query interface. id(), document() and name() return the constants in the companion object.
 * adapter() turns the response into the nested Data, CustomerMarketing, MarketingCarousel and Item
 * classes. Each Item holds its fields in a MarketingCarouselItem fragment. rootField() describes
 * the same selection set, starting from the Query type.
 */
package com.customer

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.customer.adapter.MarketingCarouselItems_ResponseAdapter
import com.customer.fragment.MarketingCarouselItem
import com.customer.selections.MarketingCarouselItemsSelections

class MarketingCarouselItems : Query<MarketingCarouselItems.Data> {
    companion object {
        /**
         * Returned by id(), so the client can identify the operation without its full text.
         */
        const val OPERATION_ID: String = "2111a6d51a7875b3a0230df252008b78e8870511639793ace739130c4c5ffe1e"

        /**
         * Holds the query together with the fragment that its items spread, since the spread
         * resolves only when both are sent together.
         */
        val OPERATION_DOCUMENT: String
            get() = "query MarketingCarouselItems { customerMarketing { marketingCarousel { items { __typename ...MarketingCarouselItem } } } }  fragment MarketingCarouselItem on CustomerMarketingCarouselItem { carouselItemId actionEventName actionTitle actionTitleBackgroundColor actionTitleColor actionUrl backgroundColor description descriptionColor duration earlyAccessItem order endDate title titleColor finePrint finePrintColor assets { assetType aspectRatio assetUrl } slug placement }"

        const val OPERATION_NAME: String = "MarketingCarouselItems"
    }


    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = MarketingCarouselItems_ResponseAdapter.Data.obj()

    override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
          name = "data",
          type = com.customer.type.Query.type
        ).selections(MarketingCarouselItemsSelections.__root).build()

    /**
     * Writes nothing because the query takes no variables.
     */
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
    }

    override fun equals(other: Any?): Boolean {
        // With no variables, every instance describes the same request, so only the class is
        // compared.
        return other != null && other::class == this::class
    }

    /**
     * Kept consistent with equals, so every instance hashes alike.
     */
    override fun hashCode(): Int = this::class.hashCode()

    /**
     * @param customerMarketing CustomerMarketing
     */
    data class Data(
        val customerMarketing: CustomerMarketing
    ) : Query.Data

    /**
     * @param marketingCarousel CustomerMarketingCarousel
     */
    data class CustomerMarketing(
        val marketingCarousel: MarketingCarousel
    )

    /**
     * @param items The items in the carousel.
     */
    data class MarketingCarousel(
        val items: List<Item>
    )

    /**
     * __typename is selected next to the fragment spread, and the spread fields are held in
     * marketingCarouselItem.
     */
    data class Item(
        val __typename: String,
        val marketingCarouselItem: MarketingCarouselItem
    )
}
