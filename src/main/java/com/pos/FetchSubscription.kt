/*
 * Describes one GraphQL query that fetches a customer's order subscription by its ID, for use with
 * the Apollo Kotlin runtime. The runtime takes the query text from document(), writes
 * subscriptionId through the variables adapter, and reads the reply through the Data adapter into
 * Data, Customer and OrderSubscription. Those classes nest the same way as the customer {
 * orderSubscription { ... } } selection, and the fragment's fields sit in a
 * CustomerOrderSubscription value. The companion object holds the fixed query text, name and
 * identifier, which document(), name() and id() return unchanged.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.FetchSubscription_ResponseAdapter
import com.pos.adapter.FetchSubscription_VariablesAdapter
import com.pos.fragment.CustomerOrderSubscription
import com.pos.selections.FetchSubscriptionSelections

/**
 * The only constructor property is the only variable the query sends, and it is the only value
 * that data class equality and hashCode compare.
 */
data class FetchSubscription(
  val subscriptionId: String,
) : Query<FetchSubscription.Data> {
  /**
   * Returns the whole query text, including every fragment it spreads, so the server gets a
   * self-contained document.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Delegates to the variables adapter with this instance, so the written variables come from
   * subscriptionId; customScalarAdapters is passed through unchanged.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters) {
    FetchSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data response adapter so it reads a whole JSON object into one Data instance.
   */
  public override fun adapter(): Adapter<Data> = FetchSubscription_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree rooted at a field named data of the schema's Query type, so it has
   * to list the same selections as the document.
   */
  public override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.pos.type.Query.type)
  .selections(FetchSubscriptionSelections.__root)
  .build()

  /**
   * Returns the companion constant, which does not depend on subscriptionId, so every instance
   * reports the same id.
   */
  public override fun id(): String = OPERATION_ID

  /**
   * Matches the name written after the query keyword in OPERATION_DOCUMENT.
   */
  public override fun name(): String = OPERATION_NAME

  /**
   * customer is nullable, so a reply whose customer field is null yields Data(customer = null),
   * and callers must check it before reaching the subscription.
   */
  public data class Data(
    public val customer: Customer?,
  ) : Query.Data

  /**
   * Null when the server returns null for orderSubscription with the given subscriptionId.
   */
  public data class Customer(
    public val orderSubscription: OrderSubscription?,
  )

  /**
   * The fragment is declared on OrderSubscription, the same type as this field, so the spread
   * always applies and its data is non-null; __typename is requested alongside it.
   */
  public data class OrderSubscription(
    public val __typename: String,
    public val customerOrderSubscription: CustomerOrderSubscription,
  )

  /**
   * Holds values shared by every instance; none of them depend on subscriptionId.
   */
  public companion object {
    /**
     * Returned by id() as a fixed string kept apart from the query text.
     */
    public const val OPERATION_ID: String =
        "c0fd7e02d0b5781996f7fec4b09b48bb6c0be9dfc5932ff5360dd574341d9a1c"

    /**
     * The `${'$'}` escapes emit a literal dollar sign so Kotlin does not interpolate the GraphQL
     * variable. Every fragment spread, including nested ones like TalsabexProduct inside
     * OrderTotalFragment, must be defined in this same string, or the server rejects the document.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query FetchSubscription(${'$'}subscriptionId: ID!) { customer { orderSubscription(subscriptionId: ${'$'}subscriptionId) { __typename ...CustomerOrderSubscription } } }  fragment SubscriptionSchedule on Schedule { weekOfMonth dayOfWeek time timezone }  fragment CrustClubProductIngredient on ProductIngredient { image name quantityDescription }  fragment TalsabexOption on ProductModifierOption { optionId order prefillQuantity defaultQuantity name image price overrideId specialType isMysteryCookie startDate endDate metadata { cookieId iceCreamId hasSoftTopping nameWithoutPartner featuredPartner featuredPartnerLogo servingMethod newRecipeCallout calorieInformation { total perServing servingSize } allergyInformation { dairy description egg milk peanut sesameSeeds soy treeNut wheat } soldOut catering { isPermanent isWeeklyFlavor packagingDisallowsSoftTopping packagingCookieCount packagingAllowsGiftWrapping packagingUnavailableForMinis } } }  fragment TalsabexModifier on ProductModifier { modifierId name description image specialType specialSubtypes minSelectionPerOption selectionIncrement maxSelection minSelection allowsMultipleOfSameOption metadata { catering { weeklyMinSelection weeklyIncrementValue nonWeeklyMinSelection nonWeeklyIncrementValue } } options { __typename ...TalsabexOption } }  fragment TalsabexProduct on Product { productId name description abbreviatedName image posImage giftingImage online hidden specialType taxesAndFeesExempt menuName menuSubtitle updatedAt productCategoryId sort highlightImageTag highlightTag ingredients { __typename ...CrustClubProductIngredient } modifiers { __typename ...TalsabexModifier } }  fragment ClientCard on StripePaymentMethod { card { fingerprint last4 brand expirationMonth expirationYear } }  fragment CustomerPaymentMethod on StripePaymentMethod { __typename id type ...ClientCard }  fragment SelectedOptionsFragment on OrderLineItemModifierOption { optionId optionName quantity image price }  fragment OrderLineItemModifierFragment on TotalsLineItem { modifiers { modifierId modifierName specialType selectedOptions { __typename ...SelectedOptionsFragment } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }  fragment TaxesAndFeesBreakdownItem on OrderTaxesAndFeesBreakdownItem { type name percentage amount { amount currency } }  fragment OrderTotalFragment on OrderTotals { subtotalWithoutOrderLevelDiscounts { currency amount } discounts { specialType rate name } total { currency amount } subtotal { currency amount } tip { currency amount } deliveryFee { currency amount } shippingFee { currency amount } items { __typename priceWithDiscounts price product { __typename ...TalsabexProduct } ...OrderLineItemModifierFragment quantity } lineItems { productId name total image price priceWithAdjustments quantity product { __typename ...TalsabexProduct } sentDigitalGiftCards { __typename ...SentDigitalGiftCard } modifiers { modifierId modifierName specialType specialSubtypes selectedOptions { __typename ...SelectedOptionsFragment } } } taxesAndFeesBreakdown { items { __typename ...TaxesAndFeesBreakdownItem } } salesTax { amount { amount currency } percentage } serviceFees { amount { amount currency } percentage } extraReceiptDetails { label text } }  fragment OrderSubscriptionEvent on OrderSubscriptionEvent { orderUpdated eventDate failureMetadata { type } blockedMetadata { reason } orderSubscriptionEventId state order { orderId fulfillmentStatus fulfillment { delivery { deliveryWindowStart } pickup { pickupAt } } totals { __typename ...OrderTotalFragment } items { productId modifiers { options { modifierOptionId } } } } }  fragment CustomerOrderSubscription on OrderSubscription { orderSubscriptionId name addressId address { formattedAddress name } schedule { __typename ...SubscriptionSchedule } items { product { __typename ...TalsabexProduct } } sourceId source { maximumSingleOrderSize } storeId store { storeName storeAddress } paymentMethod { __typename ...CustomerPaymentMethod } sourceType orderTotals { __typename ...OrderTotalFragment } upcomingOrderEvents { __typename ...OrderSubscriptionEvent } scheduledOrderEvents { __typename ...OrderSubscriptionEvent } canOrderToday }"

    /**
     * Must stay equal to the operation name inside OPERATION_DOCUMENT, since name() reports it for
     * that same query.
     */
    public const val OPERATION_NAME: String = "FetchSubscription"
  }
}
