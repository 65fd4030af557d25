/*
 * Defines a GraphQL query with no variables that reads the customer's order subscriptions and
 * subscription eligibility status, for use with the Apollo Kotlin runtime. The runtime takes the
 * request identity from id(), document() and name(), and the selection tree from rootField(). It
 * decodes the response with the adapter returned by adapter() into the nested Data, Customer and
 * Customer1 classes. Each subscription and the status object pairs its __typename with a fragment
 * class holding the actual fields. Instances hold no state, so every instance is interchangeable
 * with any other.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.Subscriptions_ResponseAdapter
import com.pos.fragment.CustomerOrderSubscription
import com.pos.fragment.SubscriptionEligibilityStatus
import com.pos.selections.SubscriptionsSelections

class Subscriptions : Query<Subscriptions.Data> {
  companion object {
    /**
     * id() returns this fixed value unchanged. Nothing at runtime derives it from
     * OPERATION_DOCUMENT, so editing the document text leaves this value as it is.
     */
    const val OPERATION_ID: String =
        "efea97409f3b7da0c4ae1b00f7ee097b9e9d1957216acf015839dc15f6be1475"

    /**
     * name() returns this value, and it matches the operation name written after the query keyword
     * in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "Subscriptions"

    /**
     * The server checks this text as one GraphQL document, so every fragment reached through a
     * spread must be defined here and none may go unused. CustomerOrderSubscription reaches
     * OrderTotalFragment, which reaches TalsabexProduct, which reaches TalsabexModifier and then
     * TalsabexOption.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Subscriptions { customer { customer { orderSubscriptions { __typename ...CustomerOrderSubscription } customerSubscriptionStatus { __typename ...SubscriptionEligibilityStatus } } } }  fragment SubscriptionSchedule on Schedule { weekOfMonth dayOfWeek time timezone }  fragment CrustClubProductIngredient on ProductIngredient { image name quantityDescription }  fragment TalsabexOption on ProductModifierOption { optionId order prefillQuantity defaultQuantity name image price overrideId specialType isMysteryCookie startDate endDate metadata { cookieId iceCreamId hasSoftTopping nameWithoutPartner featuredPartner featuredPartnerLogo servingMethod newRecipeCallout calorieInformation { total perServing servingSize } allergyInformation { dairy description egg milk peanut sesameSeeds soy treeNut wheat } soldOut catering { isPermanent isWeeklyFlavor packagingDisallowsSoftTopping packagingCookieCount packagingAllowsGiftWrapping packagingUnavailableForMinis } } }  fragment TalsabexModifier on ProductModifier { modifierId name description image specialType specialSubtypes minSelectionPerOption selectionIncrement maxSelection minSelection allowsMultipleOfSameOption metadata { catering { weeklyMinSelection weeklyIncrementValue nonWeeklyMinSelection nonWeeklyIncrementValue } } options { __typename ...TalsabexOption } }  fragment TalsabexProduct on Product { productId name description abbreviatedName image posImage giftingImage online hidden specialType taxesAndFeesExempt menuName menuSubtitle updatedAt productCategoryId sort highlightImageTag highlightTag ingredients { __typename ...CrustClubProductIngredient } modifiers { __typename ...TalsabexModifier } }  fragment ClientCard on StripePaymentMethod { card { fingerprint last4 brand expirationMonth expirationYear } }  fragment CustomerPaymentMethod on StripePaymentMethod { __typename id type ...ClientCard }  fragment SelectedOptionsFragment on OrderLineItemModifierOption { optionId optionName quantity image price }  fragment OrderLineItemModifierFragment on TotalsLineItem { modifiers { modifierId modifierName specialType selectedOptions { __typename ...SelectedOptionsFragment } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }  fragment TaxesAndFeesBreakdownItem on OrderTaxesAndFeesBreakdownItem { type name percentage amount { amount currency } }  fragment OrderTotalFragment on OrderTotals { subtotalWithoutOrderLevelDiscounts { currency amount } discounts { specialType rate name } total { currency amount } subtotal { currency amount } tip { currency amount } deliveryFee { currency amount } shippingFee { currency amount } items { __typename priceWithDiscounts price product { __typename ...TalsabexProduct } ...OrderLineItemModifierFragment quantity } lineItems { productId name total image price priceWithAdjustments quantity product { __typename ...TalsabexProduct } sentDigitalGiftCards { __typename ...SentDigitalGiftCard } modifiers { modifierId modifierName specialType specialSubtypes selectedOptions { __typename ...SelectedOptionsFragment } } } taxesAndFeesBreakdown { items { __typename ...TaxesAndFeesBreakdownItem } } salesTax { amount { amount currency } percentage } serviceFees { amount { amount currency } percentage } extraReceiptDetails { label text } }  fragment OrderSubscriptionEvent on OrderSubscriptionEvent { orderUpdated eventDate failureMetadata { type } blockedMetadata { reason } orderSubscriptionEventId state order { orderId fulfillmentStatus fulfillment { delivery { deliveryWindowStart } pickup { pickupAt } } totals { __typename ...OrderTotalFragment } items { productId modifiers { options { modifierOptionId } } } } }  fragment CustomerOrderSubscription on OrderSubscription { orderSubscriptionId name addressId address { formattedAddress name } schedule { __typename ...SubscriptionSchedule } items { product { __typename ...TalsabexProduct } } sourceId source { maximumSingleOrderSize } storeId store { storeName storeAddress } paymentMethod { __typename ...CustomerPaymentMethod } sourceType orderTotals { __typename ...OrderTotalFragment } upcomingOrderEvents { __typename ...OrderSubscriptionEvent } scheduledOrderEvents { __typename ...OrderSubscriptionEvent } canOrderToday }  fragment SubscriptionEligibilityStatus on CustomerSubscriptionStatus { canViewSubscriptions allowedToSubscribe dateAllowedToSubscribe daysTillAllowedToSubscribe canViewProcessEarly upsellEnabled }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The writer is left untouched, so no variable fields are emitted for this request.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have variables
  }

  /**
   * obj() wraps the Data adapter so it reads a whole JSON object, and parsing through it yields
   * the Data tree declared below.
   */
  override fun adapter(): Adapter<Data> = Subscriptions_ResponseAdapter.Data.obj()

  /**
   * A new CompiledField is built on every call: a root named "data" of the schema Query type,
   * whose children come from SubscriptionsSelections.__root and mirror the query's field and
   * fragment layout.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.pos.type.Query.type)
          .selections(SubscriptionsSelections.__root)
          .build()

  /**
   * There are no constructor parameters or fields, so the runtime class alone decides equality.
   * For example, Subscriptions() == Subscriptions() is true, while any other class compares
   * unequal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashing the class keeps this consistent with equals, so all instances share one hash code.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * The top customer field is nullable, so callers must check it before reading anything deeper.
   */
  data class Data(
    val customer: Customer?,
  ) : Query.Data

  /**
   * The inner customer is also nullable, which gives two separate null checks before any
   * subscription data can be reached.
   */
  data class Customer(
    val customer: Customer1?,
  )

  /**
   * Unlike the two levels above, both fields here are declared non-null. An absent subscription
   * list can only show up as an empty list, and the status object is always expected to be
   * present.
   */
  data class Customer1(
    val orderSubscriptions: List<OrderSubscription>,
    val customerSubscriptionStatus: CustomerSubscriptionStatus,
  )

  /**
   * __typename is kept beside the fragment because the document asks for __typename before each
   * ...CustomerOrderSubscription spread. The subscription's real fields are read through
   * customerOrderSubscription.
   */
  data class OrderSubscription(
    val __typename: String,
    val customerOrderSubscription: CustomerOrderSubscription,
  )

  /**
   * The same layout is used for the status: the type name sits next to the
   * SubscriptionEligibilityStatus fragment, which holds the eligibility flags requested in the
   * document.
   */
  data class CustomerSubscriptionStatus(
    val __typename: String,
    val subscriptionEligibilityStatus: SubscriptionEligibilityStatus,
  )
}
