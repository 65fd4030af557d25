/*
 * Describes, as a tree of Apollo compiled selections, every field read for a client-facing order:
 * store details, discounts, vouchers, loyalty, totals, items, charges, fulfillment and several
 * feedback survey plans. Each private list holds the sub-selections of one object field and is
 * attached by `selections(...)` to the field that owns it, so the structure nests from `__root`
 * down to scalar leaves. Four branches hand off to other selection objects through typed
 * fragments. Because the lists are plain vals of one object, each must be declared above any list
 * that references it, since Kotlin initializes them top to bottom and a later one would still be
 * null.
 */
package com.pos.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pos.type.AppliedDiscount
import com.pos.type.BusinessHours
import com.pos.type.CaptureStatus
import com.pos.type.Charge
import com.pos.type.ChargeAccount
import com.pos.type.ChargeCard
import com.pos.type.ChargeCardBrand
import com.pos.type.ChargeCash
import com.pos.type.ChargePaymentMethod
import com.pos.type.ChargePaymentMethodType
import com.pos.type.ChargeTotal
import com.pos.type.Currency
import com.pos.type.Customer
import com.pos.type.Discount
import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLFloat
import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.Money
import com.pos.type.MoreDetailPrompt
import com.pos.type.OrderAddress
import com.pos.type.OrderFeedbackQuestion
import com.pos.type.OrderFeedbackQuestionSpecialType
import com.pos.type.OrderFeedbackQuestionType
import com.pos.type.OrderFeedbackStatus
import com.pos.type.OrderFeedbackSurveyPlan
import com.pos.type.OrderFeedbackSurveyType
import com.pos.type.OrderFulfillment
import com.pos.type.OrderFulfillmentDelivery
import com.pos.type.OrderFulfillmentPickup
import com.pos.type.OrderFulfillmentShipping
import com.pos.type.OrderFulfillmentStatus
import com.pos.type.OrderFulfillmentTerminal
import com.pos.type.OrderItem
import com.pos.type.OrderItemZendeLin
import com.pos.type.OrderItemModifier
import com.pos.type.OrderItemModifierOption
import com.pos.type.OrderLoyaltySummary
import com.pos.type.OrderPaymentStatus
import com.pos.type.OrderRewardProduct
import com.pos.type.OrderStore
import com.pos.type.OrderStoreLocation
import com.pos.type.OrderSubscriptionMetadata
import com.pos.type.OrderTotals
import com.pos.type.OrderUpsell
import com.pos.type.PlaceInLine
import com.pos.type.Product
import com.pos.type.Schedule
import com.pos.type.Source
import com.pos.type.SourceType
import com.pos.type.Voucher

/**
 * Holds no state beyond immutable lists built once when the object is first initialized; only
 * `__root` is public, and every private list exists solely to be nested into it.
 */
object ClientOrderSelections {
  /**
   * Leaf selection under `store.storeLocation`; both coordinates are non-null strings, though the
   * location object itself may be null.
   */
  private val __storeLocation: List<CompiledSelection> = listOf(
    CompiledField.Builder("latitude", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("longitude", GraphQLString.type.notNull()).build()
  )

  /**
   * Fields of the non-null `store` object; the two Stripe-related strings are nullable, while
   * name, phone and address are required, and `storeLocation` nests `__storeLocation`.
   */
  private val __store: List<CompiledSelection> = listOf(
    CompiledField.Builder("stripeRegion", GraphQLString.type).build(),
    CompiledField.Builder("stripePublishableKey", GraphQLString.type).build(),
    CompiledField.Builder("storeName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("storePhone", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("storeAddress", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("storeLocation", OrderStoreLocation.type).selections(__storeLocation).build()
  )

  /**
   * Amount inside a discount's `Money`; kept as its own list even though it matches `__amount2`,
   * so editing one does not change the voucher branch.
   */
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder("amount", GraphQLInt.type.notNull()).build()
  )

  /**
   * Fields of one discount; both `amount` and `rate` are nullable, and `amount` reads only the
   * integer amount, not a currency.
   */
  private val __discount: List<CompiledSelection> = listOf(
    CompiledField.Builder("discountId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("amount", Money.type).selections(__amount).build(),
    CompiledField.Builder("rate", GraphQLFloat.type).build()
  )

  /**
   * Each applied discount contributes only its nested `discount` object.
   */
  private val __appliedDiscounts: List<CompiledSelection> = listOf(
    CompiledField.Builder("discount", Discount.type).selections(__discount).build()
  )

  /**
   * Voucher product name, nullable.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type).build()
  )

  /**
   * Voucher amount selection, separate from the discount amount list.
   */
  private val __amount2: List<CompiledSelection> = listOf(
    CompiledField.Builder("amount", GraphQLInt.type.notNull()).build()
  )

  /**
   * Fields of each voucher; `product` is read through `__product` for its name, while `productId`
   * and `exclusiveProductId` are plain nullable strings.
   */
  private val __vouchers: List<CompiledSelection> = listOf(
    CompiledField.Builder("voucherId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("product", Product.type).selections(__product).build(),
    CompiledField.Builder("amount", Money.type).selections(__amount2).build(),
    CompiledField.Builder("productId", GraphQLString.type).build(),
    CompiledField.Builder("exclusiveProductId", GraphQLString.type).build(),
    CompiledField.Builder("rate", GraphQLFloat.type).build()
  )

  /**
   * Unlike the other Money selections here, this one also reads `currency`, and both fields are
   * non-null.
   */
  private val __userAccountBalance: List<CompiledSelection> = listOf(
    CompiledField.Builder("amount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("currency", Currency.type.notNull()).build()
  )

  /**
   * Loyalty figures; all five fields are non-null, so a present summary carries every value, while
   * the summary itself may be null at the root.
   */
  private val __loyaltySummary: List<CompiledSelection> = listOf(
    CompiledField.Builder("pointsEarned", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("centValueForSingleRedemption", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("pointQuantityForSingleRedemption", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("userAccountBalance",
        Money.type.notNull()).selections(__userAccountBalance).build(),
    CompiledField.Builder("loyaltyAccountBalance", GraphQLInt.type.notNull()).build()
  )

  /**
   * `__typename` is selected with the fragment so the runtime can match the object's type against
   * the fragment's possible types, here only `OrderTotals`; the actual fields come from
   * `OrderTotalFragmentSelections.__root`.
   */
  private val __totals: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("OrderTotals", listOf("OrderTotals")).selections(OrderTotalFragmentSelections.__root).build()
  )

  /**
   * Same typename-plus-fragment pattern, delegating the customer's fields to
   * `ClientCustomerSelections.__root`.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Customer", listOf("Customer")).selections(ClientCustomerSelections.__root).build()
  )

  /**
   * `options` is a nullable list of non-null strings, so the list may be absent but never holds
   * null entries.
   */
  private val __moreDetailPrompt: List<CompiledSelection> = listOf(
    CompiledField.Builder("headerText", GraphQLString.type).build(),
    CompiledField.Builder("options", GraphQLString.type.notNull().list()).build()
  )

  /**
   * Fields of each feedback question; `questionId`, `text` and the `type` enum are required, and
   * `moreDetailPrompt` nests `__moreDetailPrompt`.
   */
  private val __feedbackQuestions: List<CompiledSelection> = listOf(
    CompiledField.Builder("questionId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("crumbValue", GraphQLInt.type).build(),
    CompiledField.Builder("icon", GraphQLString.type).build(),
    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type",
        OrderFeedbackQuestionType.type.notNull()).build(),
    CompiledField.Builder("specialType", OrderFeedbackQuestionSpecialType.type).build(),
    CompiledField.Builder("surveyType", OrderFeedbackSurveyType.type).build(),
    CompiledField.Builder("moreDetailTrigger", GraphQLString.type).build(),
    CompiledField.Builder("moreDetailPrompt",
        MoreDetailPrompt.type).selections(__moreDetailPrompt).build()
  )

  /**
   * Only the required id is read from an item's `zendeLin` object.
   */
  private val __zendeLin: List<CompiledSelection> = listOf(
    CompiledField.Builder("recipientListId", GraphQLID.type.notNull()).build()
  )

  /**
   * Product id for an order item; distinct from `__product`, which reads the name for vouchers.
   */
  private val __product1: List<CompiledSelection> = listOf(
    CompiledField.Builder("productId", GraphQLID.type.notNull()).build()
  )

  /**
   * Option id plus a nullable quantity for each chosen modifier option.
   */
  private val __options1: List<CompiledSelection> = listOf(
    CompiledField.Builder("modifierOptionId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("quantity", GraphQLInt.type).build()
  )

  /**
   * `options` is a non-null list of non-null options, so each modifier always yields a list,
   * possibly empty, with no null elements.
   */
  private val __modifiers: List<CompiledSelection> = listOf(
    CompiledField.Builder("modifierId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("options",
        OrderItemModifierOption.type.notNull().list().notNull()).selections(__options1).build()
  )

  /**
   * Per-item selection: nullable `zendeLin` and `product`, and a nullable list of non-null
   * modifiers.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder("zendeLin",
        OrderItemZendeLin.type).selections(__zendeLin).build(),
    CompiledField.Builder("product", Product.type).selections(__product1).build(),
    CompiledField.Builder("modifiers",
        OrderItemModifier.type.notNull().list()).selections(__modifiers).build()
  )

  /**
   * Charge total amount; unlike the Money amounts above, this one is nullable.
   */
  private val __total: List<CompiledSelection> = listOf(
    CompiledField.Builder("amount", GraphQLInt.type).build()
  )

  /**
   * Card brand enum and last four digits, both nullable.
   */
  private val __card: List<CompiledSelection> = listOf(
    CompiledField.Builder("brand", ChargeCardBrand.type).build(),
    CompiledField.Builder("last4", GraphQLString.type).build()
  )

  /**
   * Required account id for account-based charges.
   */
  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder("accountId", GraphQLString.type.notNull()).build()
  )

  /**
   * Cash change given; identical in shape to `__received` but kept as its own list.
   */
  private val __change: List<CompiledSelection> = listOf(
    CompiledField.Builder("amount", GraphQLInt.type.notNull()).build()
  )

  /**
   * Cash amount received, required when `received` is present.
   */
  private val __received: List<CompiledSelection> = listOf(
    CompiledField.Builder("amount", GraphQLInt.type.notNull()).build()
  )

  /**
   * Both `change` and `received` are non-null Money objects whenever the `cash` branch is present.
   */
  private val __cash: List<CompiledSelection> = listOf(
    CompiledField.Builder("change",
        Money.type.notNull()).selections(__change).build(),
    CompiledField.Builder("received",
        Money.type.notNull()).selections(__received).build()
  )

  /**
   * Payment method carries a nullable type enum plus three nullable branches (card, account,
   * cash); all three are selected and the response decides which are filled.
   */
  private val __paymentMethod: List<CompiledSelection> = listOf(
    CompiledField.Builder("type", ChargePaymentMethodType.type).build(),
    CompiledField.Builder("card", ChargeCard.type).selections(__card).build(),
    CompiledField.Builder("account", ChargeAccount.type).selections(__account).build(),
    CompiledField.Builder("cash", ChargeCash.type).selections(__cash).build()
  )

  /**
   * Each charge reads its required id, a nullable total and a nullable payment method.
   */
  private val __charges: List<CompiledSelection> = listOf(
    CompiledField.Builder("chargeId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("total", ChargeTotal.type).selections(__total).build(),
    CompiledField.Builder("paymentMethod",
        ChargePaymentMethod.type).selections(__paymentMethod).build()
  )

  /**
   * Only the line number, required when `placeInLine` is present.
   */
  private val __placeInLine: List<CompiledSelection> = listOf(
    CompiledField.Builder("lineNumber", GraphQLInt.type.notNull()).build()
  )

  /**
   * Timezone of the source's business hours, nullable.
   */
  private val __businessHours: List<CompiledSelection> = listOf(
    CompiledField.Builder("timezone", GraphQLString.type).build()
  )

  /**
   * Fields of the non-null `source` object: an optional arrival description and optional business
   * hours.
   */
  private val __source: List<CompiledSelection> = listOf(
    CompiledField.Builder("arrivalDescription", GraphQLString.type).build(),
    CompiledField.Builder("businessHours",
        BusinessHours.type).selections(__businessHours).build()
  )

  /**
   * Shipping address reads only the formatted string; `__address1` has the same shape for
   * delivery.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder("formattedAddress", GraphQLString.type).build()
  )

  /**
   * Shipping fulfillment details, all nullable; field names are sent verbatim, so
   * `shippmentOrderId` must keep this exact spelling to match the schema.
   */
  private val __shipping: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("address", OrderAddress.type).selections(__address).build(),
    CompiledField.Builder("trackingNumber", GraphQLString.type).build(),
    CompiledField.Builder("shippmentOrderId", GraphQLString.type).build(),
    CompiledField.Builder("shipmentTransactionId", GraphQLString.type).build(),
    CompiledField.Builder("trackingUrlProvider", GraphQLString.type).build()
  )

  /**
   * Pickup time is required; the name, arrival flag and arrival description are nullable.
   */
  private val __pickup: List<CompiledSelection> = listOf(
    CompiledField.Builder("pickupAt", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("customerArrived", GraphQLBoolean.type).build(),
    CompiledField.Builder("customerArrivedDescription", GraphQLString.type).build()
  )

  /**
   * Delivery address, reading only the formatted string.
   */
  private val __address1: List<CompiledSelection> = listOf(
    CompiledField.Builder("formattedAddress", GraphQLString.type).build()
  )

  /**
   * Delivery window start and end are both required strings; name and address are nullable.
   */
  private val __delivery: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("address", OrderAddress.type).selections(__address1).build(),
    CompiledField.Builder("deliveryWindowEnd", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("deliveryWindowStart", GraphQLString.type.notNull()).build()
  )

  /**
   * Terminal fulfillment; all four fields are nullable.
   */
  private val __terminal: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("phoneNumber", GraphQLString.type).build(),
    CompiledField.Builder("pickupAt", GraphQLString.type).build(),
    CompiledField.Builder("isCatering", GraphQLBoolean.type).build()
  )

  /**
   * Fulfillment `status` is required; each of the four nullable branches nests its own list.
   */
  private val __fulfillment: List<CompiledSelection> = listOf(
    CompiledField.Builder("status",
        OrderFulfillmentStatus.type.notNull()).build(),
    CompiledField.Builder("shipping",
        OrderFulfillmentShipping.type).selections(__shipping).build(),
    CompiledField.Builder("pickup", OrderFulfillmentPickup.type).selections(__pickup).build(),
    CompiledField.Builder("delivery",
        OrderFulfillmentDelivery.type).selections(__delivery).build(),
    CompiledField.Builder("terminal",
        OrderFulfillmentTerminal.type).selections(__terminal).build()
  )

  /**
   * Survey plan fields for the right-after-reception alias; both values are required when the plan
   * is present.
   */
  private val __feedbackQuestionsV2: List<CompiledSelection> = listOf(
    CompiledField.Builder("hasQuestions", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("crumbRewardValue", GraphQLInt.type.notNull()).build()
  )

  /**
   * Same fields for the after-eating alias, held in a separate list so the two aliased fields own
   * distinct selection objects.
   */
  private val __feedbackQuestionsV21: List<CompiledSelection> = listOf(
    CompiledField.Builder("hasQuestions", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("crumbRewardValue", GraphQLInt.type.notNull()).build()
  )

  /**
   * Schedule fields come from `SubscriptionScheduleSelections.__root` through a fragment on
   * `Schedule`.
   */
  private val __schedule: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Schedule", listOf("Schedule")).selections(SubscriptionScheduleSelections.__root).build()
  )

  /**
   * Subscription metadata; `addressId` and `schedule` are both required whenever the metadata
   * object is present.
   */
  private val __orderSubscriptionMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder("addressId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("schedule",
        Schedule.type.notNull()).selections(__schedule).build()
  )

  /**
   * Each reward product delegates its fields to `OrderRewardProductSelections.__root`.
   */
  private val __rewardProducts: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("OrderRewardProduct", listOf("OrderRewardProduct")).selections(OrderRewardProductSelections.__root).build()
  )

  /**
   * Upsell delegates its fields to `OrderUpsellSelections.__root`.
   */
  private val __upsell: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("OrderUpsell", listOf("OrderUpsell")).selections(OrderUpsellSelections.__root).build()
  )

  /**
   * Top-level order selection and the only public member. `feedbackStatusV2` and
   * `feedbackQuestionsV2` each appear twice: once with feedbackType RIGHT_AFTER_RECEPTION and once
   * with AFTER_EATING, all at feedbackVersion 2. Aliases give each pair distinct response keys,
   * e.g. `feedbackStatusRightAfterReception` versus `feedbackStatusAfterEating`, and the differing
   * arguments keep the values apart in any cache keyed by field name plus arguments. Dropping an
   * alias would make two selections collide on one response key.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("orderId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("storeId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("store",
        OrderStore.type.notNull()).selections(__store).build(),
    CompiledField.Builder("paymentStatus",
        OrderPaymentStatus.type.notNull()).build(),
    CompiledField.Builder("captureStatus", CaptureStatus.type).build(),
    CompiledField.Builder("sourceId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("sourceType", SourceType.type.notNull()).build(),
    CompiledField.Builder("completedAt", GraphQLString.type).build(),
    CompiledField.Builder("createdAt", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("appliedDiscounts",
        AppliedDiscount.type.notNull().list()).selections(__appliedDiscounts).build(),
    CompiledField.Builder("vouchers",
        Voucher.type.notNull().list()).selections(__vouchers).build(),
    CompiledField.Builder("loyaltySummary",
        OrderLoyaltySummary.type).selections(__loyaltySummary).build(),
    CompiledField.Builder("receiptId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("totals", OrderTotals.type).selections(__totals).build(),
    CompiledField.Builder("customer", Customer.type).selections(__customer).build(),
    CompiledField.Builder("feedbackStatus",
        OrderFeedbackStatus.type.notNull()).build(),
    CompiledField.Builder("feedbackQuestions",
        OrderFeedbackQuestion.type.notNull().list()).selections(__feedbackQuestions).build(),
    CompiledField.Builder("items",
        OrderItem.type.notNull().list().notNull()).selections(__items).build(),
    CompiledField.Builder("charges",
        Charge.type.notNull().list()).selections(__charges).build(),
    CompiledField.Builder("placeInLine", PlaceInLine.type).selections(__placeInLine).build(),
    CompiledField.Builder("source", Source.type.notNull()).selections(__source).build(),
    CompiledField.Builder("fulfillmentStatus",
        OrderFulfillmentStatus.type.notNull()).build(),
    CompiledField.Builder("fulfillment", OrderFulfillment.type).selections(__fulfillment).build(),
    CompiledField.Builder("feedbackStatusV2", OrderFeedbackStatus.type).alias("feedbackStatusRightAfterReception").arguments(listOf(
        CompiledArgument.Builder("feedbackType", "RIGHT_AFTER_RECEPTION").build(),
        CompiledArgument.Builder("feedbackVersion", 2).build()
      )).build(),
    CompiledField.Builder("feedbackQuestionsV2", OrderFeedbackSurveyPlan.type).alias("feedbackPlanRightAfterReception").arguments(listOf(
        CompiledArgument.Builder("feedbackType", "RIGHT_AFTER_RECEPTION").build(),
        CompiledArgument.Builder("feedbackVersion", 2).build(),
        CompiledArgument.Builder("includeDynamicData", false).build()
      )).selections(__feedbackQuestionsV2).build(),
    CompiledField.Builder("feedbackStatusV2", OrderFeedbackStatus.type).alias("feedbackStatusAfterEating").arguments(listOf(
        CompiledArgument.Builder("feedbackType", "AFTER_EATING").build(),
        CompiledArgument.Builder("feedbackVersion", 2).build()
      )).build(),
    CompiledField.Builder("feedbackQuestionsV2", OrderFeedbackSurveyPlan.type).alias("feedbackPlanAfterEating").arguments(listOf(
        CompiledArgument.Builder("feedbackType", "AFTER_EATING").build(),
        CompiledArgument.Builder("feedbackVersion", 2).build(),
        CompiledArgument.Builder("includeDynamicData", false).build()
      )).selections(__feedbackQuestionsV21).build(),
    CompiledField.Builder("isCancellable", GraphQLBoolean.type).build(),
    CompiledField.Builder("subscriptionId", GraphQLID.type).build(),
    CompiledField.Builder("orderSubscriptionMetadata",
        OrderSubscriptionMetadata.type).selections(__orderSubscriptionMetadata).build(),
    CompiledField.Builder("rewardProducts",
        OrderRewardProduct.type.notNull().list()).selections(__rewardProducts).build(),
    CompiledField.Builder("upsell", OrderUpsell.type).selections(__upsell).build(),
    CompiledField.Builder("isCatering", GraphQLBoolean.type).build()
  )
}
