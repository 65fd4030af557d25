/*
 * Describes a variable-free GraphQL query for the customer's most recent order, whose fields all
 * come from the ClientOrder fragment and the fragments it pulls in. With no variables,
 * serializeVariables writes nothing and all instances are interchangeable, so equals and hashCode
 * compare only the class. The reply is decoded through adapter() into Data. In Data, customer and
 * myMostRecentOrder may each be null. An order that is present carries its __typename and the
 * ClientOrder fragment model.
 */
package com.pos

import com.pos.adapter.CurrentOrder_ResponseAdapter
import com.pos.fragment.ClientOrder
import com.pos.selections.CurrentOrderSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.pos.type.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * A plain class with no constructor properties, so equals and hashCode are written by hand below.
 */
class CurrentOrder : com.apollographql.apollo3.api.Query<CurrentOrder.Data> {
    public override fun adapter(): Adapter<Data> = CurrentOrder_ResponseAdapter.Data.obj()

    public override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.pos.type.Query.type)
      .selections(CurrentOrderSelections.__root)
      .build()

    public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
      // This operation has no variables
    }

    public override fun id(): String = OPERATION_ID

    public override fun document(): String = OPERATION_DOCUMENT

    public override fun name(): String = OPERATION_NAME

    /**
     * Any two CurrentOrder instances compare equal because the class holds no state. The check is
     * on the exact runtime class, so a subclass instance would not match, and null never matches.
     */
    public override fun equals(other: Any?): Boolean {
      return other != null && this::class == other::class
    }

    /**
     * Hashes the class object, so equal instances, which all share that class, also share a hash
     * code and keep the equals/hashCode contract.
     */
    public override fun hashCode(): Int = this::class.hashCode()

    public companion object {
      // Returned unchanged by id(). Unlike OPERATION_DOCUMENT, it is a compile-time constant.
      public const val OPERATION_ID: String =
          "d8080b6976354fd4ae0b3a00d73704fd884058b33280d2f6345b0f8a0d075939"

      // The text holds the query followed by every fragment it references directly or through
      // other fragments, such as ClientOrder, OrderTotalFragment and SelectedOptionsFragment,
      // separated by whitespace. Fragment spreads are selected together with __typename. It also
      // uses aliases: feedbackStatusV2 and feedbackQuestionsV2 each appear twice, once with
      // RIGHT_AFTER_RECEPTION and once with AFTER_EATING, so the response keys are the alias
      // names.
      public val OPERATION_DOCUMENT: String
         get() = "query CurrentOrder { customer { myMostRecentOrder { __typename ...ClientOrder } } }  fragment SelectedOptionsFragment on OrderLineItemModifierOption { optionId optionName quantity image price }  fragment OrderLineItemModifierFragment on TotalsLineItem { modifiers { modifierId modifierName specialType selectedOptions { __typename ...SelectedOptionsFragment } } }  fragment SentDigitalGiftCard on SentDigitalGiftCard { digitalGiftCard { name image } currency sentDigitalGiftCardId amount deliveryDate acknowledgedAt status recipientName recipientPhone recipientUserId senderName senderUserId senderBusinessName senderBusinessImageUrl message videoUrl replyMessage replyVideoUrl }  fragment TaxesAndFeesBreakdownItem on OrderTaxesAndFeesBreakdownItem { type name percentage amount { amount currency } }  fragment OrderTotalFragment on OrderTotals { subtotalWithoutOrderLevelDiscounts { currency amount } discounts { specialType rate name } total { currency amount } subtotal { currency amount } tip { currency amount } deliveryFee { currency amount } shippingFee { currency amount } items { __typename priceWithDiscounts price ...OrderLineItemModifierFragment quantity } lineItems { productId name total image price priceWithAdjustments quantity sentDigitalGiftCards { __typename ...SentDigitalGiftCard } modifiers { modifierId modifierName specialType specialSubtypes selectedOptions { __typename ...SelectedOptionsFragment } } } taxesAndFeesBreakdown { items { __typename ...TaxesAndFeesBreakdownItem } } salesTax { amount { amount currency } percentage } serviceFees { amount { amount currency } percentage } extraReceiptDetails { label text } }  fragment ClientCustomer on Customer { userId name }  fragment SubscriptionSchedule on Schedule { weekOfMonth dayOfWeek time timezone }  fragment OrderRewardProduct on OrderRewardProduct { image name pointCostAtTimeOfOrder productId rewardProductId }  fragment OrderUpsellItemModifierOption on OrderUpsellItemModifierOption { optionId quantity }  fragment OrderUpsellItemModifier on OrderUpsellItemModifier { modifierId options { __typename ...OrderUpsellItemModifierOption } }  fragment OrderUpsellItem on OrderUpsellItem { applyModifiers { __typename ...OrderUpsellItemModifier } image name price productId }  fragment OrderUpsell on OrderUpsell { items { __typename ...OrderUpsellItem } title }  fragment ClientOrder on Order { orderId storeId store { stripeRegion stripePublishableKey storeName storePhone storeAddress storeLocation { latitude longitude } } paymentStatus captureStatus sourceId sourceType completedAt createdAt appliedDiscounts { discount { discountId name description amount { amount } rate } } vouchers { voucherId product { name } amount { amount } productId exclusiveProductId rate } loyaltySummary { pointsEarned centValueForSingleRedemption pointQuantityForSingleRedemption userAccountBalance { amount currency } loyaltyAccountBalance } receiptId totals { __typename ...OrderTotalFragment } customer { __typename ...ClientCustomer } feedbackStatus feedbackQuestions { questionId crumbValue icon text type specialType surveyType moreDetailTrigger moreDetailPrompt { headerText options } } items { zendeLin { recipientListId } product { productId } modifiers { modifierId options { modifierOptionId quantity } } } charges { chargeId total { amount } paymentMethod { type card { brand last4 } account { accountId } cash { change { amount } received { amount } } } } placeInLine { lineNumber } source { arrivalDescription businessHours { timezone } } fulfillmentStatus fulfillment { status shipping { name address { formattedAddress } trackingNumber shippmentOrderId shipmentTransactionId trackingUrlProvider } pickup { pickupAt name customerArrived customerArrivedDescription } delivery { name address { formattedAddress } deliveryWindowEnd deliveryWindowStart } terminal { name phoneNumber pickupAt isCatering } } feedbackStatusRightAfterReception: feedbackStatusV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2) feedbackPlanRightAfterReception: feedbackQuestionsV2(feedbackType: RIGHT_AFTER_RECEPTION, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } feedbackStatusAfterEating: feedbackStatusV2(feedbackType: AFTER_EATING, feedbackVersion: 2) feedbackPlanAfterEating: feedbackQuestionsV2(feedbackType: AFTER_EATING, feedbackVersion: 2, includeDynamicData: false) { hasQuestions crumbRewardValue } isCancellable subscriptionId orderSubscriptionMetadata { addressId schedule { __typename ...SubscriptionSchedule } } rewardProducts { __typename ...OrderRewardProduct } upsell { __typename ...OrderUpsell } isCatering }"

      public const val OPERATION_NAME: String = "CurrentOrder"
    }

    /**
     * Both customer and its myMostRecentOrder are nullable. Callers must handle a missing customer
     * and a customer with no recent order as separate cases.
     */
    public data class Data(
        val customer: Customer?,
    ) : com.apollographql.apollo3.api.Query.Data

    public data class Customer(
        val myMostRecentOrder: MyMostRecentOrder?,
    )

    /**
     * Holds the order's __typename next to the ClientOrder fragment model instead of copying its
     * fields, because the query selects the order only through ...ClientOrder plus __typename.
     * Order data is read through clientOrder.
     */
    public data class MyMostRecentOrder(
        val __typename: String,
        val clientOrder: ClientOrder,
    )
}
