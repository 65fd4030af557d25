/*
 * Converts the ClientOrder fragment between its JSON response form and Kotlin model objects, using
 * one stateless Adapter singleton for each nested type. Reading starts at ClientOrder.fromJson. It
 * matches each key against its RESPONSE_NAMES list and passes nested values to sibling adapters,
 * which are wrapped by obj, list and nullable to handle braces, arrays and JSON null. Writing
 * walks the same tree through toJson in a fixed key order. Six adapters read only __typename,
 * rewind the reader and let a fragment adapter read the same object again, so each of their call
 * sites passes obj(true). Required fields are asserted with !!, so one missing required key stops
 * the whole parse with a NullPointerException.
 */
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

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


/**
 * Holds every adapter for the fragment. The nested objects keep only immutable RESPONSE_NAMES
 * lists, so one instance can serve any number of parses. They refer to each other by short name,
 * such as Discount or Totals, so renaming a nested adapter means renaming it at every obj() call
 * site that uses it.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ClientOrderImpl_ResponseAdapter {
  /**
   * Reads the account entry of a payment method. The object is optional in PaymentMethod, but once
   * present it must contain accountId, or the read fails at the !! below.
   */
  object Account : Adapter<com.pos.fragment.ClientOrder.Account> {
    /**
     * The position of each name in this list is the number selectName returns for it. Every when
     * branch below depends on that order. Adding a field means appending its name here and adding
     * a branch with the next index. The same rule holds for every RESPONSE_NAMES list in this
     * file.
     */
    val RESPONSE_NAMES: List<String> = listOf("accountId")

    /**
     * Keys are matched by name, not by position. {"accountId":"a1"} reaches branch 0 wherever the
     * key sits in the object. The obj() wrapper at the call site has already opened the object, so
     * this loop sees only its keys.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.ClientOrder.Account {
      // Starts as null so that, after the loop, null means the key never matched. A non-null
      // String field cannot express that state, which is why every adapter here collects values in
      // nullable locals first.
      var accountId: String? = null

      // Runs once per matched key. The else branch is the only way out, taken as soon as
      // selectName gives a result other than 0.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null string reader. Optional fields elsewhere use
          // NullableStringAdapter instead. Scalars get CustomScalarAdapters.Empty because no
          // custom scalar is involved, while nested objects get adapterContext.
          0 -> accountId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // accountId!! throws NullPointerException when the key never appeared. The failure
      // propagates out of this read and out of every enclosing fromJson, so no partial Account is
      // ever returned.
      return com.pos.fragment.ClientOrder.Account(
        accountId = accountId!!
      )
    }

    /**
     * Writes only the name/value pairs. The obj() wrapper at the call site writes the surrounding
     * braces, so this must run inside an object the caller has already begun.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Account
    ) {
      writer.name("accountId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.accountId)
    }
  }

  /**
   * Holds the shipping address. Address1 below has the same field set but a different model type,
   * bound to Delivery, so a change to one does not reach the other.
   */
  object Address : Adapter<com.pos.fragment.ClientOrder.Address> {
    val RESPONSE_NAMES: List<String> = listOf("formattedAddress")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.ClientOrder.Address {
      var formattedAddress: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // formattedAddress is optional. A JSON null and a missing key both leave it null, and
          // afterwards the two cases cannot be told apart.
          0 -> formattedAddress = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // There is no !! here, so an empty object {} still produces Address(formattedAddress = null)
      // instead of failing.
      return com.pos.fragment.ClientOrder.Address(
        formattedAddress = formattedAddress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Address
    ) {
      writer.name("formattedAddress")
      // NullableStringAdapter writes an explicit null for a null value, so the output always
      // contains the formattedAddress key, even when the read that produced the value found the
      // key missing.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.formattedAddress)
    }
  }

  /**
   * Used only through Delivery.address. Reading {} gives Address1(formattedAddress = null), just
   * as Address does for Shipping.
   */
  object Address1 : Adapter<com.pos.fragment.ClientOrder.Address1> {
    val RESPONSE_NAMES: List<String> = listOf("formattedAddress")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.ClientOrder.Address1 {
      var formattedAddress: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> formattedAddress = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Address1(
        formattedAddress = formattedAddress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Address1
    ) {
      writer.name("formattedAddress")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.formattedAddress)
    }
  }

  /**
   * Used by Discount.amount. amount is required here, unlike Total.amount, which is nullable. {}
   * fails here at amount!! but reads as Total(amount = null) in Total.
   */
  object Amount : Adapter<com.pos.fragment.ClientOrder.Amount> {
    val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.ClientOrder.Amount {
      var amount: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Amount(
        amount = amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Amount
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
    }
  }

  /**
   * Same shape as Amount but bound to Voucher.amount. The two model types are separate, so code
   * that handles a Discount amount cannot take a Voucher amount without conversion.
   */
  object Amount1 : Adapter<com.pos.fragment.ClientOrder.Amount1> {
    val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.ClientOrder.Amount1 {
      var amount: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Amount1(
        amount = amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Amount1
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
    }
  }

  /**
   * Wraps one optional Discount. A discount value of null yields AppliedDiscount(discount = null)
   * without ever calling Discount.fromJson, so the required fields inside Discount are checked
   * only when the object is present.
   */
  object AppliedDiscount : Adapter<com.pos.fragment.ClientOrder.AppliedDiscount> {
    val RESPONSE_NAMES: List<String> = listOf("discount")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientOrder.AppliedDiscount {
      var discount: com.pos.fragment.ClientOrder.Discount? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into Kotlin null before Discount is reached. obj()
          // handles the braces so Discount.fromJson sees only the keys. adapterContext is passed
          // on so nested adapters get the caller's custom scalar set.
          0 -> discount = Discount.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.AppliedDiscount(
        discount = discount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.AppliedDiscount
    ) {
      writer.name("discount")
      Discount.obj().nullable().toJson(writer, adapterContext, value.discount)
    }
  }

  /**
   * Reached only through Source.businessHours. timezone is kept as the raw string from the
   * response; nothing here parses or checks it.
   */
  object BusinessHours : Adapter<com.pos.fragment.ClientOrder.BusinessHours> {
    val RESPONSE_NAMES: List<String> = listOf("timezone")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientOrder.BusinessHours {
      var timezone: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timezone = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.BusinessHours(
        timezone = timezone
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.BusinessHours
    ) {
      writer.name("timezone")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.timezone)
    }
  }

  /**
   * Both fields are optional. The card brand goes through the enum adapter wrapped in nullable(),
   * so a JSON null brand never reaches ChargeCardBrand_ResponseAdapter itself.
   */
  object Card : Adapter<com.pos.fragment.ClientOrder.Card> {
    val RESPONSE_NAMES: List<String> = listOf("brand", "last4")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.ClientOrder.Card {
      var brand: ChargeCardBrand? = null
      var last4: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> brand = ChargeCardBrand_ResponseAdapter.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> last4 = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Card(
        brand = brand,
        last4 = last4
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Card
    ) {
      writer.name("brand")
      // The write side uses the same nullable() wrapping as the read side, so a null brand is
      // written as JSON null and reads back as null.
      ChargeCardBrand_ResponseAdapter.nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.brand)
      writer.name("last4")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.last4)
    }
  }

  /**
   * Cash is optional inside PaymentMethod, but once present, both change and received are required
   * objects.
   */
  object Cash : Adapter<com.pos.fragment.ClientOrder.Cash> {
    val RESPONSE_NAMES: List<String> = listOf("change", "received")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.ClientOrder.Cash {
      var change: com.pos.fragment.ClientOrder.Change? = null
      var received: com.pos.fragment.ClientOrder.Received? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike most nested reads here, this call has no nullable() wrapper, so change must be
          // a JSON object, not null. The same applies to received on the next line.
          0 -> change = Change.obj().fromJson(reader, adapterContext)
          1 -> received = Received.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Example: {"received":{"amount":500}} with change absent parses received fine and leaves
      // change null. change!! then throws, so the whole Cash read, and the PaymentMethod around
      // it, fails.
      return com.pos.fragment.ClientOrder.Cash(
        change = change!!,
        received = received!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Cash
    ) {
      writer.name("change")
      Change.obj().toJson(writer, adapterContext, value.change)
      writer.name("received")
      Received.obj().toJson(writer, adapterContext, value.received)
    }
  }

  /**
   * Holds one required integer amount. Received further down has the identical shape, and each is
   * used only inside Cash.
   */
  object Change : Adapter<com.pos.fragment.ClientOrder.Change> {
    val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.ClientOrder.Change {
      var amount: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Change(
        amount = amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Change
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
    }
  }

  /**
   * chargeId is required, while total and paymentMethod are optional objects, so a charge object
   * containing only chargeId reads successfully.
   */
  object Charge : Adapter<com.pos.fragment.ClientOrder.Charge> {
    val RESPONSE_NAMES: List<String> = listOf("chargeId", "total", "paymentMethod")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.ClientOrder.Charge {
      var chargeId: String? = null
      var total: com.pos.fragment.ClientOrder.Total? = null
      var paymentMethod: com.pos.fragment.ClientOrder.PaymentMethod? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> chargeId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Total's own amount is also nullable, so a charge can carry total: null or total:
          // {"amount": null}. Both mean no amount, but only the first leaves the Total object
          // itself null.
          1 -> total = Total.obj().nullable().fromJson(reader, adapterContext)
          2 -> paymentMethod = PaymentMethod.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Only chargeId is asserted. A charge whose total and paymentMethod keys are both missing
      // still builds with null for each.
      return com.pos.fragment.ClientOrder.Charge(
        chargeId = chargeId!!,
        total = total,
        paymentMethod = paymentMethod
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Charge
    ) {
      writer.name("chargeId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.chargeId)
      writer.name("total")
      Total.obj().nullable().toJson(writer, adapterContext, value.total)
      writer.name("paymentMethod")
      PaymentMethod.obj().nullable().toJson(writer, adapterContext, value.paymentMethod)
    }
  }

  /**
   * Root adapter for the fragment. Every other adapter in this object is reached from it, either
   * directly or through another nested adapter.
   */
  object ClientOrder : Adapter<com.pos.fragment.ClientOrder> {
    /**
     * Holds 34 names, indexes 0 to 33, each matching one when branch in fromJson. For example,
     * "receiptId" is at index 12, so selectName returns 12 and branch 12 stores receiptId.
     * Inserting a name in the middle shifts every later index, and the branches must be renumbered
     * to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("orderId", "storeId", "store", "paymentStatus",
        "captureStatus", "sourceId", "sourceType", "completedAt", "createdAt", "appliedDiscounts",
        "vouchers", "loyaltySummary", "receiptId", "totals", "customer", "feedbackStatus",
        "feedbackQuestions", "items", "charges", "placeInLine", "source", "fulfillmentStatus",
        "fulfillment", "feedbackStatusRightAfterReception", "feedbackPlanRightAfterReception",
        "feedbackStatusAfterEating", "feedbackPlanAfterEating", "isCancellable", "subscriptionId",
        "orderSubscriptionMetadata", "rewardProducts", "upsell", "isCatering",
        "subscriptionTotal")

    /**
     * Fills one local per field while consuming keys, then builds the model in a single
     * constructor call after the loop, so no caller ever sees a half-filled ClientOrder.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.ClientOrder {
      // All 34 locals start null. After the loop, null means the key was absent or, for the
      // optional fields, held JSON null.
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
      var subscriptionTotal: com.pos.fragment.ClientOrder.SubscriptionTotal? = null

      // A repeated key overwrites the earlier value. If "orderId" appears twice, branch 0 runs
      // twice and the second string wins, with no error.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> orderId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> storeId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // store and source (branch 20) are read with a bare obj(), without nullable(), and are
          // later asserted with !!. Both must be present, non-null objects.
          2 -> store = Store.obj().fromJson(reader, adapterContext)
          // The enum fields paymentStatus, sourceType, feedbackStatus and fulfillmentStatus use
          // the bare enum adapter. captureStatus, feedbackStatusRightAfterReception and
          // feedbackStatusAfterEating add nullable(), which decides which of them may be null in
          // the model.
          3 -> paymentStatus = OrderPaymentStatus_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          4 -> captureStatus = CaptureStatus_ResponseAdapter.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          5 -> sourceId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> sourceType = SourceType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> completedAt = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          8 -> createdAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The array as a whole may be null because of list().nullable(), but each element goes
          // through AppliedDiscount.obj() with no nullable() of its own, so every entry must be an
          // object. vouchers, feedbackQuestions and charges follow the same pattern.
          9 -> appliedDiscounts = AppliedDiscount.obj().list().nullable().fromJson(reader, adapterContext)
          10 -> vouchers = Voucher.obj().list().nullable().fromJson(reader, adapterContext)
          11 -> loyaltySummary = LoyaltySummary.obj().nullable().fromJson(reader, adapterContext)
          12 -> receiptId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) is used here and for customer, rewardProducts, upsell and subscriptionTotal.
          // Each of those adapters calls reader.rewind(), and the true flag buffers the object so
          // the rewind has a start to return to.
          13 -> totals = Totals.obj(true).nullable().fromJson(reader, adapterContext)
          14 -> customer = Customer.obj(true).nullable().fromJson(reader, adapterContext)
          15 -> feedbackStatus = OrderFeedbackStatus_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          16 -> feedbackQuestions = FeedbackQuestion.obj().list().nullable().fromJson(reader,
              adapterContext)
          // items is the only list here read without nullable(). The array must be present and
          // non-null, but it may be empty: [] gives an empty list, which passes items!!.
          17 -> items = Item.obj().list().fromJson(reader, adapterContext)
          18 -> charges = Charge.obj().list().nullable().fromJson(reader, adapterContext)
          19 -> placeInLine = PlaceInLine.obj().nullable().fromJson(reader, adapterContext)
          20 -> source = Source.obj().fromJson(reader, adapterContext)
          21 -> fulfillmentStatus = OrderFulfillmentStatus_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          22 -> fulfillment = Fulfillment.obj().nullable().fromJson(reader, adapterContext)
          23 -> feedbackStatusRightAfterReception =
              OrderFeedbackStatus_ResponseAdapter.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          24 -> feedbackPlanRightAfterReception =
              FeedbackPlanRightAfterReception.obj().nullable().fromJson(reader, adapterContext)
          25 -> feedbackStatusAfterEating =
              OrderFeedbackStatus_ResponseAdapter.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          26 -> feedbackPlanAfterEating =
              FeedbackPlanAfterEating.obj().nullable().fromJson(reader, adapterContext)
          27 -> isCancellable = NullableBooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          28 -> subscriptionId = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // The metadata object itself is read with plain obj(). Its schedule is buffered one
          // level down through Schedule.obj(true) inside OrderSubscriptionMetadata.
          29 ->
              orderSubscriptionMetadata = OrderSubscriptionMetadata.obj().nullable().fromJson(reader,
              adapterContext)
          // For a list of fragment-backed objects, obj(true) buffers each element separately, so
          // every RewardProduct can rewind within its own entry.
          30 -> rewardProducts = RewardProduct.obj(true).list().nullable().fromJson(reader,
              adapterContext)
          31 -> upsell = Upsell.obj(true).nullable().fromJson(reader, adapterContext)
          32 -> isCatering = NullableBooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          33 -> subscriptionTotal = SubscriptionTotal.obj(true).nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // Twelve fields carry !!: orderId, storeId, store, paymentStatus, sourceId, sourceType,
      // createdAt, receiptId, feedbackStatus, items, source and fulfillmentStatus. If any is
      // absent, the throw happens here, after the whole object has already been consumed by the
      // loop.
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
        isCatering = isCatering,
        subscriptionTotal = subscriptionTotal
      )
    }

    /**
     * Writes keys in the same order as RESPONSE_NAMES. Every optional field except
     * subscriptionTotal is written even when null, as an explicit JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder
    ) {
      writer.name("orderId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.orderId)
      writer.name("storeId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeId)
      writer.name("store")
      // Nested objects receive adapterContext, and scalars and enums receive
      // CustomScalarAdapters.Empty, the same split fromJson uses, so a value written here reads
      // back through the same adapters.
      Store.obj().toJson(writer, adapterContext, value.store)
      writer.name("paymentStatus")
      OrderPaymentStatus_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.paymentStatus)
      writer.name("captureStatus")
      CaptureStatus_ResponseAdapter.nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.captureStatus)
      writer.name("sourceId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.sourceId)
      writer.name("sourceType")
      SourceType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.sourceType)
      writer.name("completedAt")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.completedAt)
      writer.name("createdAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
      writer.name("appliedDiscounts")
      AppliedDiscount.obj().list().nullable().toJson(writer, adapterContext, value.appliedDiscounts)
      writer.name("vouchers")
      Voucher.obj().list().nullable().toJson(writer, adapterContext, value.vouchers)
      writer.name("loyaltySummary")
      LoyaltySummary.obj().nullable().toJson(writer, adapterContext, value.loyaltySummary)
      writer.name("receiptId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.receiptId)
      writer.name("totals")
      Totals.obj(true).nullable().toJson(writer, adapterContext, value.totals)
      writer.name("customer")
      Customer.obj(true).nullable().toJson(writer, adapterContext, value.customer)
      writer.name("feedbackStatus")
      OrderFeedbackStatus_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.feedbackStatus)
      writer.name("feedbackQuestions")
      FeedbackQuestion.obj().list().nullable().toJson(writer, adapterContext, value.feedbackQuestions)
      writer.name("items")
      // items is written without nullable(), matching both its non-null model type and the read
      // side.
      Item.obj().list().toJson(writer, adapterContext, value.items)
      writer.name("charges")
      Charge.obj().list().nullable().toJson(writer, adapterContext, value.charges)
      writer.name("placeInLine")
      PlaceInLine.obj().nullable().toJson(writer, adapterContext, value.placeInLine)
      writer.name("source")
      Source.obj().toJson(writer, adapterContext, value.source)
      writer.name("fulfillmentStatus")
      OrderFulfillmentStatus_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.fulfillmentStatus)
      writer.name("fulfillment")
      Fulfillment.obj().nullable().toJson(writer, adapterContext, value.fulfillment)
      writer.name("feedbackStatusRightAfterReception")
      OrderFeedbackStatus_ResponseAdapter.nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.feedbackStatusRightAfterReception)
      writer.name("feedbackPlanRightAfterReception")
      FeedbackPlanRightAfterReception.obj().nullable().toJson(writer,
          adapterContext, value.feedbackPlanRightAfterReception)
      writer.name("feedbackStatusAfterEating")
      OrderFeedbackStatus_ResponseAdapter.nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.feedbackStatusAfterEating)
      writer.name("feedbackPlanAfterEating")
      FeedbackPlanAfterEating.obj().nullable().toJson(writer, adapterContext,
          value.feedbackPlanAfterEating)
      writer.name("isCancellable")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.isCancellable)
      writer.name("subscriptionId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.subscriptionId)
      writer.name("orderSubscriptionMetadata")
      OrderSubscriptionMetadata.obj().nullable().toJson(writer, adapterContext,
          value.orderSubscriptionMetadata)
      writer.name("rewardProducts")
      RewardProduct.obj(true).list().nullable().toJson(writer, adapterContext, value.rewardProducts)
      writer.name("upsell")
      Upsell.obj(true).nullable().toJson(writer, adapterContext, value.upsell)
      writer.name("isCatering")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.isCatering)
      // Only subscriptionTotal is skipped when null, so the output then has no subscriptionTotal
      // key at all. Reading that output back still gives null, because an absent key leaves the
      // local at null.
      if (value.subscriptionTotal != null) {
        writer.name("subscriptionTotal")
        SubscriptionTotal.obj(true).nullable().toJson(writer, adapterContext, value.subscriptionTotal)
      }
    }
  }

  /**
   * Pairs __typename with a ClientCustomer fragment read from the same JSON object, so the
   * customer's fields are reached through clientCustomer, not through this class.
   */
  object Customer : Adapter<com.pos.fragment.ClientOrder.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientOrder.Customer {
      var __typename: String? = null

      // This first pass stores only __typename. The rest of the customer's keys are left for the
      // fragment adapter called after the rewind.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind, ClientCustomerImpl_ResponseAdapter.ClientCustomer reads from the start
      // of the same object and consumes it fully, so the reader ends past the customer object,
      // where the enclosing obj() wrapper expects it.
      val clientCustomer = ClientCustomerImpl_ResponseAdapter.ClientCustomer.fromJson(reader,
          adapterContext)

      // __typename!! is checked only after the fragment read has run, so a customer without
      // __typename still goes through ClientCustomer.fromJson before this throws.
      return com.pos.fragment.ClientOrder.Customer(
        __typename = __typename!!,
        clientCustomer = clientCustomer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Customer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment adapter writes its keys into the same JSON object right after __typename,
      // with no obj() of its own, so the output is one flat object rather than a nested one.
      ClientCustomerImpl_ResponseAdapter.ClientCustomer.toJson(writer, adapterContext,
          value.clientCustomer)
    }
  }

  /**
   * The two delivery window bounds are required and kept as raw strings, with no date parsing.
   * name and address are optional, and address uses Address1, not Address.
   */
  object Delivery : Adapter<com.pos.fragment.ClientOrder.Delivery> {
    val RESPONSE_NAMES: List<String> = listOf("name", "address", "deliveryWindowEnd",
        "deliveryWindowStart")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientOrder.Delivery {
      var name: String? = null
      var address: com.pos.fragment.ClientOrder.Address1? = null
      var deliveryWindowEnd: String? = null
      var deliveryWindowStart: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> address = Address1.obj().nullable().fromJson(reader, adapterContext)
          2 -> deliveryWindowEnd = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          3 -> deliveryWindowStart = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // deliveryWindowEnd!! and deliveryWindowStart!! fail independently. Supplying only one of
      // the two still aborts the read.
      return com.pos.fragment.ClientOrder.Delivery(
        name = name,
        address = address,
        deliveryWindowEnd = deliveryWindowEnd!!,
        deliveryWindowStart = deliveryWindowStart!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Delivery
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("address")
      Address1.obj().nullable().toJson(writer, adapterContext, value.address)
      writer.name("deliveryWindowEnd")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.deliveryWindowEnd)
      writer.name("deliveryWindowStart")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.deliveryWindowStart)
    }
  }

  /**
   * discountId and name are required. description, amount and rate are all optional, and nothing
   * here requires that at least one of amount or rate be present.
   */
  object Discount : Adapter<com.pos.fragment.ClientOrder.Discount> {
    val RESPONSE_NAMES: List<String> = listOf("discountId", "name", "description", "amount",
        "rate")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientOrder.Discount {
      var discountId: String? = null
      var name: String? = null
      var description: String? = null
      var amount: com.pos.fragment.ClientOrder.Amount? = null
      var rate: Double? = null

      // Example: {"name":"Ten off","discountId":"d1","rate":0.1} selects branches 1, 0, then 4.
      // description and amount stay null, and the result is Discount(discountId = "d1", name =
      // "Ten off", description = null, amount = null, rate = 0.1).
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> discountId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> description = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          3 -> amount = Amount.obj().nullable().fromJson(reader, adapterContext)
          4 -> rate = NullableDoubleAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Discount
    ) {
      writer.name("discountId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.discountId)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.description)
      writer.name("amount")
      Amount.obj().nullable().toJson(writer, adapterContext, value.amount)
      writer.name("rate")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rate)
    }
  }

  /**
   * Same two required fields as FeedbackPlanRightAfterReception, but a separate model type. Once
   * the plan object is present, both hasQuestions and crumbRewardValue must be present too.
   */
  object FeedbackPlanAfterEating : Adapter<com.pos.fragment.ClientOrder.FeedbackPlanAfterEating> {
    val RESPONSE_NAMES: List<String> = listOf("hasQuestions", "crumbRewardValue")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientOrder.FeedbackPlanAfterEating {
      var hasQuestions: Boolean? = null
      var crumbRewardValue: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter is the non-null boolean reader. A plan without hasQuestions leaves the
          // local null and fails at hasQuestions!!.
          0 -> hasQuestions = BooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> crumbRewardValue = IntAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.FeedbackPlanAfterEating(
        hasQuestions = hasQuestions!!,
        crumbRewardValue = crumbRewardValue!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.FeedbackPlanAfterEating
    ) {
      writer.name("hasQuestions")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.hasQuestions)
      writer.name("crumbRewardValue")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.crumbRewardValue)
    }
  }

  /**
   * Read from ClientOrder.feedbackPlanRightAfterReception through obj().nullable(), so the plan as
   * a whole may be null even though both of its fields are required when it exists.
   */
  object FeedbackPlanRightAfterReception :
      Adapter<com.pos.fragment.ClientOrder.FeedbackPlanRightAfterReception> {
    val RESPONSE_NAMES: List<String> = listOf("hasQuestions", "crumbRewardValue")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientOrder.FeedbackPlanRightAfterReception {
      var hasQuestions: Boolean? = null
      var crumbRewardValue: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasQuestions = BooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> crumbRewardValue = IntAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.FeedbackPlanRightAfterReception(
        hasQuestions = hasQuestions!!,
        crumbRewardValue = crumbRewardValue!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.FeedbackPlanRightAfterReception
    ) {
      writer.name("hasQuestions")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.hasQuestions)
      writer.name("crumbRewardValue")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.crumbRewardValue)
    }
  }

  /**
   * questionId, text and type are required. crumbValue, icon, specialType, surveyType,
   * moreDetailTrigger and moreDetailPrompt may each be absent or null.
   */
  object FeedbackQuestion : Adapter<com.pos.fragment.ClientOrder.FeedbackQuestion> {
    val RESPONSE_NAMES: List<String> = listOf("questionId", "crumbValue", "icon", "text",
        "type", "specialType", "surveyType", "moreDetailTrigger", "moreDetailPrompt")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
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
          0 -> questionId = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> crumbValue = NullableIntAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          2 -> icon = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          3 -> text = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // type uses the bare enum adapter, while specialType and surveyType on the next branches
          // add nullable(). That split matches the !! applied only to type in the constructor
          // call.
          4 -> type = OrderFeedbackQuestionType_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          5 -> specialType = OrderFeedbackQuestionSpecialType_ResponseAdapter.nullable()
              .fromJson(reader, CustomScalarAdapters.Empty)
          6 -> surveyType = OrderFeedbackSurveyType_ResponseAdapter.nullable()
              .fromJson(reader, CustomScalarAdapters.Empty)
          7 -> moreDetailTrigger = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          8 -> moreDetailPrompt = MoreDetailPrompt.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.FeedbackQuestion
    ) {
      writer.name("questionId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.questionId)
      writer.name("crumbValue")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.crumbValue)
      writer.name("icon")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.icon)
      writer.name("text")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.text)
      writer.name("type")
      OrderFeedbackQuestionType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.type)
      writer.name("specialType")
      OrderFeedbackQuestionSpecialType_ResponseAdapter.nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.specialType)
      writer.name("surveyType")
      OrderFeedbackSurveyType_ResponseAdapter.nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.surveyType)
      writer.name("moreDetailTrigger")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.moreDetailTrigger)
      writer.name("moreDetailPrompt")
      MoreDetailPrompt.obj().nullable().toJson(writer, adapterContext, value.moreDetailPrompt)
    }
  }

  /**
   * status is the only required field. shipping, pickup, delivery and terminal are each optional
   * and read independently, so nothing here requires that only one of them be set.
   */
  object Fulfillment : Adapter<com.pos.fragment.ClientOrder.Fulfillment> {
    val RESPONSE_NAMES: List<String> = listOf("status", "shipping", "pickup", "delivery",
        "terminal")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientOrder.Fulfillment {
      var status: OrderFulfillmentStatus? = null
      var shipping: com.pos.fragment.ClientOrder.Shipping? = null
      var pickup: com.pos.fragment.ClientOrder.Pickup? = null
      var delivery: com.pos.fragment.ClientOrder.Delivery? = null
      var terminal: com.pos.fragment.ClientOrder.Terminal? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = OrderFulfillmentStatus_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> shipping = Shipping.obj().nullable().fromJson(reader, adapterContext)
          2 -> pickup = Pickup.obj().nullable().fromJson(reader, adapterContext)
          3 -> delivery = Delivery.obj().nullable().fromJson(reader, adapterContext)
          4 -> terminal = Terminal.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Fulfillment(
        status = status!!,
        shipping = shipping,
        pickup = pickup,
        delivery = delivery,
        terminal = terminal
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Fulfillment
    ) {
      writer.name("status")
      OrderFulfillmentStatus_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.status)
      writer.name("shipping")
      Shipping.obj().nullable().toJson(writer, adapterContext, value.shipping)
      writer.name("pickup")
      Pickup.obj().nullable().toJson(writer, adapterContext, value.pickup)
      writer.name("delivery")
      Delivery.obj().nullable().toJson(writer, adapterContext, value.delivery)
      writer.name("terminal")
      Terminal.obj().nullable().toJson(writer, adapterContext, value.terminal)
    }
  }

  /**
   * An item's zendeLin, when present, must carry recipientListId.
   */
  object ZendeLin : Adapter<com.pos.fragment.ClientOrder.ZendeLin> {
    val RESPONSE_NAMES: List<String> = listOf("recipientListId")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientOrder.ZendeLin {
      var recipientListId: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read with StringAdapter, which also rejects a JSON null value, not only a missing key.
          0 -> recipientListId = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.ZendeLin(
        recipientListId = recipientListId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.ZendeLin
    ) {
      writer.name("recipientListId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.recipientListId)
    }
  }

  /**
   * All three fields are optional, so an item of {} reads as Item(zendeLin = null, product = null,
   * modifiers = null). The stricter checks live in the nested adapters: Product1 requires
   * productId, and Modifier requires modifierId and options.
   */
  object Item : Adapter<com.pos.fragment.ClientOrder.Item> {
    val RESPONSE_NAMES: List<String> = listOf("zendeLin", "product", "modifiers")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.ClientOrder.Item {
      var zendeLin: com.pos.fragment.ClientOrder.ZendeLin? = null
      var product: com.pos.fragment.ClientOrder.Product1? = null
      var modifiers: List<com.pos.fragment.ClientOrder.Modifier>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> zendeLin = ZendeLin.obj().nullable().fromJson(reader, adapterContext)
          1 -> product = Product1.obj().nullable().fromJson(reader, adapterContext)
          // The modifiers array may be null, but each element must be an object, because
          // Modifier.obj() has no nullable().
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Item
    ) {
      writer.name("zendeLin")
      ZendeLin.obj().nullable().toJson(writer, adapterContext, value.zendeLin)
      writer.name("product")
      Product1.obj().nullable().toJson(writer, adapterContext, value.product)
      writer.name("modifiers")
      Modifier.obj().list().nullable().toJson(writer, adapterContext, value.modifiers)
    }
  }

  /**
   * All five fields are required. userAccountBalance is a nested object read without nullable(),
   * so it must be present and non-null whenever a loyalty summary is.
   */
  object LoyaltySummary : Adapter<com.pos.fragment.ClientOrder.LoyaltySummary> {
    val RESPONSE_NAMES: List<String> = listOf("pointsEarned",
        "centValueForSingleRedemption", "pointQuantityForSingleRedemption", "userAccountBalance",
        "loyaltyAccountBalance")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientOrder.LoyaltySummary {
      var pointsEarned: Int? = null
      var centValueForSingleRedemption: Int? = null
      var pointQuantityForSingleRedemption: Int? = null
      var userAccountBalance: com.pos.fragment.ClientOrder.UserAccountBalance? = null
      var loyaltyAccountBalance: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pointsEarned = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> centValueForSingleRedemption = IntAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          2 -> pointQuantityForSingleRedemption = IntAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          3 -> userAccountBalance = UserAccountBalance.obj().fromJson(reader, adapterContext)
          4 -> loyaltyAccountBalance = IntAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Five separate !! checks follow. The first null among them throws, so the exception
      // reflects one missing field even if several are absent.
      return com.pos.fragment.ClientOrder.LoyaltySummary(
        pointsEarned = pointsEarned!!,
        centValueForSingleRedemption = centValueForSingleRedemption!!,
        pointQuantityForSingleRedemption = pointQuantityForSingleRedemption!!,
        userAccountBalance = userAccountBalance!!,
        loyaltyAccountBalance = loyaltyAccountBalance!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.LoyaltySummary
    ) {
      writer.name("pointsEarned")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.pointsEarned)
      writer.name("centValueForSingleRedemption")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.centValueForSingleRedemption)
      writer.name("pointQuantityForSingleRedemption")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.pointQuantityForSingleRedemption)
      writer.name("userAccountBalance")
      UserAccountBalance.obj().toJson(writer, adapterContext, value.userAccountBalance)
      writer.name("loyaltyAccountBalance")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.loyaltyAccountBalance)
    }
  }

  /**
   * options is a required, non-null list. Each element must be an Option object that contains
   * modifierOptionId.
   */
  object Modifier : Adapter<com.pos.fragment.ClientOrder.Modifier> {
    val RESPONSE_NAMES: List<String> = listOf("modifierId", "options")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientOrder.Modifier {
      var modifierId: String? = null
      var options: List<com.pos.fragment.ClientOrder.Option>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> modifierId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // list() without nullable() means options: null is not accepted, but options: [] reads
          // as an empty list and passes options!!.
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Modifier
    ) {
      writer.name("modifierId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.modifierId)
      writer.name("options")
      Option.obj().list().toJson(writer, adapterContext, value.options)
    }
  }

  /**
   * Both fields are optional. options is a list of plain strings, not objects, so it uses
   * StringAdapter.list() directly with no obj().
   */
  object MoreDetailPrompt : Adapter<com.pos.fragment.ClientOrder.MoreDetailPrompt> {
    val RESPONSE_NAMES: List<String> = listOf("headerText", "options")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientOrder.MoreDetailPrompt {
      var headerText: String? = null
      var options: List<String>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headerText = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // Only the list itself is nullable. Each element uses StringAdapter, so an entry of JSON
          // null inside the array is not accepted, while null for the whole list is.
          1 -> options =
              StringAdapter.list().nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.MoreDetailPrompt(
        headerText = headerText,
        options = options
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.MoreDetailPrompt
    ) {
      writer.name("headerText")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.headerText)
      writer.name("options")
      StringAdapter.list().nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.options)
    }
  }

  /**
   * quantity uses NullableIntAdapter, so an option without quantity reads with quantity = null.
   * Nothing here substitutes a default count.
   */
  object Option : Adapter<com.pos.fragment.ClientOrder.Option> {
    val RESPONSE_NAMES: List<String> = listOf("modifierOptionId", "quantity")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.ClientOrder.Option {
      var modifierOptionId: String? = null
      var quantity: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> modifierOptionId = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> quantity = NullableIntAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Option(
        modifierOptionId = modifierOptionId!!,
        quantity = quantity
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Option
    ) {
      writer.name("modifierOptionId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.modifierOptionId)
      writer.name("quantity")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.quantity)
    }
  }

  /**
   * Both addressId and schedule are required. schedule goes through Schedule.obj(true) because
   * Schedule rewinds so the SubscriptionSchedule fragment can read the same object.
   */
  object OrderSubscriptionMetadata : Adapter<com.pos.fragment.ClientOrder.OrderSubscriptionMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("addressId", "schedule")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientOrder.OrderSubscriptionMetadata {
      var addressId: String? = null
      var schedule: com.pos.fragment.ClientOrder.Schedule? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> addressId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.OrderSubscriptionMetadata
    ) {
      writer.name("addressId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.addressId)
      writer.name("schedule")
      // The write side also uses obj(true). Schedule.toJson writes __typename and then the
      // fragment's keys into one object.
      Schedule.obj(true).toJson(writer, adapterContext, value.schedule)
    }
  }

  /**
   * All four fields are optional. type comes from a nullable enum, and card, account and cash are
   * independent nested objects; nothing here checks that the object present matches type.
   */
  object PaymentMethod : Adapter<com.pos.fragment.ClientOrder.PaymentMethod> {
    val RESPONSE_NAMES: List<String> = listOf("type", "card", "account", "cash")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientOrder.PaymentMethod {
      var type: ChargePaymentMethodType? = null
      var card: com.pos.fragment.ClientOrder.Card? = null
      var account: com.pos.fragment.ClientOrder.Account? = null
      var cash: com.pos.fragment.ClientOrder.Cash? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = ChargePaymentMethodType_ResponseAdapter.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> card = Card.obj().nullable().fromJson(reader, adapterContext)
          2 -> account = Account.obj().nullable().fromJson(reader, adapterContext)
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.PaymentMethod
    ) {
      writer.name("type")
      ChargePaymentMethodType_ResponseAdapter.nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.type)
      writer.name("card")
      Card.obj().nullable().toJson(writer, adapterContext, value.card)
      writer.name("account")
      Account.obj().nullable().toJson(writer, adapterContext, value.account)
      writer.name("cash")
      Cash.obj().nullable().toJson(writer, adapterContext, value.cash)
    }
  }

  /**
   * pickupAt is the only required field and is kept as a raw string. name, customerArrived and
   * customerArrivedDescription may all be absent or null.
   */
  object Pickup : Adapter<com.pos.fragment.ClientOrder.Pickup> {
    val RESPONSE_NAMES: List<String> = listOf("pickupAt", "name", "customerArrived",
        "customerArrivedDescription")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.ClientOrder.Pickup {
      var pickupAt: String? = null
      var name: String? = null
      var customerArrived: Boolean? = null
      var customerArrivedDescription: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pickupAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          2 -> customerArrived = NullableBooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          3 -> customerArrivedDescription = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Pickup
    ) {
      writer.name("pickupAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.pickupAt)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("customerArrived")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.customerArrived)
      writer.name("customerArrivedDescription")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.customerArrivedDescription)
    }
  }

  /**
   * Holds one required integer. A placeInLine object without lineNumber fails, but ClientOrder
   * reads placeInLine through nullable(), so the whole object may be null.
   */
  object PlaceInLine : Adapter<com.pos.fragment.ClientOrder.PlaceInLine> {
    val RESPONSE_NAMES: List<String> = listOf("lineNumber")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientOrder.PlaceInLine {
      var lineNumber: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lineNumber = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.PlaceInLine(
        lineNumber = lineNumber!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.PlaceInLine
    ) {
      writer.name("lineNumber")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lineNumber)
    }
  }

  /**
   * Product belongs to a Voucher and has an optional name. Product1 below belongs to an Item and
   * requires productId.
   */
  object Product : Adapter<com.pos.fragment.ClientOrder.Product> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.ClientOrder.Product {
      var name: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Product(
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Product
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.name)
    }
  }

  /**
   * Item.product is nullable, but once present it must carry productId, which is asserted with
   * productId!!.
   */
  object Product1 : Adapter<com.pos.fragment.ClientOrder.Product1> {
    val RESPONSE_NAMES: List<String> = listOf("productId")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientOrder.Product1 {
      var productId: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Product1(
        productId = productId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Product1
    ) {
      writer.name("productId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.productId)
    }
  }

  /**
   * Pairs with Change inside Cash. Both amounts are required integers, and nothing here relates
   * one to the other.
   */
  object Received : Adapter<com.pos.fragment.ClientOrder.Received> {
    val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientOrder.Received {
      var amount: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Received(
        amount = amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Received
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
    }
  }

  /**
   * Pairs __typename with an OrderRewardProduct fragment read from the same object. ClientOrder
   * reads a list of these with obj(true), so each element is buffered on its own.
   */
  object RewardProduct : Adapter<com.pos.fragment.ClientOrder.RewardProduct> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientOrder.RewardProduct {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // OrderRewardProductImpl_ResponseAdapter reads the element from its start after the rewind
      // and consumes it fully.
      val orderRewardProduct =
          OrderRewardProductImpl_ResponseAdapter.OrderRewardProduct.fromJson(reader, adapterContext)

      return com.pos.fragment.ClientOrder.RewardProduct(
        __typename = __typename!!,
        orderRewardProduct = orderRewardProduct
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.RewardProduct
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      OrderRewardProductImpl_ResponseAdapter.OrderRewardProduct.toJson(writer,
          adapterContext, value.orderRewardProduct)
    }
  }

  /**
   * Pairs __typename with a SubscriptionSchedule fragment. Only OrderSubscriptionMetadata reaches
   * it, through obj(true), which is what allows the rewind below.
   */
  object Schedule : Adapter<com.pos.fragment.ClientOrder.Schedule> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientOrder.Schedule {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val subscriptionSchedule =
          SubscriptionScheduleImpl_ResponseAdapter.SubscriptionSchedule.fromJson(reader,
          adapterContext)

      return com.pos.fragment.ClientOrder.Schedule(
        __typename = __typename!!,
        subscriptionSchedule = subscriptionSchedule
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Schedule
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      SubscriptionScheduleImpl_ResponseAdapter.SubscriptionSchedule.toJson(writer,
          adapterContext, value.subscriptionSchedule)
    }
  }

  /**
   * All six fields are optional, so {} is a valid shipping object. Each key string here must stay
   * identical in RESPONSE_NAMES and in toJson, or a read followed by a write loses the value.
   */
  object Shipping : Adapter<com.pos.fragment.ClientOrder.Shipping> {
    val RESPONSE_NAMES: List<String> = listOf("name", "address", "trackingNumber",
        "shippmentOrderId", "shipmentTransactionId", "trackingUrlProvider")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientOrder.Shipping {
      var name: String? = null
      var address: com.pos.fragment.ClientOrder.Address? = null
      var trackingNumber: String? = null
      var shippmentOrderId: String? = null
      var shipmentTransactionId: String? = null
      var trackingUrlProvider: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> address = Address.obj().nullable().fromJson(reader, adapterContext)
          2 -> trackingNumber = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          3 -> shippmentOrderId = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          4 -> shipmentTransactionId = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          5 -> trackingUrlProvider = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Shipping
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("address")
      Address.obj().nullable().toJson(writer, adapterContext, value.address)
      writer.name("trackingNumber")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.trackingNumber)
      writer.name("shippmentOrderId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.shippmentOrderId)
      writer.name("shipmentTransactionId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.shipmentTransactionId)
      writer.name("trackingUrlProvider")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.trackingUrlProvider)
    }
  }

  /**
   * Both fields are optional, and businessHours is a nested object. The Source itself is required
   * on ClientOrder, so {} is the smallest value that passes there.
   */
  object Source : Adapter<com.pos.fragment.ClientOrder.Source> {
    val RESPONSE_NAMES: List<String> = listOf("arrivalDescription", "businessHours")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientOrder.Source {
      var arrivalDescription: String? = null
      var businessHours: com.pos.fragment.ClientOrder.BusinessHours? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> arrivalDescription = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Source
    ) {
      writer.name("arrivalDescription")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.arrivalDescription)
      writer.name("businessHours")
      BusinessHours.obj().nullable().toJson(writer, adapterContext, value.businessHours)
    }
  }

  /**
   * storeName, storePhone and storeAddress are required. stripeRegion, stripePublishableKey and
   * storeLocation are optional.
   */
  object Store : Adapter<com.pos.fragment.ClientOrder.Store> {
    val RESPONSE_NAMES: List<String> = listOf("stripeRegion", "stripePublishableKey",
        "storeName", "storePhone", "storeAddress", "storeLocation")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.ClientOrder.Store {
      var stripeRegion: String? = null
      var stripePublishableKey: String? = null
      var storeName: String? = null
      var storePhone: String? = null
      var storeAddress: String? = null
      var storeLocation: com.pos.fragment.ClientOrder.StoreLocation? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> stripeRegion = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> stripePublishableKey = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          2 -> storeName = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> storePhone = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> storeAddress = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          5 -> storeLocation = StoreLocation.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Store
    ) {
      writer.name("stripeRegion")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.stripeRegion)
      writer.name("stripePublishableKey")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.stripePublishableKey)
      writer.name("storeName")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeName)
      writer.name("storePhone")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storePhone)
      writer.name("storeAddress")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.storeAddress)
      writer.name("storeLocation")
      StoreLocation.obj().nullable().toJson(writer, adapterContext, value.storeLocation)
    }
  }

  /**
   * latitude and longitude are kept as strings, not numbers, and both are required. Nothing here
   * converts them or checks their range.
   */
  object StoreLocation : Adapter<com.pos.fragment.ClientOrder.StoreLocation> {
    val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientOrder.StoreLocation {
      var latitude: String? = null
      var longitude: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> latitude = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> longitude = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.StoreLocation(
        latitude = latitude!!,
        longitude = longitude!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.StoreLocation
    ) {
      writer.name("latitude")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.latitude)
      writer.name("longitude")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.longitude)
    }
  }

  /**
   * All four fields are optional. This isCatering belongs to the terminal object and is separate
   * from the isCatering field on ClientOrder; each is read and written by its own adapter.
   */
  object Terminal : Adapter<com.pos.fragment.ClientOrder.Terminal> {
    val RESPONSE_NAMES: List<String> = listOf("name", "phoneNumber", "pickupAt",
        "isCatering")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientOrder.Terminal {
      var name: String? = null
      var phoneNumber: String? = null
      var pickupAt: String? = null
      var isCatering: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> phoneNumber = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          2 -> pickupAt = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          3 -> isCatering = NullableBooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Terminal
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.phoneNumber)
      writer.name("pickupAt")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.pickupAt)
      writer.name("isCatering")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.isCatering)
    }
  }

  /**
   * Unlike Amount, amount here is read with NullableIntAdapter, so both {} and {"amount": null}
   * produce Total(amount = null).
   */
  object Total : Adapter<com.pos.fragment.ClientOrder.Total> {
    val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.ClientOrder.Total {
      var amount: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = NullableIntAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.Total(
        amount = amount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Total
    ) {
      writer.name("amount")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
    }
  }

  /**
   * Pairs __typename with an OrderTotalFragment read from the same object. SubscriptionTotal below
   * follows the same steps with the same fragment adapter but a different model type.
   */
  object Totals : Adapter<com.pos.fragment.ClientOrder.Totals> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.ClientOrder.Totals {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // OrderTotalFragmentImpl_ResponseAdapter reads the totals object from its start after the
      // rewind and leaves the reader past its end.
      val orderTotalFragment =
          OrderTotalFragmentImpl_ResponseAdapter.OrderTotalFragment.fromJson(reader, adapterContext)

      return com.pos.fragment.ClientOrder.Totals(
        __typename = __typename!!,
        orderTotalFragment = orderTotalFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Totals
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      OrderTotalFragmentImpl_ResponseAdapter.OrderTotalFragment.toJson(writer,
          adapterContext, value.orderTotalFragment)
    }
  }

  /**
   * Reads __typename, then rewinds so OrderTotalFragment can read the same object (as Totals).
   */
  object SubscriptionTotal : Adapter<com.pos.fragment.ClientOrder.SubscriptionTotal> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.ClientOrder.SubscriptionTotal {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      reader.rewind()
      val orderTotalFragment =
          OrderTotalFragmentImpl_ResponseAdapter.OrderTotalFragment.fromJson(reader, adapterContext)

      // __typename!! is checked only after OrderTotalFragment has read the object, so a missing
      // typename still lets the fragment read run before this throws.
      return com.pos.fragment.ClientOrder.SubscriptionTotal(
        __typename = __typename!!,
        orderTotalFragment = orderTotalFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.SubscriptionTotal
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      OrderTotalFragmentImpl_ResponseAdapter.OrderTotalFragment.toJson(writer,
          adapterContext, value.orderTotalFragment)
    }
  }

  /**
   * Pairs __typename with an OrderUpsell fragment read from the same object. ClientOrder reads it
   * through obj(true), which allows the rewind.
   */
  object Upsell : Adapter<com.pos.fragment.ClientOrder.Upsell> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.ClientOrder.Upsell {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val orderUpsell = OrderUpsellImpl_ResponseAdapter.OrderUpsell.fromJson(reader, adapterContext)

      return com.pos.fragment.ClientOrder.Upsell(
        __typename = __typename!!,
        orderUpsell = orderUpsell
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Upsell
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      OrderUpsellImpl_ResponseAdapter.OrderUpsell.toJson(writer, adapterContext,
          value.orderUpsell)
    }
  }

  /**
   * amount and currency are both required. currency uses the Currency enum adapter without
   * nullable(), so a null currency is not accepted.
   */
  object UserAccountBalance : Adapter<com.pos.fragment.ClientOrder.UserAccountBalance> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientOrder.UserAccountBalance {
      var amount: Int? = null
      var currency: Currency? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.ClientOrder.UserAccountBalance(
        amount = amount!!,
        currency = currency!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.UserAccountBalance
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
    }
  }

  /**
   * Only voucherId is required. amount, rate, product, productId and exclusiveProductId are all
   * optional, so a voucher may carry neither amount nor rate.
   */
  object Voucher : Adapter<com.pos.fragment.ClientOrder.Voucher> {
    val RESPONSE_NAMES: List<String> = listOf("voucherId", "product", "amount", "productId",
        "exclusiveProductId", "rate")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.ClientOrder.Voucher {
      var voucherId: String? = null
      var product: com.pos.fragment.ClientOrder.Product? = null
      var amount: com.pos.fragment.ClientOrder.Amount1? = null
      var productId: String? = null
      var exclusiveProductId: String? = null
      var rate: Double? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> voucherId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> product = Product.obj().nullable().fromJson(reader, adapterContext)
          2 -> amount = Amount1.obj().nullable().fromJson(reader, adapterContext)
          3 -> productId = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          4 -> exclusiveProductId = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          5 -> rate = NullableDoubleAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {"voucherId":"v1","rate":0.2} yields Voucher(voucherId = "v1", product = null,
      // amount = null, productId = null, exclusiveProductId = null, rate = 0.2).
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientOrder.Voucher
    ) {
      // Writes all six keys, with explicit nulls for the optional ones, so the output always has
      // the same key set whatever the voucher holds.
      writer.name("voucherId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.voucherId)
      writer.name("product")
      Product.obj().nullable().toJson(writer, adapterContext, value.product)
      writer.name("amount")
      Amount1.obj().nullable().toJson(writer, adapterContext, value.amount)
      writer.name("productId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.productId)
      writer.name("exclusiveProductId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.exclusiveProductId)
      writer.name("rate")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rate)
    }
  }
}
