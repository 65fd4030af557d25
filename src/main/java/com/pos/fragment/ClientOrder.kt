/*
 * Holds one order as read through a GraphQL fragment: ClientOrder implements Apollo's
 * Fragment.Data, and each nested data class mirrors one nested selection, so the classes follow
 * the shape of the response instead of sharing types across branches. The classes only carry
 * values and have no methods of their own, while Kotlin's data class supplies equality, hashing,
 * copy and toString. Nested types that pair a __typename with one field, such as Totals, Customer,
 * RewardProduct and Upsell, wrap another fragment's data instead of listing fields. Non-null
 * properties must be given when an instance is built, while nullable ones can hold null.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment
import com.pos.type.CaptureStatus
import com.pos.type.ChargeCardBrand
import com.pos.type.ChargePaymentMethodType
import com.pos.type.Currency
import com.pos.type.OrderFeedbackQuestionSpecialType
import com.pos.type.OrderFeedbackQuestionType
import com.pos.type.OrderFeedbackStatus
import com.pos.type.OrderFeedbackSurveyType
import com.pos.type.OrderFulfillmentStatus
import com.pos.type.OrderPaymentStatus
import com.pos.type.SourceType

/**
 * subscriptionTotal is the only property with a default, so code that builds an order may leave it
 * out and it becomes null, while every other property has to be passed.
 */
data class ClientOrder(
    val orderId: String,
    val storeId: String,
    val store: Store,
    val paymentStatus: OrderPaymentStatus,
    val captureStatus: CaptureStatus?,
    val sourceId: String,
    val sourceType: SourceType,
    val completedAt: String?,
    val createdAt: String,
    val appliedDiscounts: List<AppliedDiscount>?,
    val vouchers: List<Voucher>?,
    val loyaltySummary: LoyaltySummary?,
    val receiptId: String,
    val totals: Totals?,
    val customer: Customer?,
    val feedbackStatus: OrderFeedbackStatus,
    @property:Deprecated("No longer supported")
    val feedbackQuestions: List<FeedbackQuestion>?,
    val items: List<Item>,
    val charges: List<Charge>?,
    val placeInLine: PlaceInLine?,
    val source: Source,
    val fulfillmentStatus: OrderFulfillmentStatus,
    val fulfillment: Fulfillment?,
    val feedbackStatusRightAfterReception: OrderFeedbackStatus?,
    val feedbackPlanRightAfterReception: FeedbackPlanRightAfterReception?,
    val feedbackStatusAfterEating: OrderFeedbackStatus?,
    val feedbackPlanAfterEating: FeedbackPlanAfterEating?,
    val isCancellable: Boolean?,
    val subscriptionId: String?,
    val orderSubscriptionMetadata: OrderSubscriptionMetadata?,
    val rewardProducts: List<RewardProduct>?,
    val upsell: Upsell?,
    val isCatering: Boolean?,
    val subscriptionTotal: SubscriptionTotal? = null,
) : Fragment.Data {
    /**
     * The totals of the subscription that the order starts, read like totals.
     */
    data class SubscriptionTotal(
        val __typename: String,
        val orderTotalFragment: OrderTotalFragment,
    )

    data class Account(
        val accountId: String,
    )

    /**
     * Address and Address1 have the same single field but are distinct types, so one can't be
     * passed where the other is expected; Shipping uses Address and Delivery uses Address1.
     */
    data class Address(
        val formattedAddress: String?,
    )

    data class Address1(
        val formattedAddress: String?,
    )

    /**
     * Discount uses Amount and Voucher uses Amount1, so the two are not interchangeable despite
     * the same shape.
     */
    data class Amount(
        val amount: Int,
    )

    data class Amount1(
        val amount: Int,
    )

    data class AppliedDiscount(
        val discount: Discount?,
    )

    data class BusinessHours(
        val timezone: String?,
    )

    data class Card(
        val brand: ChargeCardBrand?,
        val last4: String?,
    )

    /**
     * Keeps the received and change amounts as two separate wrapped values, and the class does not
     * compute one from the other.
     */
    data class Cash(
        val change: Change,
        val received: Received,
    )

    data class Change(
        val amount: Int,
    )

    /**
     * A charge can exist with a null total or payment method, so readers must handle both being
     * missing.
     */
    data class Charge(
        val chargeId: String,
        val total: Total?,
        val paymentMethod: PaymentMethod?,
    )

    data class Customer(
        val __typename: String,
        val clientCustomer: ClientCustomer,
    )

    data class Delivery(
        val name: String?,
        val address: Address1?,
        val deliveryWindowEnd: String,
        val deliveryWindowStart: String,
    )

    data class Discount(
        val discountId: String,
        val name: String,
        val description: String?,
        val amount: Amount?,
        val rate: Double?,
    )

    /**
     * Has the same fields as FeedbackPlanRightAfterReception but is a separate type, one for each
     * of the order's two feedback plans.
     */
    data class FeedbackPlanAfterEating(
        val hasQuestions: Boolean,
        val crumbRewardValue: Int,
    )

    data class FeedbackPlanRightAfterReception(
        val hasQuestions: Boolean,
        val crumbRewardValue: Int,
    )

    /**
     * moreDetailTrigger and moreDetailPrompt are both nullable and nothing here links them, so
     * either can be present without the other.
     */
    data class FeedbackQuestion(
        val questionId: String,
        val crumbValue: Int?,
        val icon: String?,
        val text: String,
        val type: OrderFeedbackQuestionType,
        val specialType: OrderFeedbackQuestionSpecialType?,
        val surveyType: OrderFeedbackSurveyType?,
        val moreDetailTrigger: String?,
        val moreDetailPrompt: MoreDetailPrompt?,
    )

    /**
     * Each of shipping, pickup, delivery and terminal is nullable, and nothing in the class
     * requires exactly one of them to be set.
     */
    data class Fulfillment(
        @property:Deprecated("No longer supported")
        val status: OrderFulfillmentStatus,
        val shipping: Shipping?,
        val pickup: Pickup?,
        val delivery: Delivery?,
        val terminal: Terminal?,
    )

    /**
     * Carries only a recipientListId, and Item.zendeLin may be null.
     */
    data class ZendeLin(
        val recipientListId: String,
    )

    /**
     * Refers to its product only by id through Product1, while Voucher's deprecated product uses
     * Product, which carries a name instead.
     */
    data class Item(
        val zendeLin: ZendeLin?,
        val product: Product1?,
        val modifiers: List<Modifier>?,
    )

    /**
     * Every field is non-null, and userAccountBalance pairs an amount with a Currency, while
     * loyaltyAccountBalance is a bare Int.
     */
    data class LoyaltySummary(
        val pointsEarned: Int,
        val centValueForSingleRedemption: Int,
        val pointQuantityForSingleRedemption: Int,
        val userAccountBalance: UserAccountBalance,
        val loyaltyAccountBalance: Int,
    )

    data class Modifier(
        val modifierId: String,
        val options: List<Option>,
    )

    data class MoreDetailPrompt(
        val headerText: String?,
        val options: List<String>?,
    )

    data class Option(
        val modifierOptionId: String,
        val quantity: Int?,
    )

    data class OrderSubscriptionMetadata(
        val addressId: String,
        val schedule: Schedule,
    )

    /**
     * card, account and cash are all nullable, and the class does not tie which one is filled to
     * the value of type.
     */
    data class PaymentMethod(
        val type: ChargePaymentMethodType?,
        val card: Card?,
        val account: Account?,
        val cash: Cash?,
    )

    data class Pickup(
        val pickupAt: String,
        val name: String?,
        val customerArrived: Boolean?,
        val customerArrivedDescription: String?,
    )

    data class PlaceInLine(
        val lineNumber: Int,
    )

    data class Product(
        val name: String?,
    )

    data class Product1(
        val productId: String,
    )

    data class Received(
        val amount: Int,
    )

    data class RewardProduct(
        val __typename: String,
        val orderRewardProduct: OrderRewardProduct,
    )

    data class Schedule(
        val __typename: String,
        val subscriptionSchedule: SubscriptionSchedule,
    )

    data class Shipping(
        val name: String?,
        val address: Address?,
        val trackingNumber: String?,
        val shippmentOrderId: String?,
        val shipmentTransactionId: String?,
        val trackingUrlProvider: String?,
    )

    data class Source(
        val arrivalDescription: String?,
        val businessHours: BusinessHours?,
    )

    /**
     * The two Stripe values and storeLocation can be null, while the name, phone and address
     * strings are always present.
     */
    data class Store(
        val stripeRegion: String?,
        val stripePublishableKey: String?,
        val storeName: String,
        val storePhone: String,
        val storeAddress: String,
        val storeLocation: StoreLocation?,
    )

    /**
     * Latitude and longitude stay as strings and are not parsed into numbers here.
     */
    data class StoreLocation(
        val latitude: String,
        val longitude: String,
    )

    data class Terminal(
        val name: String?,
        val phoneNumber: String?,
        val pickupAt: String?,
        val isCatering: Boolean?,
    )

    data class Total(
        val amount: Int?,
    )

    data class Totals(
        val __typename: String,
        val orderTotalFragment: OrderTotalFragment,
    )

    data class Upsell(
        val __typename: String,
        val orderUpsell: OrderUpsell,
    )

    data class UserAccountBalance(
        val amount: Int,
        val currency: Currency,
    )

    /**
     * amount and rate are both nullable, and no code in this class chooses between them, so a
     * reader has to handle either, both or neither being set.
     */
    data class Voucher(
        val voucherId: String,
        @property:Deprecated("No longer supported")
        val product: Product?,
        val amount: Amount1?,
        val productId: String?,
        val exclusiveProductId: String?,
        val rate: Double?,
    )
}
