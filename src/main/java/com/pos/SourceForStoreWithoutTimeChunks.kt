/*
 * Defines an Apollo GraphQL query that fetches one store's source, with its categories, products,
 * modifiers and hours, for a store ID and source type. The class holds the query variables and
 * returns the operation's ID, text and name to the Apollo runtime. It also delegates variable
 * writing to a generated variables adapter and response parsing to a generated response adapter.
 * The nested Data, Public and SourceForStore classes mirror the nesting of the response: data,
 * then public, then sourceForStore. The store fields themselves are read into the StoreSource
 * fragment.
 */
package com.pos

import com.apollographql.apollo3.api.Optional
import com.pos.adapter.SourceForStoreWithoutTimeChunks_ResponseAdapter
import com.pos.adapter.SourceForStoreWithoutTimeChunks_VariablesAdapter
import com.pos.fragment.StoreSource
import com.pos.selections.SourceForStoreWithoutTimeChunksSelections
import com.pos.type.Query
import com.pos.type.SourceForStoreOptions
import com.pos.type.SourceType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * storeId and type match the non-null ID! and SourceType! variables, so they are required. options
 * and pickupDate are nullable in the query and default to Optional.Absent, which leaves them out
 * of the sent variables. Optional.Present(null) sends an explicit null instead.
 */
data class SourceForStoreWithoutTimeChunks(
    val options: Optional<SourceForStoreOptions?> = Optional.Absent,
    val storeId: String,
    val type: SourceType,
    val pickupDate: Optional<String?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<SourceForStoreWithoutTimeChunks.Data> {
    /**
     * The runtime can use this ID in place of the full document text, for example for persisted
     * queries.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writing the variables is handed to the generated adapter. Whether default Boolean values are
     * written comes from the adapter context, not from this class.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      SourceForStoreWithoutTimeChunks_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
    }

    /**
     * obj() wraps the Data adapter so that it reads and writes a JSON object.
     */
    override fun adapter(): Adapter<Data> = SourceForStoreWithoutTimeChunks_ResponseAdapter.Data.obj()

    /**
     * The root field is typed as Query, and its selection tree comes from the generated selections
     * object. Normalized caching can use this tree.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", Query.type)
            .selections(SourceForStoreWithoutTimeChunksSelections.__root)
            .build()
    }

    /**
     * public is nullable, so a null at that level yields Data(null) and does not fail the parse.
     */
    data class Data(
        val `public`: Public?
    ) : com.apollographql.apollo3.api.Query.Data

    data class Public(
        val sourceForStore: SourceForStore?
    )

    /**
     * The fields of the StoreSource fragment sit on this same object. __typename comes back with
     * them because the query selects it next to the fragment spread.
     */
    data class SourceForStore(
        val __typename: String,
        val storeSource: StoreSource
    )

    companion object {
        const val OPERATION_ID: String =
                "1c7a5b8b901f1edbd26f0a6851e65e422eeb3ec3474ad44d810a9720d584356d"

        /**
         * The backslash-dollar sequences keep the GraphQL variable markers literal in Kotlin.
         * pickupDate is used twice: once as an argument to sourceForStore, and again by the
         * dynamicImage and boxImages fields inside the product fragment.
         */
        val OPERATION_DOCUMENT: String
            get() = "query SourceForStoreWithoutTimeChunks(\$options: SourceForStoreOptions, \$storeId: ID!, \$type: SourceType!, \$pickupDate: String) { public { sourceForStore(options: \$options, pickupDate: \$pickupDate, storeId: \$storeId, type: \$type) { __typename ...StoreSource } } }  fragment TalsabexBoxImage on ProductBoxImage { url type }  fragment CrustClubProductIngredient on ProductIngredient { image name quantityDescription }  fragment TalsabexOption on ProductModifierOption { optionId order prefillQuantity defaultQuantity name image price upcharge overrideId specialType isMysteryCookie startDate endDate tagName tagImage metadata { cookieId iceCreamId hasSoftTopping nameWithoutPartner featuredPartner featuredPartnerLogo servingMethod newRecipeCallout calorieInformation { total miniTotal perServing servingSize } allergyInformation { dairy description egg milk peanut sesameSeeds soy treeNut wheat } soldOut estimatedSellInDate catering { isPermanent isWeeklyFlavor packagingDisallowsSoftTopping packagingCookieCount packagingAllowsGiftWrapping packagingUnavailableForMinis } } }  fragment TalsabexModifier on ProductModifier { modifierId name description image specialType specialSubtypes minSelectionPerOption selectionIncrement maxSelection minSelection allowsMultipleOfSameOption metadata { catering { weeklyMinSelection weeklyIncrementValue nonWeeklyMinSelection nonWeeklyIncrementValue } } options { __typename ...TalsabexOption } }  fragment TalsabexModifierConfiguration on ProductModifierConfiguration { defaults { modifiers { modifierId options { optionId quantity measurementUnit } } } }  fragment TalsabexProduct on Product { productId name description caloriesDescription abbreviatedName image dynamicImage(pickupDate: \$pickupDate) boxImages(pickupDate: \$pickupDate) { __typename ...TalsabexBoxImage } posImage giftingImage online hidden specialType taxesAndFeesExempt menuName menuSubtitle updatedAt productCategoryId sort highlightImageTag highlightTag ingredients { __typename ...CrustClubProductIngredient } modifiers { __typename ...TalsabexModifier } modifierConfiguration { __typename ...TalsabexModifierConfiguration } modifierConfigurationsWithDependencies { dependencyType dependencyId configuration { __typename ...TalsabexModifierConfiguration } } }  fragment TalsabexProductWrapper on SourceProduct { price soldOut automaticDiscounts { priceWithDiscounts discounts { discountId rate } } product { __typename ...TalsabexProduct } adjacentProductSavings }  fragment BusinessHourOperationHours on BusinessHourOperationHours { open closed dayOfWeek }  fragment StoreSource on Source { sourceId type name currency categories { category { productCategoryId abbreviatedName name description sort highlightTag } products { __typename ...TalsabexProductWrapper } } allowedDaysToOrder operationHours { __typename ...BusinessHourOperationHours } businessHours { startDate timezone openings { open close } } maximumSingleOrderSize storeId fulfillmentTimeAdjustmentThreshold }"

        /**
         * This must match the operation name in the document, which is also
         * SourceForStoreWithoutTimeChunks.
         */
        const val OPERATION_NAME: String = "SourceForStoreWithoutTimeChunks"
    }
}
