/*
 * Defines a GraphQL query that takes one subscription id and fetches the order totals of the
 * customer's order subscription, along with what the Apollo runtime needs to send it and parse the
 * reply. The runtime calls serializeVariables to write the id, sends either the operation id or
 * the full document, and reads the reply back through adapter(). The parsed result nests Data,
 * Customer, OrderSubscription and then OrderTotals. Every link in that chain is nullable, so a
 * null at any level leaves everything below it missing. rootField() describes the same selection
 * tree so the runtime can walk the response against the schema's root Query type.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.adapter.FetchSubscriptionOrderItems_ResponseAdapter
import com.pos.adapter.FetchSubscriptionOrderItems_VariablesAdapter
import com.pos.fragment.OrderTotalFragment
import com.pos.selections.FetchSubscriptionOrderItemsSelections

/**
 * As a data class, equality and hashCode depend only on subscriptionId, so two queries for the
 * same subscription compare equal.
 */
data class FetchSubscriptionOrderItems(
  val subscriptionId: String,
) : Query<FetchSubscriptionOrderItems.Data> {
  /**
   * Returns the fixed identifier constant rather than computing anything from the document or the
   * variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes subscriptionId as $subscriptionId. The document declares it as ID!, which matches the
   * non-null String property.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FetchSubscriptionOrderItems_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes the top-level JSON object.
   */
  override fun adapter(): Adapter<Data> = FetchSubscriptionOrderItems_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named "data", typed as the schema's Query type. Its selections come from
   * the generated selection tree that mirrors the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pos.type.Query.type
  )
    .selections(selections = FetchSubscriptionOrderItemsSelections.__root)
    .build()

  @Suppress("NAME_SHADOWING")
  data class Data(
    val customer: Customer?,
  ) : Query.Data

  data class Customer(
    val orderSubscription: OrderSubscription?,
  )

  data class OrderSubscription(
    val orderTotals: OrderTotals?,
  )

  /**
   * __typename is kept because the document requests it next to the fragment spread.
   * orderTotalFragment is non-null and carries all of the fragment's fields.
   */
  data class OrderTotals(
    val __typename: String,
    val orderTotalFragment: OrderTotalFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "9ae2fcb2a479da09d49774e5df35ce6722b76f179a9bea1e3d05c56aee1dcec8"

    /**
     * Besides the query, the text defines every fragment that OrderTotalFragment reaches
     * transitively, because the server needs each spread fragment defined in the same document.
     * includeFlavorOptions is fixed to true in the text rather than passed as a variable. The
     * escaped \$ stops Kotlin string templating, so the server receives a literal $subscriptionId.
     */
    val OPERATION_DOCUMENT: String =
        "query FetchSubscriptionOrderItems(\$subscriptionId: ID!) { customer { orderSubscription(subscriptionId: \$subscriptionId) { orderTotals(includeFlavorOptions: true) { __typename ...OrderTotalFragment } } } }  fragment CrustClubProductIngredient on ProductIngredient { image name quantityDescription }  fragment TalsabexOption on ProductModifierOption { optionId order prefillQuantity defaultQuantity name image price overrideId specialType isMysteryCookie startDate endDate metadata { cookieId iceCreamId hasSoftTopping nameWithoutPartner featuredPartner featuredPartnerLogo servingMethod newRecipeCallout calorieInformation { total perServing servingSize } allergyInformation { dairy description egg milk peanut sesameSeeds soy treeNut wheat } soldOut catering { isPermanent isWeeklyFlavor packagingDisallowsSoftTopping packagingCookieCount packagingAllowsGiftWrapping packagingUnavailableForMinis } } }  fragment TalsabexModifier on ProductModifier { modifierId name description image specialType specialSubtypes minSelectionPerOption selectionIncrement maxSelection minSelection allowsMultipleOfSameOption metadata { catering { weeklyMinSelection weeklyIncrementValue nonWeeklyMinSelection nonWeeklyIncrementValue } } options { __typename ...TalsabexOption } }  fragment TalsabexProduct on Product { productId name description abbreviatedName image posImage giftingImage online hidden specialType taxesAndFeesExempt menuName menuSubtitle updatedAt productCategoryId sort highlightImageTag highlightTag ingredients { __typename ...CrustClubProductIngredient } modifiers { __typename ...TalsabexModifier } }  fragment SelectedOptionsFragment on OrderLineItemModifierOption { optionId optionName quantity image price }  fragment OrderLineItemModifierFragment on TotalsLineItem { modifiers { modifierId modifierName specialType selectedOptions { __typename ...SelectedOptionsFragment } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }  fragment TaxesAndFeesBreakdownItem on OrderTaxesAndFeesBreakdownItem { type name percentage amount { amount currency } }  fragment OrderTotalFragment on OrderTotals { subtotalWithoutOrderLevelDiscounts { currency amount } discounts { specialType rate name } total { currency amount } subtotal { currency amount } tip { currency amount } deliveryFee { currency amount } shippingFee { currency amount } items { __typename priceWithDiscounts price product { __typename ...TalsabexProduct } ...OrderLineItemModifierFragment quantity } lineItems { productId name total image price priceWithAdjustments quantity product { __typename ...TalsabexProduct } sentDigitalGiftCards { __typename ...SentDigitalGiftCard } modifiers { modifierId modifierName specialType specialSubtypes selectedOptions { __typename ...SelectedOptionsFragment } } } taxesAndFeesBreakdown { items { __typename ...TaxesAndFeesBreakdownItem } } salesTax { amount { amount currency } percentage } serviceFees { amount { amount currency } percentage } extraReceiptDetails { label text } }"

    /**
     * Matches the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "FetchSubscriptionOrderItems"
  }
}
