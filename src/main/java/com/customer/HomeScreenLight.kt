/*
 * Describes one GraphQL query for the Apollo Kotlin client, carrying a list of reward types as its
 * only variable along with the id, name and query text the client sends. serializeVariables writes
 * that list through the variables adapter. adapter() returns the parser that turns the response
 * JSON into Data. rootField() gives the compiled selection tree rooted at the Query type. The
 * nested data classes mirror the query's shape, each fragment spread kept as a fragment object
 * beside its __typename.
 */
package com.customer

import com.customer.adapter.HomeScreenLight_ResponseAdapter
import com.customer.adapter.HomeScreenLight_VariablesAdapter
import com.customer.fragment.TalsabexRewardStatus
import com.customer.fragment.ManifestData
import com.customer.fragment.QuickOrderDetails
import com.customer.selections.HomeScreenLightSelections
import com.customer.type.EarnRewardsType
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * types is sent as the $types variable and reaches the server only as the argument of
 * earnedRewardsForTypes; the query declares it a non-null list of non-null items.
 */
data class HomeScreenLight(
  val types: List<EarnRewardsType>
) : com.apollographql.apollo3.api.Query<HomeScreenLight.Data> {
  companion object {
    const val OPERATION_ID: String =
        "0eee8edf8f62a9a9a53591b0e748315145970740577d2ea6620536e7d8e2cb58"

    const val OPERATION_NAME: String = "HomeScreenLight"

    /**
     * The getter rebuilds the string on each access; the text holds the operation followed by
     * every fragment it spreads, including TalsabexBoxImage, which only QuickOrderDetails uses
     * inside product boxImages.
     */
    val OPERATION_DOCUMENT: String
      get() = "query HomeScreenLight(\$types: [EarnRewardsType!]!) { customerMarketing { manifest { __typename ...ManifestData } } myself { quickOrderDeets { __typename ...QuickOrderDetails } } config { newVersionRequired } rewards { earnedRewardsForTypes(types: \$types) { __typename ...TalsabexRewardStatus } } }  fragment ManifestData on CustomerMarketingManifest { showUnboxedFullScreenModal titleText titleTextColor titleBackgroundColor }  fragment TalsabexBoxImage on ProductBoxImage { url type }  fragment QuickOrderDetails on QuickOrderDeets { modifiers { modifierId options { __typename ... on QuickOrderDeetsModifierOption { image name optionId quantity } } } deliveryAddress { name addressId formattedAddress } pickupOrDeliveryTime price { __typename ... on Money { amount currency } } priceWithDiscounts { __typename ... on Money { amount currency } } product { __typename ... on Product { productId productCategoryId name modifiers { specialSubtypes specialType } boxImages { __typename ...TalsabexBoxImage } } } source { __typename ... on Source { sourceId storeId type } } store { storeId detail { name } } type }  fragment TalsabexRewardStatus on EarnRewardsTypeStatus { amount earned type orderId expires }"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The last argument is the adapter context's serializeVariablesWithDefaultBooleanValues flag,
    // forwarded unchanged to the variables adapter.
    HomeScreenLight_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * obj() wraps the generated Data adapter as an object adapter, so the response's data object is
   * read into Data.
   */
  override fun adapter(): Adapter<Data> = HomeScreenLight_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(HomeScreenLightSelections.__root)
      .build()

  /**
   * Only myself may be null here; customerMarketing, config and rewards are declared non-null.
   */
  data class Data(
    val customerMarketing: CustomerMarketing,
    val myself: Myself?,
    val config: Config,
    val rewards: Rewards
  ) : com.apollographql.apollo3.api.Query.Data

  data class CustomerMarketing(
    val manifest: Manifest
  )

  /**
   * Each wrapper keeps __typename beside the fragment object because the query requests __typename
   * before every fragment spread.
   */
  data class Manifest(
    val __typename: String,
    val manifestData: ManifestData
  )

  data class Myself(
    val quickOrderDeets: QuickOrderDeets?
  )

  data class QuickOrderDeets(
    val __typename: String,
    val quickOrderDetails: QuickOrderDetails
  )

  data class Config(
    val newVersionRequired: Boolean
  )

  /**
   * A null list means earnedRewardsForTypes came back null, which differs from an empty list of
   * statuses.
   */
  data class Rewards(
    val earnedRewardsForTypes: List<EarnedRewardsForType>?
  )

  data class EarnedRewardsForType(
    val __typename: String,
    val talsabexRewardStatus: TalsabexRewardStatus
  )
}
