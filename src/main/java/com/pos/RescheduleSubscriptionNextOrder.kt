/*
 * Defines a GraphQL mutation that asks the server to move a subscription's next order to a
 * requested fulfillment date and read back the updated subscription. The three constructor
 * properties are the operation's variables. serializeVariables hands them to a variables adapter,
 * and adapter() supplies the response adapter that parses the reply into the nested Data,
 * Customer, Subscriptions and UpdateSubscriptionFulfillmentTime classes. rootField ties the
 * selection tree to the schema's Mutation type, and the companion holds the id, name and document
 * text that id(), name() and document() return.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.RescheduleSubscriptionNextOrder_ResponseAdapter
import com.pos.adapter.RescheduleSubscriptionNextOrder_VariablesAdapter
import com.pos.fragment.CustomerOrderSubscription
import com.pos.selections.RescheduleSubscriptionNextOrderSelections

/**
 * Being a data class, two instances with the same subscriptionId, requestedFulfillmentDate and
 * eventId are equal, so they describe the same request.
 */
data class RescheduleSubscriptionNextOrder(
  val subscriptionId: String,
  val requestedFulfillmentDate: String,
  val eventId: String
) : Mutation<RescheduleSubscriptionNextOrder.Data> {
  /**
   * Returns the fixed identifier from the companion rather than computing one from the document.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the variables object for the request; customScalarAdapters is passed straight through
   * so the adapter can encode any custom scalar types.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Passing this lets the adapter read all three properties from the operation itself.
    RescheduleSubscriptionNextOrder_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter as an object adapter, so parsing starts at the
   * response's top-level data object.
   */
  override fun adapter(): Adapter<Data> =
      RescheduleSubscriptionNextOrder_ResponseAdapter.Data.obj()

  /**
   * The schema type is fully qualified because the simple name Mutation already refers to the
   * imported Apollo interface this class implements.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pos.type.Mutation.type
  )
    .selections(RescheduleSubscriptionNextOrderSelections.__root)
    .build()

  /**
   * customer is nullable, so a reply without a customer object parses to Data(null) instead of
   * failing.
   */
  data class Data(
    val customer: Customer?
  ) : Mutation.Data

  data class Customer(
    val subscriptions: Subscriptions?
  )

  /**
   * updateSubscriptionFulfillmentTime is nullable, so callers must check each level from customer
   * down before reading the subscription.
   */
  data class Subscriptions(
    val updateSubscriptionFulfillmentTime: UpdateSubscriptionFulfillmentTime?
  )

  /**
   * __typename is kept because the document selects it alongside the fragment spread.
   * customerOrderSubscription is non-null and holds the fields of the CustomerOrderSubscription
   * fragment.
   */
  data class UpdateSubscriptionFulfillmentTime(
    val __typename: String,
    val customerOrderSubscription: CustomerOrderSubscription
  )

  companion object {
    const val OPERATION_ID: String =
        "40758c137f9d229a9ad877a0c126da83a419e0013bb7320d66d20e8843081456"

    /**
     * Must match the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "RescheduleSubscriptionNextOrder"

    /**
     * The document declares subscriptionId and eventId as ID! and requestedFulfillmentDate as
     * String!, while all three are plain Kotlin Strings here. Every fragment reached from the
     * CustomerOrderSubscription spread is appended after the operation so the server can resolve
     * each nested spread, for example CustomerOrderSubscription spreading OrderTotalFragment,
     * which in turn spreads TalsabexProduct. The backslash before each dollar sign stops Kotlin
     * from reading names such as subscriptionId as string templates.
     */
    val OPERATION_DOCUMENT: String =
        "mutation RescheduleSubscriptionNextOrder(\$subscriptionId: ID!, \$requestedFulfillmentDate: String!, \$eventId: ID!) { customer { subscriptions { updateSubscriptionFulfillmentTime(subscriptionId: \$subscriptionId, requestedFulfillmentDate: \$requestedFulfillmentDate, eventId: \$eventId) { __typename ...CustomerOrderSubscription } } } }  fragment SubscriptionSchedule on Schedule { weekOfMonth dayOfWeek time timezone }  fragment CrustClubProductIngredient on ProductIngredient { image name quantityDescription }  fragment TalsabexOption on ProductModifierOption { optionId order prefillQuantity defaultQuantity name image price overrideId specialType isMysteryCookie startDate endDate metadata { cookieId iceCreamId hasSoftTopping nameWithoutPartner featuredPartner featuredPartnerLogo servingMethod newRecipeCallout calorieInformation { total perServing servingSize } allergyInformation { dairy description egg milk peanut sesameSeeds soy treeNut wheat } soldOut catering { isPermanent isWeeklyFlavor packagingDisallowsSoftTopping packagingCookieCount packagingAllowsGiftWrapping packagingUnavailableForMinis } } }  fragment TalsabexModifier on ProductModifier { modifierId name description image specialType specialSubtypes minSelectionPerOption selectionIncrement maxSelection minSelection allowsMultipleOfSameOption metadata { catering { weeklyMinSelection weeklyIncrementValue nonWeeklyMinSelection nonWeeklyIncrementValue } } options { __typename ...TalsabexOption } }  fragment TalsabexProduct on Product { productId name description abbreviatedName image posImage giftingImage online hidden specialType taxesAndFeesExempt menuName menuSubtitle updatedAt productCategoryId sort highlightImageTag highlightTag ingredients { __typename ...CrustClubProductIngredient } modifiers { __typename ...TalsabexModifier } }  fragment ClientCard on StripePaymentMethod { card { fingerprint last4 brand expirationMonth expirationYear } }  fragment CustomerPaymentMethod on StripePaymentMethod { __typename id type ...ClientCard }  fragment SelectedOptionsFragment on OrderLineItemModifierOption { optionId optionName quantity image price }  fragment OrderLineItemModifierFragment on TotalsLineItem { modifiers { modifierId modifierName specialType selectedOptions { __typename ...SelectedOptionsFragment } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }  fragment TaxesAndFeesBreakdownItem on OrderTaxesAndFeesBreakdownItem { type name percentage amount { amount currency } }  fragment OrderTotalFragment on OrderTotals { subtotalWithoutOrderLevelDiscounts { currency amount } discounts { specialType rate name } total { currency amount } subtotal { currency amount } tip { currency amount } deliveryFee { currency amount } shippingFee { currency amount } items { __typename priceWithDiscounts price product { __typename ...TalsabexProduct } ...OrderLineItemModifierFragment quantity } lineItems { productId name total image price priceWithAdjustments quantity product { __typename ...TalsabexProduct } sentDigitalGiftCards { __typename ...SentDigitalGiftCard } modifiers { modifierId modifierName specialType specialSubtypes selectedOptions { __typename ...SelectedOptionsFragment } } } taxesAndFeesBreakdown { items { __typename ...TaxesAndFeesBreakdownItem } } salesTax { amount { amount currency } percentage } serviceFees { amount { amount currency } percentage } extraReceiptDetails { label text } }  fragment OrderSubscriptionEvent on OrderSubscriptionEvent { orderUpdated eventDate failureMetadata { type } blockedMetadata { reason } orderSubscriptionEventId state order { orderId fulfillmentStatus fulfillment { delivery { deliveryWindowStart } pickup { pickupAt } } totals { __typename ...OrderTotalFragment } items { productId modifiers { options { modifierOptionId } } } } }  fragment CustomerOrderSubscription on OrderSubscription { orderSubscriptionId name addressId address { formattedAddress name } schedule { __typename ...SubscriptionSchedule } items { product { __typename ...TalsabexProduct } } sourceId source { maximumSingleOrderSize } storeId store { storeName storeAddress } paymentMethod { __typename ...CustomerPaymentMethod } sourceType orderTotals { __typename ...OrderTotalFragment } upcomingOrderEvents { __typename ...OrderSubscriptionEvent } scheduledOrderEvents { __typename ...OrderSubscriptionEvent } canOrderToday }"
  }
}
