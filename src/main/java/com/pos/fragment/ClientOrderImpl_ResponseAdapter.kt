package com.pos.fragment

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
import com.pos.type.adapter.CaptureStatus_ResponseAdapter
import com.pos.type.adapter.ChargeCardBrand_ResponseAdapter
import com.pos.type.adapter.ChargePaymentMethodType_ResponseAdapter
import com.pos.type.adapter.Currency_ResponseAdapter
import com.pos.type.adapter.OrderFeedbackQuestionSpecialType_ResponseAdapter
import com.pos.type.adapter.OrderFeedbackQuestionType_ResponseAdapter
import com.pos.type.adapter.OrderFeedbackStatus_ResponseAdapter
import com.pos.type.adapter.OrderFeedbackSurveyType_ResponseAdapter
import com.pos.type.adapter.OrderFulfillmentStatus_ResponseAdapter
import com.pos.type.adapter.OrderPaymentStatus_ResponseAdapter
import com.pos.type.adapter.SourceType_ResponseAdapter

import api.AdapterContext
import api.CustomScalarAdapters
import api.JsonAdapter
import api.ScalarAdapters
import api.list
import api.nullable
import api.obj

import json.JsonReader2
import json.JsonWriter2

/**
 * Holds one JsonAdapter per nested ClientOrder type. Each one reads fields by their position in
 * its RESPONSE_NAMES and writes them back in that same order. Scalars always use
 * CustomScalarAdapters.DEFAULT, and adapterContext is passed on only to nested object adapters.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ClientOrderImpl_ResponseAdapter {
  /**
   * Account is valid only with accountId present, because that value is forced with !!.
   */
  object Account : JsonAdapter<com.pos.fragment.ClientOrder.Account> {
    val RESPONSE_NAMES: List<String> = listOf("accountId")

    /**
     * Reads fields until selectName returns anything other than 0, then builds the result. The
     * same loop shape is used in every adapter below.
     */
    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.ClientOrder.Account {
      var accountId: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accountId = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      // Throws NullPointerException if "accountId" never appeared.
      return com.pos.fragment.ClientOrder.Account(
        accountId = accountId!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Account,
      adapterContext: AdapterContext
    ) {
      writer.name("accountId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.accountId)
    }
  }

  /**
   * Shape shared with Address1, but kept as a distinct type. Shipping uses Address and Delivery
   * uses Address1, so the two adapters cannot be swapped.
   */
  object Address : JsonAdapter<com.pos.fragment.ClientOrder.Address> {
    val RESPONSE_NAMES: List<String> = listOf("formattedAddress")

    /**
     * formattedAddress may be absent or null. Either way the result holds null.
     */
    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.ClientOrder.Address {
      var formattedAddress: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> formattedAddress = ScalarAdapters.nullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Address(
        formattedAddress = formattedAddress
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Address,
      adapterContext: AdapterContext
    ) {
      writer.name("formattedAddress")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.formattedAddress)
    }
  }

  /**
   * Same single nullable field as Address, but typed as ClientOrder.Address1 for Delivery.
   */
  object Address1 : JsonAdapter<com.pos.fragment.ClientOrder.Address1> {
    val RESPONSE_NAMES: List<String> = listOf("formattedAddress")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.ClientOrder.Address1 {
      var formattedAddress: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> formattedAddress = ScalarAdapters.nullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Address1(
        formattedAddress = formattedAddress
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Address1,
      adapterContext: AdapterContext
    ) {
      writer.name("formattedAddress")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.formattedAddress)
    }
  }

  /**
   * Amount belongs to Discount, and Amount1 to Voucher. Both hold a required Int.
   */
  object Amount : JsonAdapter<com.pos.fragment.ClientOrder.Amount> {
    val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.ClientOrder.Amount {
      var amount: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value is an Int, so amounts above 2,147,483,647 do not fit this field.
          0 -> amount = ScalarAdapters.intAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      // An Amount object without its "amount" key throws here, although the Amount itself is
      // optional in Discount.
      return com.pos.fragment.ClientOrder.Amount(
        amount = amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Amount,
      adapterContext: AdapterContext
    ) {
      writer.name("amount")
      ScalarAdapters.intAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.amount)
    }
  }

  /**
   * Same shape as Amount, typed for Voucher.amount.
   */
  object Amount1 : JsonAdapter<com.pos.fragment.ClientOrder.Amount1> {
    val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.ClientOrder.Amount1 {
      var amount: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = ScalarAdapters.intAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Amount1(
        amount = amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Amount1,
      adapterContext: AdapterContext
    ) {
      writer.name("amount")
      ScalarAdapters.intAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.amount)
    }
  }

  /**
   * Wraps an optional Discount. An AppliedDiscount whose "discount" is null or missing is still
   * built.
   */
  object AppliedDiscount : JsonAdapter<com.pos.fragment.ClientOrder.AppliedDiscount> {
    val RESPONSE_NAMES: List<String> = listOf("discount")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrder.AppliedDiscount {
      var discount: com.pos.fragment.ClientOrder.Discount? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The discount is read with the shared adapterContext, unlike scalar fields, which use
          // CustomScalarAdapters.DEFAULT.
          0 -> discount = Discount.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.AppliedDiscount(
        discount = discount
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.AppliedDiscount,
      adapterContext: AdapterContext
    ) {
      writer.name("discount")
      Discount.obj().nullable().toJson(writer, value.discount, adapterContext)
    }
  }

  /**
   * timezone is passed through as a nullable string and is not checked against any zone list here.
   */
  object BusinessHours : JsonAdapter<com.pos.fragment.ClientOrder.BusinessHours> {
    val RESPONSE_NAMES: List<String> = listOf("timezone")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrder.BusinessHours {
      var timezone: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timezone = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.BusinessHours(
        timezone = timezone
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.BusinessHours,
      adapterContext: AdapterContext
    ) {
      writer.name("timezone")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.timezone)
    }
  }

  /**
   * Both fields are optional. last4 stays a String, so a value such as "0042" keeps its leading
   * zeros.
   */
  object Card : JsonAdapter<com.pos.fragment.ClientOrder.Card> {
    val RESPONSE_NAMES: List<String> = listOf("brand", "last4")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.ClientOrder.Card {
      var brand: ChargeCardBrand? = null
      var last4: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // brand goes through the enum adapter wrapped in nullable, so null is a valid value.
          0 -> brand = ScalarAdapters.nullable(ChargeCardBrand_ResponseAdapter).fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          1 -> last4 = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Card(
        brand = brand,
        last4 = last4
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Card,
      adapterContext: AdapterContext
    ) {
      writer.name("brand")
      ScalarAdapters.nullable(ChargeCardBrand_ResponseAdapter).toJson(writer,
          CustomScalarAdapters.DEFAULT, value.brand)
      writer.name("last4")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.last4)
    }
  }

  /**
   * Unlike most objects here, both nested fields are required. A Cash object needs "change" and
   * "received", and each of those needs an "amount".
   */
  object Cash : JsonAdapter<com.pos.fragment.ClientOrder.Cash> {
    val RESPONSE_NAMES: List<String> = listOf("change", "received")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.ClientOrder.Cash {
      var change: com.pos.fragment.ClientOrder.Change? = null
      var received: com.pos.fragment.ClientOrder.Received? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without nullable(): change is not optional once a cash object is present.
          0 -> change = Change.obj().fromJson(reader, adapterContext)
          1 -> received = Received.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Throws if either "change" or "received" was missing.
      return com.pos.fragment.ClientOrder.Cash(
        change = change!!,
        received = received!!
      )
    }

    /**
     * Writes change before received, the same order as RESPONSE_NAMES (index 0 and index 1).
     */
    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Cash,
      adapterContext: AdapterContext
    ) {
      writer.name("change")
      Change.obj().toJson(writer, value.change, adapterContext)
      writer.name("received")
      Received.obj().toJson(writer, value.received, adapterContext)
    }
  }

  /**
   * Required Int amount. A change object without "amount" throws at construction.
   */
  object Change : JsonAdapter<com.pos.fragment.ClientOrder.Change> {
    val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.ClientOrder.Change {
      var amount: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = ScalarAdapters.intAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Change(
        amount = amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Change,
      adapterContext: AdapterContext
    ) {
      writer.name("amount")
      ScalarAdapters.intAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.amount)
    }
  }

  /**
   * chargeId is the only required field. A charge may have no total and no paymentMethod.
   */
  object Charge : JsonAdapter<com.pos.fragment.ClientOrder.Charge> {
    val RESPONSE_NAMES: List<String> = listOf("chargeId", "total", "paymentMethod")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.ClientOrder.Charge {
      var chargeId: String? = null
      var total: com.pos.fragment.ClientOrder.Total? = null
      var paymentMethod: com.pos.fragment.ClientOrder.PaymentMethod? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> chargeId = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          // "total" is index 1 and "paymentMethod" is index 2. Both are nullable objects.
          1 -> total = Total.obj().nullable().fromJson(reader, adapterContext)
          2 -> paymentMethod = PaymentMethod.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Throws NullPointerException if the charge had no "chargeId".
      return com.pos.fragment.ClientOrder.Charge(
        chargeId = chargeId!!,
        total = total,
        paymentMethod = paymentMethod
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Charge,
      adapterContext: AdapterContext
    ) {
      writer.name("chargeId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.chargeId)
      writer.name("total")
      Total.obj().nullable().toJson(writer, value.total, adapterContext)
      writer.name("paymentMethod")
      PaymentMethod.obj().nullable().toJson(writer, value.paymentMethod, adapterContext)
    }
  }

  /**
   * Top-level adapter for the whole order. It delegates each nested object to the sibling adapters
   * in this object.
   */
  object ClientOrder : JsonAdapter<com.pos.fragment.ClientOrder> {
    /**
     * A name's position in this list is its branch number in fromJson. There are 33 names, so the
     * branches run from 0 ("orderId") to 32 ("isCatering"), and "fulfillment" is 22. Inserting,
     * removing or reordering a name shifts every later index, and every branch below must be
     * renumbered to match. Otherwise values land in the wrong variables without any error.
     */
    val RESPONSE_NAMES: List<String> = listOf("orderId", "storeId", "store", "paymentStatus",
        "captureStatus", "sourceId", "sourceType", "completedAt", "createdAt", "appliedDiscounts",
        "vouchers", "loyaltySummary", "receiptId", "totals", "customer", "feedbackStatus",
        "feedbackQuestions", "items", "charges", "placeInLine", "source", "fulfillmentStatus",
        "fulfillment", "feedbackStatusRightAfterReception", "feedbackPlanRightAfterReception",
        "feedbackStatusAfterEating", "feedbackPlanAfterEating", "isCancellable", "subscriptionId",
        "orderSubscriptionMetadata", "rewardProducts", "upsell", "isCatering")

    /**
     * Expects the reader to be positioned inside the order object. Every field starts as null and
     * is filled only when its key is read. The fields forced with !! at the end are orderId,
     * storeId, store, paymentStatus, sourceId, sourceType, createdAt, receiptId, feedbackStatus,
     * items, source and fulfillmentStatus. If any of those keys never appears, construction throws
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.ClientOrder {
      var orderId: String? = null
      var storeId: String? = null
      var store: com.pos.fragment.ClientOrder.Store? = null
      var paymentStatus: OrderPaymentStatus? = null
      var captureStatus: CaptureStatus? = null
      var sourceId: String? = null
      var sourceType: SourceType? = null
      var completedAt: String? = null
      var createdAt: String? = null
      var appliedDiscounts: List<com.pos.fragment.ClientOrder.AppliedDiscount>? = null
      var vouchers: List<com.pos.fragment.ClientOrder.Voucher>? = null
      var loyaltySummary: com.pos.fragment.ClientOrder.LoyaltySummary? = null
      var receiptId: String? = null
      var totals: com.pos.fragment.ClientOrder.Totals? = null
      var customer: com.pos.fragment.ClientOrder.Customer? = null
      var feedbackStatus: OrderFeedbackStatus? = null
      var feedbackQuestions: List<com.pos.fragment.ClientOrder.FeedbackQuestion>? = null
      var items: List<com.pos.fragment.ClientOrder.Item>? = null
      var charges: List<com.pos.fragment.ClientOrder.Charge>? = null
      var placeInLine: com.pos.fragment.ClientOrder.PlaceInLine? = null
      var source: com.pos.fragment.ClientOrder.Source? = null
      var fulfillmentStatus: OrderFulfillmentStatus? = null
      var fulfillment: com.pos.fragment.ClientOrder.Fulfillment? = null
      var feedbackStatusRightAfterReception: OrderFeedbackStatus? = null
      var feedbackPlanRightAfterReception: com.pos.fragment.ClientOrder.FeedbackPlanRightAfterReception? = null
      var feedbackStatusAfterEating: OrderFeedbackStatus? = null
      var feedbackPlanAfterEating: com.pos.fragment.ClientOrder.FeedbackPlanAfterEating? = null
      var isCancellable: Boolean? = null
      var subscriptionId: String? = null
      var orderSubscriptionMetadata: com.pos.fragment.ClientOrder.OrderSubscriptionMetadata? = null
      var rewardProducts: List<com.pos.fragment.ClientOrder.RewardProduct>? = null
      var upsell: com.pos.fragment.ClientOrder.Upsell? = null
      var isCatering: Boolean? = null

      // A key that appears twice is assigned twice, so the last occurrence wins. Keys may arrive
      // in any order because each branch writes only its own variable.
      while(true) {
        // Any result outside 0..32 leaves the loop, and construction starts with whatever has been
        // collected so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> orderId = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          1 -> storeId = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          2 -> store = Store.obj().fromJson(reader, adapterContext)
          // Unlike captureStatus on the next branch, this is read without the nullable wrapper.
          // paymentStatus is required and forced with !! below.
          3 -> paymentStatus = OrderPaymentStatus_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          4 -> captureStatus = ScalarAdapters.nullable(CaptureStatus_ResponseAdapter).fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          5 -> sourceId = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          6 -> sourceType = SourceType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          7 -> completedAt = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          8 -> createdAt = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          // Only the list is nullable. Its elements go through the plain object adapter, so a list
          // that is present holds non-null AppliedDiscount entries. vouchers, feedbackQuestions,
          // charges and rewardProducts follow the same rule.
          9 -> appliedDiscounts = AppliedDiscount.obj().list().nullable().fromJson(reader, adapterContext)
          10 -> vouchers = Voucher.obj().list().nullable().fromJson(reader, adapterContext)
          11 -> loyaltySummary = LoyaltySummary.obj().nullable().fromJson(reader, adapterContext)
          12 -> receiptId = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          // obj(true) is used here and in the other places that read Customer, RewardProduct,
          // Upsell and Schedule, and in this file those are exactly the adapters that rewind the
          // reader. Any new adapter that rewinds appears alongside the same argument. This flag is
          // also passed in toJson, line 538.
          13 -> totals = Totals.obj(true).nullable().fromJson(reader, adapterContext)
          14 -> customer = Customer.obj(true).nullable().fromJson(reader, adapterContext)
          15 -> feedbackStatus = OrderFeedbackStatus_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          16 -> feedbackQuestions = FeedbackQuestion.obj().list().nullable().fromJson(reader,
              adapterContext)
          // items has no nullable wrapper and is forced below, unlike charges and vouchers. It is
          // the one required list on the order.
          17 -> items = Item.obj().list().fromJson(reader, adapterContext)
          18 -> charges = Charge.obj().list().nullable().fromJson(reader, adapterContext)
          19 -> placeInLine = PlaceInLine.obj().nullable().fromJson(reader, adapterContext)
          // source is read without nullable() and forced with !!, although both fields inside
          // Source may be null.
          20 -> source = Source.obj().fromJson(reader, adapterContext)
          21 -> fulfillmentStatus = OrderFulfillmentStatus_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          22 -> fulfillment = Fulfillment.obj().nullable().fromJson(reader, adapterContext)
          // feedbackStatus at branch 15 is required. The two later variants use the same enum
          // adapter wrapped in nullable, so either may be null on its own.
          23 -> feedbackStatusRightAfterReception =
              ScalarAdapters.nullable(OrderFeedbackStatus_ResponseAdapter).fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          24 -> feedbackPlanRightAfterReception =
              FeedbackPlanRightAfterReception.obj().nullable().fromJson(reader, adapterContext)
          25 -> feedbackStatusAfterEating =
              ScalarAdapters.nullable(OrderFeedbackStatus_ResponseAdapter).fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          26 -> feedbackPlanAfterEating =
              FeedbackPlanAfterEating.obj().nullable().fromJson(reader, adapterContext)
          27 -> isCancellable = ScalarAdapters.nullableBooleanAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          28 -> subscriptionId = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          29 ->
              orderSubscriptionMetadata = OrderSubscriptionMetadata.obj().nullable().fromJson(reader,
              adapterContext)
          30 -> rewardProducts = RewardProduct.obj(true).list().nullable().fromJson(reader,
              adapterContext)
          // upsell is read through obj(true), like totals, customer and rewardProducts, because
          // its adapter rewinds to read a fragment.
          31 -> upsell = Upsell.obj(true).nullable().fromJson(reader, adapterContext)
          32 -> isCatering = ScalarAdapters.nullableBooleanAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      // Only the fields listed for fromJson above are forced. Every other argument passes null
      // straight through when its key was absent or null.
      return com.pos.fragment.ClientOrder(
        orderId = orderId!!,
        storeId = storeId!!,
        store = store!!,
        paymentStatus = paymentStatus!!,
        captureStatus = captureStatus,
        sourceId = sourceId!!,
        sourceType = sourceType!!,
        completedAt = completedAt,
        createdAt = createdAt!!,
        appliedDiscounts = appliedDiscounts,
        vouchers = vouchers,
        loyaltySummary = loyaltySummary,
        receiptId = receiptId!!,
        totals = totals,
        customer = customer,
        feedbackStatus = feedbackStatus!!,
        feedbackQuestions = feedbackQuestions,
        items = items!!,
        charges = charges,
        placeInLine = placeInLine,
        source = source!!,
        fulfillmentStatus = fulfillmentStatus!!,
        fulfillment = fulfillment,
        feedbackStatusRightAfterReception = feedbackStatusRightAfterReception,
        feedbackPlanRightAfterReception = feedbackPlanRightAfterReception,
        feedbackStatusAfterEating = feedbackStatusAfterEating,
        feedbackPlanAfterEating = feedbackPlanAfterEating,
        isCancellable = isCancellable,
        subscriptionId = subscriptionId,
        orderSubscriptionMetadata = orderSubscriptionMetadata,
        rewardProducts = rewardProducts,
        upsell = upsell,
        isCatering = isCatering
      )
    }

    /**
     * Writes every field, including nulls, in the same order as RESPONSE_NAMES. Required fields
     * are written through the non-null adapters, so the value passed in must hold them.
     */
    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder,
      adapterContext: AdapterContext
    ) {
      // Each name() call must be followed by exactly one value write, or the object being written
      // becomes malformed. Only field names and values are written here, so the caller must
      // already have opened the enclosing object.
      writer.name("orderId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.orderId)
      writer.name("storeId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.storeId)
      writer.name("store")
      Store.obj().toJson(writer, value.store, adapterContext)
      writer.name("paymentStatus")
      OrderPaymentStatus_ResponseAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.paymentStatus)
      writer.name("captureStatus")
      ScalarAdapters.nullable(CaptureStatus_ResponseAdapter).toJson(writer,
          CustomScalarAdapters.DEFAULT, value.captureStatus)
      writer.name("sourceId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.sourceId)
      writer.name("sourceType")
      SourceType_ResponseAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.sourceType)
      writer.name("completedAt")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.completedAt)
      writer.name("createdAt")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.createdAt)
      writer.name("appliedDiscounts")
      AppliedDiscount.obj().list().nullable().toJson(writer, value.appliedDiscounts, adapterContext)
      writer.name("vouchers")
      Voucher.obj().list().nullable().toJson(writer, value.vouchers, adapterContext)
      writer.name("loyaltySummary")
      LoyaltySummary.obj().nullable().toJson(writer, value.loyaltySummary, adapterContext)
      writer.name("receiptId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.receiptId)
      writer.name("totals")
      Totals.obj(true).nullable().toJson(writer, value.totals, adapterContext)
      writer.name("customer")
      Customer.obj(true).nullable().toJson(writer, value.customer, adapterContext)
      writer.name("feedbackStatus")
      OrderFeedbackStatus_ResponseAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.feedbackStatus)
      writer.name("feedbackQuestions")
      FeedbackQuestion.obj().list().nullable().toJson(writer, value.feedbackQuestions, adapterContext)
      writer.name("items")
      Item.obj().list().toJson(writer, value.items, adapterContext)
      writer.name("charges")
      Charge.obj().list().nullable().toJson(writer, value.charges, adapterContext)
      writer.name("placeInLine")
      PlaceInLine.obj().nullable().toJson(writer, value.placeInLine, adapterContext)
      writer.name("source")
      Source.obj().toJson(writer, value.source, adapterContext)
      writer.name("fulfillmentStatus")
      OrderFulfillmentStatus_ResponseAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.fulfillmentStatus)
      writer.name("fulfillment")
      Fulfillment.obj().nullable().toJson(writer, value.fulfillment, adapterContext)
      writer.name("feedbackStatusRightAfterReception")
      ScalarAdapters.nullable(OrderFeedbackStatus_ResponseAdapter).toJson(writer,
          CustomScalarAdapters.DEFAULT, value.feedbackStatusRightAfterReception)
      writer.name("feedbackPlanRightAfterReception")
      FeedbackPlanRightAfterReception.obj().nullable().toJson(writer,
          value.feedbackPlanRightAfterReception, adapterContext)
      writer.name("feedbackStatusAfterEating")
      ScalarAdapters.nullable(OrderFeedbackStatus_ResponseAdapter).toJson(writer,
          CustomScalarAdapters.DEFAULT, value.feedbackStatusAfterEating)
      writer.name("feedbackPlanAfterEating")
      FeedbackPlanAfterEating.obj().nullable().toJson(writer, value.feedbackPlanAfterEating,
          adapterContext)
      writer.name("isCancellable")
      ScalarAdapters.nullableBooleanAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.isCancellable)
      writer.name("subscriptionId")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.subscriptionId)
      writer.name("orderSubscriptionMetadata")
      OrderSubscriptionMetadata.obj().nullable().toJson(writer, value.orderSubscriptionMetadata,
          adapterContext)
      writer.name("rewardProducts")
      RewardProduct.obj(true).list().nullable().toJson(writer, value.rewardProducts, adapterContext)
      writer.name("upsell")
      Upsell.obj(true).nullable().toJson(writer, value.upsell, adapterContext)
      writer.name("isCatering")
      ScalarAdapters.nullableBooleanAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.isCatering)
    }
  }

  /**
   * Reads only __typename, then hands the same object to ClientCustomerImpl_ResponseAdapter for
   * the rest.
   */
  object Customer : JsonAdapter<com.pos.fragment.ClientOrder.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrder.Customer {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Because of the rewind, this fragment adapter starts again from the first field of the same
      // object, __typename included. Its fields must therefore sit flat in this object rather than
      // under a nested key. __typename has to be read before the rewind, because the reader is not
      // rewound again afterwards.
      val clientCustomer = ClientCustomerImpl_ResponseAdapter.ClientCustomer.fromJson(reader,
          adapterContext)

      // The fragment is parsed before __typename is checked. If both are bad, the fragment's
      // failure surfaces first, and a missing __typename throws only after the fragment has read
      // successfully.
      return com.pos.fragment.ClientOrder.Customer(
        __typename = __typename!!,
        clientCustomer = clientCustomer
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Customer,
      adapterContext: AdapterContext
    ) {
      // toJson writes __typename and then lets the fragment adapter write its own fields into this
      // same object, with no key of its own. That mirrors the flat layout fromJson reads after the
      // rewind.
      writer.name("__typename")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.__typename)
      ClientCustomerImpl_ResponseAdapter.ClientCustomer.toJson(writer, value.clientCustomer,
          adapterContext)
    }
  }

  /**
   * deliveryWindowStart and deliveryWindowEnd are required. name and address are optional.
   */
  object Delivery : JsonAdapter<com.pos.fragment.ClientOrder.Delivery> {
    val RESPONSE_NAMES: List<String> = listOf("name", "address", "deliveryWindowEnd",
        "deliveryWindowStart")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrder.Delivery {
      var name: String? = null
      var address: com.pos.fragment.ClientOrder.Address1? = null
      var deliveryWindowEnd: String? = null
      var deliveryWindowStart: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          1 -> address = Address1.obj().nullable().fromJson(reader, adapterContext)
          // Note that "deliveryWindowEnd" is index 2 and "deliveryWindowStart" is index 3 in
          // RESPONSE_NAMES. The window bounds stay strings and are not compared here.
          2 -> deliveryWindowEnd = ScalarAdapters.stringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          3 -> deliveryWindowStart = ScalarAdapters.stringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      // Throws if either window bound is missing.
      return com.pos.fragment.ClientOrder.Delivery(
        name = name,
        address = address,
        deliveryWindowEnd = deliveryWindowEnd!!,
        deliveryWindowStart = deliveryWindowStart!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Delivery,
      adapterContext: AdapterContext
    ) {
      writer.name("name")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.name)
      writer.name("address")
      Address1.obj().nullable().toJson(writer, value.address, adapterContext)
      writer.name("deliveryWindowEnd")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.deliveryWindowEnd)
      writer.name("deliveryWindowStart")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.deliveryWindowStart)
    }
  }

  /**
   * discountId and name are required. description, amount and rate may each be null, and nothing
   * here requires amount or rate to be set.
   */
  object Discount : JsonAdapter<com.pos.fragment.ClientOrder.Discount> {
    val RESPONSE_NAMES: List<String> = listOf("discountId", "name", "description", "amount",
        "rate")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrder.Discount {
      var discountId: String? = null
      var name: String? = null
      var description: String? = null
      var amount: com.pos.fragment.ClientOrder.Amount? = null
      var rate: Double? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> discountId = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          1 -> name = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          2 -> description = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          3 -> amount = Amount.obj().nullable().fromJson(reader, adapterContext)
          // rate is a nullable Double, separate from amount. Both can be present at once.
          4 -> rate = ScalarAdapters.nullableDoubleAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Discount(
        discountId = discountId!!,
        name = name!!,
        description = description,
        amount = amount,
        rate = rate
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Discount,
      adapterContext: AdapterContext
    ) {
      writer.name("discountId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.discountId)
      writer.name("name")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.name)
      writer.name("description")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.description)
      writer.name("amount")
      Amount.obj().nullable().toJson(writer, value.amount, adapterContext)
      writer.name("rate")
      ScalarAdapters.nullableDoubleAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.rate)
    }
  }

  /**
   * Both fields are required. An after-eating plan that is present must state hasQuestions and
   * crumbRewardValue.
   */
  object FeedbackPlanAfterEating : JsonAdapter<com.pos.fragment.ClientOrder.FeedbackPlanAfterEating> {
    val RESPONSE_NAMES: List<String> = listOf("hasQuestions", "crumbRewardValue")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrder.FeedbackPlanAfterEating {
      var hasQuestions: Boolean? = null
      var crumbRewardValue: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasQuestions = ScalarAdapters.booleanAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          1 -> crumbRewardValue = ScalarAdapters.intAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      // Throws if either key was missing from a plan object that is present.
      return com.pos.fragment.ClientOrder.FeedbackPlanAfterEating(
        hasQuestions = hasQuestions!!,
        crumbRewardValue = crumbRewardValue!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.FeedbackPlanAfterEating,
      adapterContext: AdapterContext
    ) {
      writer.name("hasQuestions")
      ScalarAdapters.booleanAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.hasQuestions)
      writer.name("crumbRewardValue")
      ScalarAdapters.intAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.crumbRewardValue)
    }
  }

  /**
   * Same two required fields as FeedbackPlanAfterEating, under a distinct type.
   */
  object FeedbackPlanRightAfterReception :
      JsonAdapter<com.pos.fragment.ClientOrder.FeedbackPlanRightAfterReception> {
    val RESPONSE_NAMES: List<String> = listOf("hasQuestions", "crumbRewardValue")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrder.FeedbackPlanRightAfterReception {
      var hasQuestions: Boolean? = null
      var crumbRewardValue: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasQuestions = ScalarAdapters.booleanAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          1 -> crumbRewardValue = ScalarAdapters.intAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.FeedbackPlanRightAfterReception(
        hasQuestions = hasQuestions!!,
        crumbRewardValue = crumbRewardValue!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.FeedbackPlanRightAfterReception,
      adapterContext: AdapterContext
    ) {
      writer.name("hasQuestions")
      ScalarAdapters.booleanAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.hasQuestions)
      writer.name("crumbRewardValue")
      ScalarAdapters.intAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.crumbRewardValue)
    }
  }

  /**
   * questionId, text and type are required. The remaining six fields are optional.
   */
  object FeedbackQuestion : JsonAdapter<com.pos.fragment.ClientOrder.FeedbackQuestion> {
    val RESPONSE_NAMES: List<String> = listOf("questionId", "crumbValue", "icon", "text",
        "type", "specialType", "surveyType", "moreDetailTrigger", "moreDetailPrompt")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrder.FeedbackQuestion {
      var questionId: String? = null
      var crumbValue: Int? = null
      var icon: String? = null
      var text: String? = null
      var type: OrderFeedbackQuestionType? = null
      var specialType: OrderFeedbackQuestionSpecialType? = null
      var surveyType: OrderFeedbackSurveyType? = null
      var moreDetailTrigger: String? = null
      var moreDetailPrompt: com.pos.fragment.ClientOrder.MoreDetailPrompt? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> questionId = ScalarAdapters.stringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          1 -> crumbValue = ScalarAdapters.nullableIntAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          2 -> icon = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          3 -> text = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          // type uses the bare enum adapter because it is required. specialType and surveyType
          // below are wrapped in nullable.
          4 -> type = OrderFeedbackQuestionType_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          5 -> specialType = ScalarAdapters.nullable(OrderFeedbackQuestionSpecialType_ResponseAdapter)
              .fromJson(reader, CustomScalarAdapters.DEFAULT)
          6 -> surveyType = ScalarAdapters.nullable(OrderFeedbackSurveyType_ResponseAdapter)
              .fromJson(reader, CustomScalarAdapters.DEFAULT)
          7 -> moreDetailTrigger = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          // moreDetailPrompt is an optional nested object. Its own fields are optional too.
          8 -> moreDetailPrompt = MoreDetailPrompt.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Throws if questionId, text or type was absent.
      return com.pos.fragment.ClientOrder.FeedbackQuestion(
        questionId = questionId!!,
        crumbValue = crumbValue,
        icon = icon,
        text = text!!,
        type = type!!,
        specialType = specialType,
        surveyType = surveyType,
        moreDetailTrigger = moreDetailTrigger,
        moreDetailPrompt = moreDetailPrompt
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.FeedbackQuestion,
      adapterContext: AdapterContext
    ) {
      writer.name("questionId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.questionId)
      writer.name("crumbValue")
      ScalarAdapters.nullableIntAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.crumbValue)
      writer.name("icon")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.icon)
      writer.name("text")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.text)
      writer.name("type")
      OrderFeedbackQuestionType_ResponseAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.type)
      writer.name("specialType")
      ScalarAdapters.nullable(OrderFeedbackQuestionSpecialType_ResponseAdapter).toJson(writer,
          CustomScalarAdapters.DEFAULT, value.specialType)
      writer.name("surveyType")
      ScalarAdapters.nullable(OrderFeedbackSurveyType_ResponseAdapter).toJson(writer,
          CustomScalarAdapters.DEFAULT, value.surveyType)
      writer.name("moreDetailTrigger")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.moreDetailTrigger)
      writer.name("moreDetailPrompt")
      MoreDetailPrompt.obj().nullable().toJson(writer, value.moreDetailPrompt, adapterContext)
    }
  }

  /**
   * status is required. shipping, pickup, delivery and terminal are each optional, and nothing
   * here checks how many of them are set.
   */
  object Fulfillment : JsonAdapter<com.pos.fragment.ClientOrder.Fulfillment> {
    val RESPONSE_NAMES: List<String> = listOf("status", "shipping", "pickup", "delivery",
        "terminal")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrder.Fulfillment {
      var status: OrderFulfillmentStatus? = null
      var shipping: com.pos.fragment.ClientOrder.Shipping? = null
      var pickup: com.pos.fragment.ClientOrder.Pickup? = null
      var delivery: com.pos.fragment.ClientOrder.Delivery? = null
      var terminal: com.pos.fragment.ClientOrder.Terminal? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same enum adapter as the order-level fulfillmentStatus, but read for this nested
          // object.
          0 -> status = OrderFulfillmentStatus_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          1 -> shipping = Shipping.obj().nullable().fromJson(reader, adapterContext)
          2 -> pickup = Pickup.obj().nullable().fromJson(reader, adapterContext)
          3 -> delivery = Delivery.obj().nullable().fromJson(reader, adapterContext)
          4 -> terminal = Terminal.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Throws if the fulfillment object had no "status".
      return com.pos.fragment.ClientOrder.Fulfillment(
        status = status!!,
        shipping = shipping,
        pickup = pickup,
        delivery = delivery,
        terminal = terminal
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Fulfillment,
      adapterContext: AdapterContext
    ) {
      writer.name("status")
      OrderFulfillmentStatus_ResponseAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.status)
      writer.name("shipping")
      Shipping.obj().nullable().toJson(writer, value.shipping, adapterContext)
      writer.name("pickup")
      Pickup.obj().nullable().toJson(writer, value.pickup, adapterContext)
      writer.name("delivery")
      Delivery.obj().nullable().toJson(writer, value.delivery, adapterContext)
      writer.name("terminal")
      Terminal.obj().nullable().toJson(writer, value.terminal, adapterContext)
    }
  }

  /**
   * An item's zendeLin, when present, must carry recipientListId.
   */
  object ZendeLin : JsonAdapter<com.pos.fragment.ClientOrder.ZendeLin> {
    val RESPONSE_NAMES: List<String> = listOf("recipientListId")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrder.ZendeLin {
      var recipientListId: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recipientListId = ScalarAdapters.stringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.ZendeLin(
        recipientListId = recipientListId!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.ZendeLin,
      adapterContext: AdapterContext
    ) {
      writer.name("recipientListId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.recipientListId)
    }
  }

  /**
   * All three fields are optional, product included. An item may come back with no product.
   */
  object Item : JsonAdapter<com.pos.fragment.ClientOrder.Item> {
    val RESPONSE_NAMES: List<String> = listOf("zendeLin", "product", "modifiers")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.ClientOrder.Item {
      var zendeLin: com.pos.fragment.ClientOrder.ZendeLin? = null
      var product: com.pos.fragment.ClientOrder.Product1? = null
      var modifiers: List<com.pos.fragment.ClientOrder.Modifier>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> zendeLin = ZendeLin.obj().nullable().fromJson(reader, adapterContext)
          1 -> product = Product1.obj().nullable().fromJson(reader, adapterContext)
          // A null modifiers list is allowed. A present list holds non-null Modifier entries.
          2 -> modifiers = Modifier.obj().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Item(
        zendeLin = zendeLin,
        product = product,
        modifiers = modifiers
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Item,
      adapterContext: AdapterContext
    ) {
      writer.name("zendeLin")
      ZendeLin.obj().nullable().toJson(writer, value.zendeLin, adapterContext)
      writer.name("product")
      Product1.obj().nullable().toJson(writer, value.product, adapterContext)
      writer.name("modifiers")
      Modifier.obj().list().nullable().toJson(writer, value.modifiers, adapterContext)
    }
  }

  /**
   * All five fields are required, including the nested userAccountBalance object.
   */
  object LoyaltySummary : JsonAdapter<com.pos.fragment.ClientOrder.LoyaltySummary> {
    val RESPONSE_NAMES: List<String> = listOf("pointsEarned",
        "centValueForSingleRedemption", "pointQuantityForSingleRedemption", "userAccountBalance",
        "loyaltyAccountBalance")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrder.LoyaltySummary {
      var pointsEarned: Int? = null
      var centValueForSingleRedemption: Int? = null
      var pointQuantityForSingleRedemption: Int? = null
      var userAccountBalance: com.pos.fragment.ClientOrder.UserAccountBalance? = null
      var loyaltyAccountBalance: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pointsEarned = ScalarAdapters.intAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          1 -> centValueForSingleRedemption = ScalarAdapters.intAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          2 -> pointQuantityForSingleRedemption = ScalarAdapters.intAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          // userAccountBalance is read without nullable(), so a null value here is not accepted as
          // absent.
          3 -> userAccountBalance = UserAccountBalance.obj().fromJson(reader, adapterContext)
          4 -> loyaltyAccountBalance = ScalarAdapters.intAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      // Throws NullPointerException if any of the five keys is missing.
      return com.pos.fragment.ClientOrder.LoyaltySummary(
        pointsEarned = pointsEarned!!,
        centValueForSingleRedemption = centValueForSingleRedemption!!,
        pointQuantityForSingleRedemption = pointQuantityForSingleRedemption!!,
        userAccountBalance = userAccountBalance!!,
        loyaltyAccountBalance = loyaltyAccountBalance!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.LoyaltySummary,
      adapterContext: AdapterContext
    ) {
      writer.name("pointsEarned")
      ScalarAdapters.intAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.pointsEarned)
      writer.name("centValueForSingleRedemption")
      ScalarAdapters.intAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.centValueForSingleRedemption)
      writer.name("pointQuantityForSingleRedemption")
      ScalarAdapters.intAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.pointQuantityForSingleRedemption)
      writer.name("userAccountBalance")
      UserAccountBalance.obj().toJson(writer, value.userAccountBalance, adapterContext)
      writer.name("loyaltyAccountBalance")
      ScalarAdapters.intAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.loyaltyAccountBalance)
    }
  }

  /**
   * modifierId and options are both required.
   */
  object Modifier : JsonAdapter<com.pos.fragment.ClientOrder.Modifier> {
    val RESPONSE_NAMES: List<String> = listOf("modifierId", "options")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrder.Modifier {
      var modifierId: String? = null
      var options: List<com.pos.fragment.ClientOrder.Option>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> modifierId = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          // options has no nullable wrapper, unlike Item.modifiers, so each modifier needs a list.
          1 -> options = Option.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Modifier(
        modifierId = modifierId!!,
        options = options!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Modifier,
      adapterContext: AdapterContext
    ) {
      writer.name("modifierId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.modifierId)
      writer.name("options")
      Option.obj().list().toJson(writer, value.options, adapterContext)
    }
  }

  /**
   * headerText and options are optional.
   */
  object MoreDetailPrompt : JsonAdapter<com.pos.fragment.ClientOrder.MoreDetailPrompt> {
    val RESPONSE_NAMES: List<String> = listOf("headerText", "options")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrder.MoreDetailPrompt {
      var headerText: String? = null
      var options: List<String>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headerText = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          // The list is nullable, but each string inside it is not.
          1 -> options =
              ScalarAdapters.nullable(ScalarAdapters.list(ScalarAdapters.stringAdapter)).fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.MoreDetailPrompt(
        headerText = headerText,
        options = options
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.MoreDetailPrompt,
      adapterContext: AdapterContext
    ) {
      writer.name("headerText")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.headerText)
      writer.name("options")
      ScalarAdapters.nullable(ScalarAdapters.list(ScalarAdapters.stringAdapter)).toJson(writer,
          CustomScalarAdapters.DEFAULT, value.options)
    }
  }

  /**
   * modifierOptionId is required, while quantity may be null.
   */
  object Option : JsonAdapter<com.pos.fragment.ClientOrder.Option> {
    val RESPONSE_NAMES: List<String> = listOf("modifierOptionId", "quantity")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.ClientOrder.Option {
      var modifierOptionId: String? = null
      var quantity: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> modifierOptionId = ScalarAdapters.stringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          1 -> quantity = ScalarAdapters.nullableIntAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Option(
        modifierOptionId = modifierOptionId!!,
        quantity = quantity
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Option,
      adapterContext: AdapterContext
    ) {
      writer.name("modifierOptionId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.modifierOptionId)
      writer.name("quantity")
      ScalarAdapters.nullableIntAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.quantity)
    }
  }

  /**
   * addressId and schedule are both required.
   */
  object OrderSubscriptionMetadata : JsonAdapter<com.pos.fragment.ClientOrder.OrderSubscriptionMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("addressId", "schedule")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrder.OrderSubscriptionMetadata {
      var addressId: String? = null
      var schedule: com.pos.fragment.ClientOrder.Schedule? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> addressId = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          // schedule uses obj(true) without nullable(), and it is forced with !! below. An
          // orderSubscriptionMetadata object must therefore carry a schedule.
          1 -> schedule = Schedule.obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.OrderSubscriptionMetadata(
        addressId = addressId!!,
        schedule = schedule!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.OrderSubscriptionMetadata,
      adapterContext: AdapterContext
    ) {
      writer.name("addressId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.addressId)
      writer.name("schedule")
      Schedule.obj(true).toJson(writer, value.schedule, adapterContext)
    }
  }

  /**
   * Every field is optional. type, card, account and cash are read independently, and nothing here
   * ties type to which of the others is set.
   */
  object PaymentMethod : JsonAdapter<com.pos.fragment.ClientOrder.PaymentMethod> {
    val RESPONSE_NAMES: List<String> = listOf("type", "card", "account", "cash")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrder.PaymentMethod {
      var type: ChargePaymentMethodType? = null
      var card: com.pos.fragment.ClientOrder.Card? = null
      var account: com.pos.fragment.ClientOrder.Account? = null
      var cash: com.pos.fragment.ClientOrder.Cash? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = ScalarAdapters.nullable(ChargePaymentMethodType_ResponseAdapter).fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          1 -> card = Card.obj().nullable().fromJson(reader, adapterContext)
          2 -> account = Account.obj().nullable().fromJson(reader, adapterContext)
          // cash is nullable here, but once present it requires both change and received.
          3 -> cash = Cash.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.PaymentMethod(
        type = type,
        card = card,
        account = account,
        cash = cash
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.PaymentMethod,
      adapterContext: AdapterContext
    ) {
      writer.name("type")
      ScalarAdapters.nullable(ChargePaymentMethodType_ResponseAdapter).toJson(writer,
          CustomScalarAdapters.DEFAULT, value.type)
      writer.name("card")
      Card.obj().nullable().toJson(writer, value.card, adapterContext)
      writer.name("account")
      Account.obj().nullable().toJson(writer, value.account, adapterContext)
      writer.name("cash")
      Cash.obj().nullable().toJson(writer, value.cash, adapterContext)
    }
  }

  /**
   * pickupAt is required here, unlike Terminal.pickupAt, which is optional.
   */
  object Pickup : JsonAdapter<com.pos.fragment.ClientOrder.Pickup> {
    val RESPONSE_NAMES: List<String> = listOf("pickupAt", "name", "customerArrived",
        "customerArrivedDescription")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.ClientOrder.Pickup {
      var pickupAt: String? = null
      var name: String? = null
      var customerArrived: Boolean? = null
      var customerArrivedDescription: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pickupAt = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          1 -> name = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          // customerArrived is a nullable Boolean, so it can be true, false or null.
          2 -> customerArrived = ScalarAdapters.nullableBooleanAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          3 -> customerArrivedDescription = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Pickup(
        pickupAt = pickupAt!!,
        name = name,
        customerArrived = customerArrived,
        customerArrivedDescription = customerArrivedDescription
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Pickup,
      adapterContext: AdapterContext
    ) {
      writer.name("pickupAt")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.pickupAt)
      writer.name("name")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.name)
      writer.name("customerArrived")
      ScalarAdapters.nullableBooleanAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.customerArrived)
      writer.name("customerArrivedDescription")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.customerArrivedDescription)
    }
  }

  /**
   * lineNumber is required once a placeInLine object is present, although placeInLine itself is
   * optional on the order.
   */
  object PlaceInLine : JsonAdapter<com.pos.fragment.ClientOrder.PlaceInLine> {
    val RESPONSE_NAMES: List<String> = listOf("lineNumber")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrder.PlaceInLine {
      var lineNumber: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lineNumber = ScalarAdapters.intAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.PlaceInLine(
        lineNumber = lineNumber!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.PlaceInLine,
      adapterContext: AdapterContext
    ) {
      writer.name("lineNumber")
      ScalarAdapters.intAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.lineNumber)
    }
  }

  /**
   * Product holds Voucher.product with an optional name. Product1 holds Item.product with a
   * required productId.
   */
  object Product : JsonAdapter<com.pos.fragment.ClientOrder.Product> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.ClientOrder.Product {
      var name: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Product(
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Product,
      adapterContext: AdapterContext
    ) {
      writer.name("name")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.name)
    }
  }

  /**
   * productId is required. An Item's product without it throws.
   */
  object Product1 : JsonAdapter<com.pos.fragment.ClientOrder.Product1> {
    val RESPONSE_NAMES: List<String> = listOf("productId")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrder.Product1 {
      var productId: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productId = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Product1(
        productId = productId!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Product1,
      adapterContext: AdapterContext
    ) {
      writer.name("productId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.productId)
    }
  }

  /**
   * Required Int amount, the received side of a cash payment.
   */
  object Received : JsonAdapter<com.pos.fragment.ClientOrder.Received> {
    val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrder.Received {
      var amount: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = ScalarAdapters.intAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Received(
        amount = amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Received,
      adapterContext: AdapterContext
    ) {
      writer.name("amount")
      ScalarAdapters.intAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.amount)
    }
  }

  /**
   * Reads __typename, then rewinds so the OrderRewardProduct adapter can read the same object.
   */
  object RewardProduct : JsonAdapter<com.pos.fragment.ClientOrder.RewardProduct> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrder.RewardProduct {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The rewind means OrderRewardProduct reads this whole object from its first field. Its
      // fields live beside __typename, not under a separate key.
      val orderRewardProduct =
          OrderRewardProductImpl_ResponseAdapter.OrderRewardProduct.fromJson(reader, adapterContext)

      return com.pos.fragment.ClientOrder.RewardProduct(
        __typename = __typename!!,
        orderRewardProduct = orderRewardProduct
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.RewardProduct,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.__typename)
      OrderRewardProductImpl_ResponseAdapter.OrderRewardProduct.toJson(writer,
          value.orderRewardProduct, adapterContext)
    }
  }

  /**
   * Reads __typename, then rewinds so SubscriptionSchedule can read the same object.
   */
  object Schedule : JsonAdapter<com.pos.fragment.ClientOrder.Schedule> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrder.Schedule {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // SubscriptionSchedule reads the same object again from the start, so its fields must be in
      // this object alongside __typename.
      val subscriptionSchedule =
          SubscriptionScheduleImpl_ResponseAdapter.SubscriptionSchedule.fromJson(reader,
          adapterContext)

      return com.pos.fragment.ClientOrder.Schedule(
        __typename = __typename!!,
        subscriptionSchedule = subscriptionSchedule
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Schedule,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.__typename)
      SubscriptionScheduleImpl_ResponseAdapter.SubscriptionSchedule.toJson(writer,
          value.subscriptionSchedule, adapterContext)
    }
  }

  /**
   * Every field is optional. The keys must match the JSON names exactly as listed,
   * "shippmentOrderId" included, because selectName matches on these strings.
   */
  object Shipping : JsonAdapter<com.pos.fragment.ClientOrder.Shipping> {
    val RESPONSE_NAMES: List<String> = listOf("name", "address", "trackingNumber",
        "shippmentOrderId", "shipmentTransactionId", "trackingUrlProvider")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrder.Shipping {
      var name: String? = null
      var address: com.pos.fragment.ClientOrder.Address? = null
      var trackingNumber: String? = null
      var shippmentOrderId: String? = null
      var shipmentTransactionId: String? = null
      var trackingUrlProvider: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          1 -> address = Address.obj().nullable().fromJson(reader, adapterContext)
          2 -> trackingNumber = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          3 -> shippmentOrderId = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          4 -> shipmentTransactionId = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          5 -> trackingUrlProvider = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Shipping(
        name = name,
        address = address,
        trackingNumber = trackingNumber,
        shippmentOrderId = shippmentOrderId,
        shipmentTransactionId = shipmentTransactionId,
        trackingUrlProvider = trackingUrlProvider
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Shipping,
      adapterContext: AdapterContext
    ) {
      writer.name("name")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.name)
      writer.name("address")
      Address.obj().nullable().toJson(writer, value.address, adapterContext)
      writer.name("trackingNumber")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.trackingNumber)
      writer.name("shippmentOrderId")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.shippmentOrderId)
      writer.name("shipmentTransactionId")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.shipmentTransactionId)
      writer.name("trackingUrlProvider")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.trackingUrlProvider)
    }
  }

  /**
   * Both fields are optional, although Source itself is required on the order.
   */
  object Source : JsonAdapter<com.pos.fragment.ClientOrder.Source> {
    val RESPONSE_NAMES: List<String> = listOf("arrivalDescription", "businessHours")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrder.Source {
      var arrivalDescription: String? = null
      var businessHours: com.pos.fragment.ClientOrder.BusinessHours? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> arrivalDescription = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          1 -> businessHours = BusinessHours.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Source(
        arrivalDescription = arrivalDescription,
        businessHours = businessHours
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Source,
      adapterContext: AdapterContext
    ) {
      writer.name("arrivalDescription")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.arrivalDescription)
      writer.name("businessHours")
      BusinessHours.obj().nullable().toJson(writer, value.businessHours, adapterContext)
    }
  }

  /**
   * storeName, storePhone and storeAddress are required. The two Stripe fields and storeLocation
   * may be null.
   */
  object Store : JsonAdapter<com.pos.fragment.ClientOrder.Store> {
    val RESPONSE_NAMES: List<String> = listOf("stripeRegion", "stripePublishableKey",
        "storeName", "storePhone", "storeAddress", "storeLocation")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.ClientOrder.Store {
      var stripeRegion: String? = null
      var stripePublishableKey: String? = null
      var storeName: String? = null
      var storePhone: String? = null
      var storeAddress: String? = null
      var storeLocation: com.pos.fragment.ClientOrder.StoreLocation? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> stripeRegion = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          1 -> stripePublishableKey = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          2 -> storeName = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          3 -> storePhone = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          4 -> storeAddress = ScalarAdapters.stringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          5 -> storeLocation = StoreLocation.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Throws if storeName, storePhone or storeAddress is missing.
      return com.pos.fragment.ClientOrder.Store(
        stripeRegion = stripeRegion,
        stripePublishableKey = stripePublishableKey,
        storeName = storeName!!,
        storePhone = storePhone!!,
        storeAddress = storeAddress!!,
        storeLocation = storeLocation
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Store,
      adapterContext: AdapterContext
    ) {
      writer.name("stripeRegion")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.stripeRegion)
      writer.name("stripePublishableKey")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.stripePublishableKey)
      writer.name("storeName")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.storeName)
      writer.name("storePhone")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.storePhone)
      writer.name("storeAddress")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.storeAddress)
      writer.name("storeLocation")
      StoreLocation.obj().nullable().toJson(writer, value.storeLocation, adapterContext)
    }
  }

  /**
   * Latitude and longitude are carried as required strings, not numbers, and are not range-checked
   * here.
   */
  object StoreLocation : JsonAdapter<com.pos.fragment.ClientOrder.StoreLocation> {
    val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrder.StoreLocation {
      var latitude: String? = null
      var longitude: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> latitude = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          1 -> longitude = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      // Throws if either coordinate is missing from a storeLocation that is present.
      return com.pos.fragment.ClientOrder.StoreLocation(
        latitude = latitude!!,
        longitude = longitude!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.StoreLocation,
      adapterContext: AdapterContext
    ) {
      writer.name("latitude")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.latitude)
      writer.name("longitude")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.longitude)
    }
  }

  /**
   * All four fields are optional. This isCatering belongs to the terminal, separate from the
   * order-level isCatering.
   */
  object Terminal : JsonAdapter<com.pos.fragment.ClientOrder.Terminal> {
    val RESPONSE_NAMES: List<String> = listOf("name", "phoneNumber", "pickupAt",
        "isCatering")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrder.Terminal {
      var name: String? = null
      var phoneNumber: String? = null
      var pickupAt: String? = null
      var isCatering: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          1 -> phoneNumber = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          2 -> pickupAt = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          3 -> isCatering = ScalarAdapters.nullableBooleanAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Terminal(
        name = name,
        phoneNumber = phoneNumber,
        pickupAt = pickupAt,
        isCatering = isCatering
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Terminal,
      adapterContext: AdapterContext
    ) {
      writer.name("name")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.name)
      writer.name("phoneNumber")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.phoneNumber)
      writer.name("pickupAt")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.pickupAt)
      writer.name("isCatering")
      ScalarAdapters.nullableBooleanAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.isCatering)
    }
  }

  /**
   * Unlike Amount, Change and Received, this amount is nullable, so a total may be present without
   * a value.
   */
  object Total : JsonAdapter<com.pos.fragment.ClientOrder.Total> {
    val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.ClientOrder.Total {
      var amount: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = ScalarAdapters.nullableIntAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Total(
        amount = amount
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Total,
      adapterContext: AdapterContext
    ) {
      writer.name("amount")
      ScalarAdapters.nullableIntAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.amount)
    }
  }

  /**
   * Reads __typename, then rewinds so OrderTotalFragment can read the same object.
   */
  object Totals : JsonAdapter<com.pos.fragment.ClientOrder.Totals> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.ClientOrder.Totals {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // OrderTotalFragment rereads this object from the beginning. Whatever it requires has to be
      // present next to __typename, since no nested key is used.
      val orderTotalFragment =
          OrderTotalFragmentImpl_ResponseAdapter.OrderTotalFragment.fromJson(reader, adapterContext)

      return com.pos.fragment.ClientOrder.Totals(
        __typename = __typename!!,
        orderTotalFragment = orderTotalFragment
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Totals,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.__typename)
      OrderTotalFragmentImpl_ResponseAdapter.OrderTotalFragment.toJson(writer,
          value.orderTotalFragment, adapterContext)
    }
  }

  /**
   * Reads __typename, then rewinds so OrderUpsell can read the same object.
   */
  object Upsell : JsonAdapter<com.pos.fragment.ClientOrder.Upsell> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.ClientOrder.Upsell {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // OrderUpsell rereads the object from its first field, so its fields share the object with
      // __typename.
      val orderUpsell = OrderUpsellImpl_ResponseAdapter.OrderUpsell.fromJson(reader, adapterContext)

      return com.pos.fragment.ClientOrder.Upsell(
        __typename = __typename!!,
        orderUpsell = orderUpsell
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Upsell,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.__typename)
      OrderUpsellImpl_ResponseAdapter.OrderUpsell.toJson(writer, value.orderUpsell,
          adapterContext)
    }
  }

  /**
   * amount and currency are both required. currency uses the bare enum adapter.
   */
  object UserAccountBalance : JsonAdapter<com.pos.fragment.ClientOrder.UserAccountBalance> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientOrder.UserAccountBalance {
      var amount: Int? = null
      var currency: Currency? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = ScalarAdapters.intAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          1 -> currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      // Throws if "amount" or "currency" is absent.
      return com.pos.fragment.ClientOrder.UserAccountBalance(
        amount = amount!!,
        currency = currency!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.UserAccountBalance,
      adapterContext: AdapterContext
    ) {
      writer.name("amount")
      ScalarAdapters.intAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.amount)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.currency)
    }
  }

  /**
   * voucherId is the only required field. product, amount, productId, exclusiveProductId and rate
   * are all optional, and more than one may be set.
   */
  object Voucher : JsonAdapter<com.pos.fragment.ClientOrder.Voucher> {
    val RESPONSE_NAMES: List<String> = listOf("voucherId", "product", "amount", "productId",
        "exclusiveProductId", "rate")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.ClientOrder.Voucher {
      var voucherId: String? = null
      var product: com.pos.fragment.ClientOrder.Product? = null
      var amount: com.pos.fragment.ClientOrder.Amount1? = null
      var productId: String? = null
      var exclusiveProductId: String? = null
      var rate: Double? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> voucherId = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
          1 -> product = Product.obj().nullable().fromJson(reader, adapterContext)
          2 -> amount = Amount1.obj().nullable().fromJson(reader, adapterContext)
          3 -> productId = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          4 -> exclusiveProductId = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          5 -> rate = ScalarAdapters.nullableDoubleAdapter.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          else -> break
        }
      }
      // Throws NullPointerException when voucherId is missing.
      return com.pos.fragment.ClientOrder.Voucher(
        voucherId = voucherId!!,
        product = product,
        amount = amount,
        productId = productId,
        exclusiveProductId = exclusiveProductId,
        rate = rate
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientOrder.Voucher,
      adapterContext: AdapterContext
    ) {
      writer.name("voucherId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.voucherId)
      writer.name("product")
      Product.obj().nullable().toJson(writer, value.product, adapterContext)
      writer.name("amount")
      Amount1.obj().nullable().toJson(writer, value.amount, adapterContext)
      writer.name("productId")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.productId)
      writer.name("exclusiveProductId")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.exclusiveProductId)
      writer.name("rate")
      ScalarAdapters.nullableDoubleAdapter.toJson(writer, CustomScalarAdapters.DEFAULT, value.rate)
    }
  }
}
