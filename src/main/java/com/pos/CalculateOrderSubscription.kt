/*
 * Describes one GraphQL query that asks the server to compute order totals for an order
 * subscription, so that an Apollo Kotlin client can run it. The client sends the query text or its
 * id, writes the single input variable through the variables adapter, and parses the reply with
 * the response adapter. The reply is parsed into nested Data, Public and OrderSubscriptionTotal
 * objects. The shared order totals fields come from the imported fragment type, so they are reused
 * rather than repeated here.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.CalculateOrderSubscription_ResponseAdapter
import com.pos.adapter.CalculateOrderSubscription_VariablesAdapter
import com.pos.fragment.OrderTotalFragment
import com.pos.selections.CalculateOrderSubscriptionSelections
import com.pos.type.OrderSubscriptionTotalsInput

/**
 * Holds the only variable for the query. Data-class equality means two instances with equal input
 * count as the same operation with the same variables.
 */
data class CalculateOrderSubscription(
  val input: OrderSubscriptionTotalsInput
) : Query<CalculateOrderSubscription.Data> {
  /**
   * Returns a fixed constant, so the id stays the same whatever the input is.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole instance to the variables adapter, which writes input under the name $input
   * used in the query text.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CalculateOrderSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Wraps the response adapter for Data as an object adapter, which is how Apollo reads the nested
   * response object.
   */
  override fun adapter(): Adapter<Data> = CalculateOrderSubscription_ResponseAdapter.Data.obj()

  /**
   * Describes the top-level "data" field of the root Query type together with its compiled
   * selections, so the client has a structured form of what the query selects.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pos.type.Query.type
  ).selections(CalculateOrderSubscriptionSelections.__root).build()

  /**
   * public can be null, and so can orderSubscriptionTotal inside it, so a caller must check both
   * levels before reading any totals.
   */
  data class Data(
    val public: Public?,
  ) : Query.Data

  data class Public(
    val orderSubscriptionTotal: OrderSubscriptionTotal?,
  )

  /**
   * The fragment's fields share the same JSON object as __typename, and the response adapter reads
   * them into orderTotalFragment instead of into a nested key.
   */
  data class OrderSubscriptionTotal(
    val __typename: String,
    val orderTotalFragment: OrderTotalFragment,
  )

  companion object {
    /**
     * Returned by id(), and must match OPERATION_DOCUMENT; if the query text changes, this value
     * must change too.
     */
    const val OPERATION_ID: String =
        "0f79f0046ff6bf895683d150de0e36799055b79474e78c283131dcacc6dbc523"

    /**
     * Sent as the full query text. The query takes $input as non-null, which matches the non-null
     * input property, and it spreads OrderTotalFragment along with every fragment that fragment
     * uses.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query CalculateOrderSubscription(\$input: OrderSubscriptionTotalsInput!) { public { orderSubscriptionTotal(input: \$input) { __typename ...OrderTotalFragment } } }  fragment CrustClubProductIngredient on ProductIngredient { image name quantityDescription }  fragment TalsabexOption on ProductModifierOption { optionId order prefillQuantity defaultQuantity name image price overrideId specialType isMysteryCookie startDate endDate metadata { cookieId iceCreamId hasSoftTopping nameWithoutPartner featuredPartner featuredPartnerLogo servingMethod newRecipeCallout calorieInformation { total perServing servingSize } allergyInformation { dairy description egg milk peanut sesameSeeds soy treeNut wheat } soldOut catering { isPermanent isWeeklyFlavor packagingDisallowsSoftTopping packagingCookieCount packagingAllowsGiftWrapping packagingUnavailableForMinis } } }  fragment TalsabexModifier on ProductModifier { modifierId name description image specialType specialSubtypes minSelectionPerOption selectionIncrement maxSelection minSelection allowsMultipleOfSameOption metadata { catering { weeklyMinSelection weeklyIncrementValue nonWeeklyMinSelection nonWeeklyIncrementValue } } options { __typename ...TalsabexOption } }  fragment TalsabexProduct on Product { productId name description abbreviatedName image posImage giftingImage online hidden specialType taxesAndFeesExempt menuName menuSubtitle updatedAt productCategoryId sort highlightImageTag highlightTag ingredients { __typename ...CrustClubProductIngredient } modifiers { __typename ...TalsabexModifier } }  fragment SelectedOptionsFragment on OrderLineItemModifierOption { optionId optionName quantity image price }  fragment OrderLineItemModifierFragment on TotalsLineItem { modifiers { modifierId modifierName specialType selectedOptions { __typename ...SelectedOptionsFragment } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }  fragment TaxesAndFeesBreakdownItem on OrderTaxesAndFeesBreakdownItem { type name percentage amount { amount currency } }  fragment OrderTotalFragment on OrderTotals { subtotalWithoutOrderLevelDiscounts { currency amount } discounts { specialType rate name } total { currency amount } subtotal { currency amount } tip { currency amount } deliveryFee { currency amount } shippingFee { currency amount } items { __typename priceWithDiscounts price product { __typename ...TalsabexProduct } ...OrderLineItemModifierFragment quantity } lineItems { productId name total image price priceWithAdjustments quantity product { __typename ...TalsabexProduct } sentDigitalGiftCards { __typename ...SentDigitalGiftCard } modifiers { modifierId modifierName specialType specialSubtypes selectedOptions { __typename ...SelectedOptionsFragment } } } taxesAndFeesBreakdown { items { __typename ...TaxesAndFeesBreakdownItem } } salesTax { amount { amount currency } percentage } serviceFees { amount { amount currency } percentage } extraReceiptDetails { label text } }"

    /**
     * Must match the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "CalculateOrderSubscription"
  }
}
