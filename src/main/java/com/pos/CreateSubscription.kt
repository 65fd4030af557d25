package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.CreateSubscription_ResponseAdapter
import com.pos.adapter.CreateSubscription_VariablesAdapter
import com.pos.fragment.CustomerOrderSubscription
import com.pos.selections.CreateSubscriptionSelections
import com.pos.type.OrderSubscriptionCreateInput

/**
 * Holds the single variable; the document declares $input as OrderSubscriptionCreateInput!, so it
 * can never be sent as null.
 */
data class CreateSubscription(
  val input: OrderSubscriptionCreateInput
) : Mutation<CreateSubscription.Data> {
  /**
   * Sent in place of the full document when persisted queries are used, so it must stay paired
   * with OPERATION_DOCUMENT and be replaced whenever that text changes.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes only the variables object, reading input from this instance; the document text is sent
   * separately.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() makes the Data adapter read a JSON object; its field handling must follow the shape
   * selected in the document.
   */
  override fun adapter(): Adapter<Data> = CreateSubscription_ResponseAdapter.Data.obj()

  /**
   * The selection tree used to map response fields, so it has to match the document's fields one
   * for one or parsed and cached data will not line up.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pos.type.Mutation.type
  ).selections(CreateSubscriptionSelections.__root).build()

  /**
   * Every level down to orderSubscription is nullable, so callers must check customer,
   * subscriptions and createSubscription before reaching the result.
   */
  data class Data(
    val customer: Customer?
  ) : Mutation.Data

  data class Customer(
    val subscriptions: Subscriptions?
  )

  data class Subscriptions(
    val createSubscription: CreateSubscription_2?
  )

  data class CreateSubscription_2(
    val orderSubscription: OrderSubscription?
  ) {
    // Printed under the operation's field name
    override fun toString(): String = "CreateSubscription(orderSubscription=$orderSubscription)"
  }

  /**
   * __typename is selected next to the fragment spread, and the fragment's fields are read into
   * customerOrderSubscription rather than onto this class.
   */
  data class OrderSubscription(
    val __typename: String,
    val customerOrderSubscription: CustomerOrderSubscription
  )

  companion object {
    const val OPERATION_ID: String =
        "6abe534e94396f3cebc822558eb66585cfb380ed67f567ccd1cab1c4b58dcc38"

    /**
     * Carries every fragment reached from CustomerOrderSubscription, since GraphQL rejects a
     * spread of a fragment that is not defined. Adding a spread means appending its definition. \$
     * keeps Kotlin from reading $input as a template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation CreateSubscription(\$input: OrderSubscriptionCreateInput!) { customer { subscriptions { createSubscription(input: \$input) { orderSubscription { __typename ...CustomerOrderSubscription } } } } }  fragment SubscriptionSchedule on Schedule { weekOfMonth dayOfWeek time timezone }  fragment CrustClubProductIngredient on ProductIngredient { image name quantityDescription }  fragment TalsabexOption on ProductModifierOption { optionId order prefillQuantity defaultQuantity name image price overrideId specialType isMysteryCookie startDate endDate metadata { cookieId iceCreamId hasSoftTopping nameWithoutPartner featuredPartner featuredPartnerLogo servingMethod newRecipeCallout calorieInformation { total perServing servingSize } allergyInformation { dairy description egg milk peanut sesameSeeds soy treeNut wheat } soldOut catering { isPermanent isWeeklyFlavor packagingDisallowsSoftTopping packagingCookieCount packagingAllowsGiftWrapping packagingUnavailableForMinis } } }  fragment TalsabexModifier on ProductModifier { modifierId name description image specialType specialSubtypes minSelectionPerOption selectionIncrement maxSelection minSelection allowsMultipleOfSameOption metadata { catering { weeklyMinSelection weeklyIncrementValue nonWeeklyMinSelection nonWeeklyIncrementValue } } options { __typename ...TalsabexOption } }  fragment TalsabexProduct on Product { productId name description abbreviatedName image posImage giftingImage online hidden specialType taxesAndFeesExempt menuName menuSubtitle updatedAt productCategoryId sort highlightImageTag highlightTag ingredients { __typename ...CrustClubProductIngredient } modifiers { __typename ...TalsabexModifier } }  fragment ClientCard on StripePaymentMethod { card { fingerprint last4 brand expirationMonth expirationYear } }  fragment CustomerPaymentMethod on StripePaymentMethod { __typename id type ...ClientCard }  fragment SelectedOptionsFragment on OrderLineItemModifierOption { optionId optionName quantity image price }  fragment OrderLineItemModifierFragment on TotalsLineItem { modifiers { modifierId modifierName specialType selectedOptions { __typename ...SelectedOptionsFragment } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }  fragment TaxesAndFeesBreakdownItem on OrderTaxesAndFeesBreakdownItem { type name percentage amount { amount currency } }  fragment OrderTotalFragment on OrderTotals { subtotalWithoutOrderLevelDiscounts { currency amount } discounts { specialType rate name } total { currency amount } subtotal { currency amount } tip { currency amount } deliveryFee { currency amount } shippingFee { currency amount } items { __typename priceWithDiscounts price product { __typename ...TalsabexProduct } ...OrderLineItemModifierFragment quantity } lineItems { productId name total image price priceWithAdjustments quantity product { __typename ...TalsabexProduct } sentDigitalGiftCards { __typename ...SentDigitalGiftCard } modifiers { modifierId modifierName specialType specialSubtypes selectedOptions { __typename ...SelectedOptionsFragment } } } taxesAndFeesBreakdown { items { __typename ...TaxesAndFeesBreakdownItem } } salesTax { amount { amount currency } percentage } serviceFees { amount { amount currency } percentage } extraReceiptDetails { label text } }  fragment OrderSubscriptionEvent on OrderSubscriptionEvent { orderUpdated eventDate failureMetadata { type } blockedMetadata { reason } orderSubscriptionEventId state order { orderId fulfillmentStatus fulfillment { delivery { deliveryWindowStart } pickup { pickupAt } } totals { __typename ...OrderTotalFragment } items { productId modifiers { options { modifierOptionId } } } } }  fragment CustomerOrderSubscription on OrderSubscription { orderSubscriptionId name addressId address { formattedAddress name } schedule { __typename ...SubscriptionSchedule } items { product { __typename ...TalsabexProduct } } sourceId source { maximumSingleOrderSize } storeId store { storeName storeAddress } paymentMethod { __typename ...CustomerPaymentMethod } sourceType orderTotals { __typename ...OrderTotalFragment } upcomingOrderEvents { __typename ...OrderSubscriptionEvent } scheduledOrderEvents { __typename ...OrderSubscriptionEvent } canOrderToday }"

    /**
     * Must equal the operation name written after "mutation" in the document.
     */
    const val OPERATION_NAME: String = "CreateSubscription"
  }
}
