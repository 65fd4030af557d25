/*
 * Converts the JSON of a formatted order receipt to and from the FormattedReceipt model and its
 * nested types, using one Adapter object per nested type. FormattedReceipt.fromJson walks the
 * receipt's keys and hands each nested object, list or enum to its own adapter here or to an
 * imported enum adapter, wrapping it in obj(), list() and nullable() to match the field's shape;
 * each toJson repeats the same wrappers, field by field, in the same order. Every adapter matches
 * keys by their index in its RESPONSE_NAMES list, so that list and the numbered when branches must
 * stay in step. DriverVehicle, LineItem, RewardSummary and Message read __typename, rewind the
 * reader and parse the same object again into a second model, which is why every call site of
 * those four uses obj(true).
 */
package com.pos.fragment

import com.pos.type.adapter.Currency_ResponseAdapter
import com.pos.type.adapter.CustomerCarMake_ResponseAdapter
import com.pos.type.adapter.CustomerCarType_ResponseAdapter
import com.pos.type.adapter.FormattedOrderReceiptDeliveryProviderStatus_ResponseAdapter
import com.pos.type.adapter.FormattedOrderReceiptDeliveryProviderType_ResponseAdapter
import com.pos.type.adapter.FormattedOrderReceiptPaymentMethodType_ResponseAdapter
import com.pos.type.adapter.OrderFeedbackStatus_ResponseAdapter
import com.pos.type.adapter.OrderFeedbackType_ResponseAdapter
import com.pos.type.adapter.OrderFulfillmentStatus_ResponseAdapter
import com.pos.type.adapter.OrderPaymentStatus_ResponseAdapter
import com.pos.type.adapter.SourceType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes


/**
 * Holds the adapters as singleton objects whose only property is a read-only list of names, so one
 * instance can serve every parse and write.
 */
public object FormattedReceiptImpl_ResponseAdapter {

  /**
   * Top-level adapter for the receipt; every nested adapter below is reached only through this
   * one, directly or through another nested adapter.
   */
  public object FormattedReceipt : Adapter<com.pos.fragment.FormattedReceipt> {
    /**
     * The position of each name is the number of the when branch that reads it in fromJson:
     * "orderId" sits at index 2 and is read by branch 2. Inserting, removing or reordering a name
     * without renumbering the branches would store values in the wrong variables or the wrong
     * types.
     */
    public val `RESPONSE_NAMES`: List<String> = listOf("createdAt", "currency", "orderId",
        "isCancellable", "placeInLine", "deliveryInfo", "pickupInfo", "fulfillmentStatus", "infos",
        "lineItems", "refundInfo", "paymentMethods", "paymentStatus", "receiptId", "rewardInfo",
        "rewardSummary", "source", "store", "subtotalLineItems", "total", "when", "where",
        "giftingDetails", "feedbackInfo", "notes")

    /**
     * Expects the reader to be positioned inside the receipt object already, because nothing here
     * calls beginObject. Keys may arrive in any order since each one is matched by name. Required
     * fields are only checked with !! when the model is built, so a response without, say,
     * "receiptId" is read to its end and then fails with a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt {
      // Every local starts as null so the constructor call below can tell a field that never
      // appeared; optional fields pass that null on unchanged.
      var createdAt: kotlin.String? = null
      var currency: com.pos.type.Currency? = null
      var orderId: kotlin.String? = null
      var isCancellable: kotlin.Boolean? = null
      var placeInLine: kotlin.Int? = null
      var deliveryInfo: com.pos.fragment.FormattedReceipt.DeliveryInfo? = null
      var pickupInfo: com.pos.fragment.FormattedReceipt.PickupInfo? = null
      var fulfillmentStatus: com.pos.type.OrderFulfillmentStatus? = null
      var infos: List<com.pos.fragment.FormattedReceipt.Info>? = null
      var lineItems: List<com.pos.fragment.FormattedReceipt.LineItem>? = null
      var refundInfo: com.pos.fragment.FormattedReceipt.RefundInfo? = null
      var paymentMethods: List<com.pos.fragment.FormattedReceipt.PaymentMethod>? = null
      var paymentStatus: com.pos.type.OrderPaymentStatus? = null
      var receiptId: kotlin.String? = null
      var rewardInfo: com.pos.fragment.FormattedReceipt.RewardInfo? = null
      var rewardSummary: com.pos.fragment.FormattedReceipt.RewardSummary? = null
      var source: com.pos.fragment.FormattedReceipt.Source? = null
      var store: com.pos.fragment.FormattedReceipt.Store? = null
      var subtotalLineItems: List<com.pos.fragment.FormattedReceipt.SubtotalLineItem>? = null
      var total: com.pos.fragment.FormattedReceipt.Total? = null
      var `when`: com.pos.fragment.FormattedReceipt.When? = null
      var `where`: com.pos.fragment.FormattedReceipt.Where? = null
      var giftingDetails: List<com.pos.fragment.FormattedReceipt.GiftingDetail>? = null
      var feedbackInfo: com.pos.fragment.FormattedReceipt.FeedbackInfo? = null
      var notes: kotlin.String? = null
      // selectName skips keys that are not in RESPONSE_NAMES and returns the index of the next
      // listed key; when the object has no keys left it returns a value no branch matches, and the
      // else branch leaves the loop. A key that appears twice is read twice and the later value
      // wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Scalar and enum fields get CustomScalarAdapters.Empty, while nested objects receive
          // adapterContext, which carries the variables that the Message adapter needs for its
          // __typename tests further down the tree.
          0 -> createdAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> orderId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> isCancellable = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // NullableIntAdapter accepts a JSON null here, so placeInLine ends up null both for
          // "placeInLine": null and for a missing key.
          4 -> placeInLine = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj() opens and closes the nested JSON object around DeliveryInfo.fromJson, and
          // nullable() returns null for a JSON null without calling DeliveryInfo at all.
          5 -> deliveryInfo = DeliveryInfo.obj().nullable().fromJson(reader,
              adapterContext)
          6 -> pickupInfo = PickupInfo.obj().nullable().fromJson(reader,
              adapterContext)
          7 -> fulfillmentStatus = OrderFulfillmentStatus_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // Because list() sits inside nullable(), a JSON null gives a null list while [] gives an
          // empty list; the two cases stay distinct in the model.
          8 -> infos = Info.obj().list().nullable().fromJson(reader,
              adapterContext)
          // obj(true) buffers each line item so that LineItem.fromJson can rewind and read the
          // same item a second time for its fragment. There is no nullable() here, so a JSON null
          // for the whole list or for one element fails rather than producing null.
          9 -> lineItems = LineItem.obj(true).list().fromJson(reader, adapterContext)
          10 -> refundInfo = RefundInfo.obj().nullable().fromJson(reader,
              adapterContext)
          // paymentMethods is a required list: an empty array is accepted and yields an empty
          // list, but a missing key fails at the !! below.
          11 -> paymentMethods = PaymentMethod.obj().list().fromJson(reader,
              adapterContext)
          // The enum adapter receives no context, as with every enum in this file.
          12 -> paymentStatus = OrderPaymentStatus_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          13 -> receiptId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          14 -> rewardInfo = RewardInfo.obj().nullable().fromJson(reader,
              adapterContext)
          // Buffered for the same reason as lineItems: RewardSummary.fromJson rewinds to re-read
          // the object; nullable() then lets the whole summary be JSON null.
          15 -> rewardSummary = RewardSummary.obj(true).nullable().fromJson(reader,
              adapterContext)
          // source, store, total and `when` are read with obj() alone, so a JSON null for any of
          // them fails; only a key with a real object produces a value.
          16 -> source = Source.obj().fromJson(reader,
              adapterContext)
          17 -> store = Store.obj().fromJson(reader,
              adapterContext)
          // Each subtotal entry is read by SubtotalLineItem; the array order is kept in the
          // resulting list.
          18 -> subtotalLineItems = SubtotalLineItem.obj().list().fromJson(reader,
              adapterContext)
          19 -> total = Total.obj().fromJson(reader,
              adapterContext)
          // `when` and `where` are Kotlin keywords, so both the local names and the model
          // properties need backticks; the JSON keys are the plain words.
          20 -> `when` = When.obj().fromJson(reader,
              adapterContext)
          21 -> `where` = Where.obj().nullable().fromJson(reader,
              adapterContext)
          // giftingDetails is required, but each GiftingDetail may itself hold an optional gift
          // message read through Message.
          22 -> giftingDetails = GiftingDetail.obj().list().fromJson(reader,
              adapterContext)
          23 -> feedbackInfo = FeedbackInfo.obj().nullable().fromJson(reader,
              adapterContext)
          // The only optional plain string on the receipt itself; placeInLine, notes and the
          // nested objects wrapped in nullable() are the receipt fields passed on without !!.
          24 -> notes = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Arguments are positional, so their order must follow the constructor's parameter order
      // rather than RESPONSE_NAMES; the !! marks show which fields must have been present.
      return com.pos.fragment.FormattedReceipt(
        createdAt!!,
        currency!!,
        orderId!!,
        isCancellable!!,
        placeInLine,
        deliveryInfo,
        pickupInfo,
        fulfillmentStatus!!,
        infos,
        lineItems!!,
        refundInfo,
        paymentMethods!!,
        paymentStatus!!,
        receiptId!!,
        rewardInfo,
        rewardSummary,
        source!!,
        store!!,
        subtotalLineItems!!,
        total!!,
        `when`!!,
        `where`,
        giftingDetails!!,
        feedbackInfo,
        notes
      )
    }

    /**
     * Writes every field, including nulls, in RESPONSE_NAMES order. Like fromJson it writes no
     * beginObject or endObject itself, so an object must already be open on writer.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt,
    ) {
      // Each writer.name call must be followed by exactly one value write, or the writer is left
      // with a name that has no value.
      writer.name("createdAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
      writer.name("orderId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.orderId)
      writer.name("isCancellable")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.isCancellable)
      writer.name("placeInLine")
      // Writes JSON null when placeInLine is null, so the key is always present in the output.
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.placeInLine)
      writer.name("deliveryInfo")
      // For a null deliveryInfo nullable() writes JSON null; otherwise obj() writes the braces and
      // DeliveryInfo writes the fields.
      DeliveryInfo.obj().nullable().toJson(writer, adapterContext,
          value.deliveryInfo)
      writer.name("pickupInfo")
      PickupInfo.obj().nullable().toJson(writer, adapterContext,
          value.pickupInfo)
      writer.name("fulfillmentStatus")
      OrderFulfillmentStatus_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.fulfillmentStatus)
      writer.name("infos")
      // Mirrors the read side, so a null list is written as null and an empty list as [].
      Info.obj().list().nullable().toJson(writer, adapterContext,
          value.infos)
      writer.name("lineItems")
      // Uses obj(true) as the read side does, so each line item comes out as one object holding
      // both __typename and the fragment's fields.
      LineItem.obj(true).list().toJson(writer,
          adapterContext, value.lineItems)
      writer.name("refundInfo")
      RefundInfo.obj().nullable().toJson(writer,
          adapterContext, value.refundInfo)
      writer.name("paymentMethods")
      PaymentMethod.obj().list().toJson(writer,
          adapterContext, value.paymentMethods)
      writer.name("paymentStatus")
      OrderPaymentStatus_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.paymentStatus)
      writer.name("receiptId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.receiptId)
      writer.name("rewardInfo")
      RewardInfo.obj().nullable().toJson(writer,
          adapterContext, value.rewardInfo)
      writer.name("rewardSummary")
      // Same buffered, nullable wrapper as on the read side; a null rewardSummary is written as
      // JSON null.
      RewardSummary.obj(true).nullable().toJson(writer, adapterContext,
          value.rewardSummary)
      writer.name("source")
      Source.obj().toJson(writer, adapterContext,
          value.source)
      writer.name("store")
      Store.obj().toJson(writer, adapterContext,
          value.store)
      writer.name("subtotalLineItems")
      SubtotalLineItem.obj().list().toJson(writer,
          adapterContext, value.subtotalLineItems)
      writer.name("total")
      Total.obj().toJson(writer, adapterContext,
          value.total)
      writer.name("when")
      // The model property is read with backticks because `when` is a keyword.
      When.obj().toJson(writer, adapterContext,
          value.`when`)
      writer.name("where")
      // `where` is optional on the receipt, unlike `when`, so a null value is written as JSON
      // null.
      Where.obj().nullable().toJson(writer,
          adapterContext, value.`where`)
      writer.name("giftingDetails")
      GiftingDetail.obj().list().toJson(writer,
          adapterContext, value.giftingDetails)
      writer.name("feedbackInfo")
      FeedbackInfo.obj().nullable().toJson(writer,
          adapterContext, value.feedbackInfo)
      writer.name("notes")
      // Last field written; the output carries all 25 keys of RESPONSE_NAMES whatever their
      // values.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.notes)
    }
  }

  /**
   * Every delivery field is optional, so no value is checked with !!: an empty object {} yields a
   * DeliveryInfo whose 21 properties are all null.
   */
  public object DeliveryInfo : Adapter<com.pos.fragment.FormattedReceipt.DeliveryInfo> {
    /**
     * Coordinates such as driverLatitude are listed among fields that are read as strings, not
     * numbers, so their text is kept as sent.
     */
    public val `RESPONSE_NAMES`: List<String> = listOf("completedAt", "driverImage",
        "driverLatitude", "driverLongitude", "driverName", "driverPhoneNumber",
        "estimatedDeliveryTime", "estimatedPickupTime", "pickupAddress", "pickupLatitude",
        "pickupLocationName", "pickupLongitude", "providerStatus", "providerType",
        "providerDeliveryImageVerificationUrl", "recipientAddress", "recipientLatitude",
        "recipientLongitude", "recipientName", "recipientDeliveryInstructions", "driverVehicle")

    /**
     * Reads the delivery object's keys in any order, skipping unlisted ones, and builds the model
     * once the object has no keys left.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.DeliveryInfo {
      var completedAt: kotlin.String? = null
      var driverImage: kotlin.String? = null
      var driverLatitude: kotlin.String? = null
      var driverLongitude: kotlin.String? = null
      var driverName: kotlin.String? = null
      var driverPhoneNumber: kotlin.String? = null
      var estimatedDeliveryTime: kotlin.String? = null
      var estimatedPickupTime: kotlin.String? = null
      var pickupAddress: kotlin.String? = null
      var pickupLatitude: kotlin.String? = null
      var pickupLocationName: kotlin.String? = null
      var pickupLongitude: kotlin.String? = null
      var providerStatus: com.pos.type.FormattedOrderReceiptDeliveryProviderStatus? = null
      var providerType: com.pos.type.FormattedOrderReceiptDeliveryProviderType? = null
      var providerDeliveryImageVerificationUrl: kotlin.String? = null
      var recipientAddress: kotlin.String? = null
      var recipientLatitude: kotlin.String? = null
      var recipientLongitude: kotlin.String? = null
      var recipientName: kotlin.String? = null
      var recipientDeliveryInstructions: kotlin.String? = null
      var driverVehicle: com.pos.fragment.FormattedReceipt.DriverVehicle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here and a missing key both leave completedAt null.
          0 -> completedAt = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> driverImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> driverLatitude = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> driverLongitude = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> driverName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> driverPhoneNumber = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> estimatedDeliveryTime = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> estimatedPickupTime = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> pickupAddress = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> pickupLatitude = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> pickupLocationName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          11 -> pickupLongitude = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // nullable() around the enum adapter returns null for a JSON null, which the bare enum
          // adapters used on the receipt do not.
          12 -> providerStatus = FormattedOrderReceiptDeliveryProviderStatus_ResponseAdapter.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          13 -> providerType = FormattedOrderReceiptDeliveryProviderType_ResponseAdapter.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          14 -> providerDeliveryImageVerificationUrl = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          15 -> recipientAddress = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          16 -> recipientLatitude = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          17 -> recipientLongitude = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          18 -> recipientName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          19 -> recipientDeliveryInstructions = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Buffered because DriverVehicle.fromJson rewinds to read the vehicle details from the
          // same object; nullable() lets the whole vehicle be JSON null.
          20 -> driverVehicle = DriverVehicle.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // No !! appears here, because every field may legitimately be null.
      return com.pos.fragment.FormattedReceipt.DeliveryInfo(
        completedAt,
        driverImage,
        driverLatitude,
        driverLongitude,
        driverName,
        driverPhoneNumber,
        estimatedDeliveryTime,
        estimatedPickupTime,
        pickupAddress,
        pickupLatitude,
        pickupLocationName,
        pickupLongitude,
        providerStatus,
        providerType,
        providerDeliveryImageVerificationUrl,
        recipientAddress,
        recipientLatitude,
        recipientLongitude,
        recipientName,
        recipientDeliveryInstructions,
        driverVehicle
      )
    }

    /**
     * Writes all 21 fields in RESPONSE_NAMES order, null ones as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.DeliveryInfo,
    ) {
      writer.name("completedAt")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.completedAt)
      writer.name("driverImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.driverImage)
      writer.name("driverLatitude")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.driverLatitude)
      writer.name("driverLongitude")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.driverLongitude)
      writer.name("driverName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.driverName)
      writer.name("driverPhoneNumber")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.driverPhoneNumber)
      writer.name("estimatedDeliveryTime")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.estimatedDeliveryTime)
      writer.name("estimatedPickupTime")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.estimatedPickupTime)
      writer.name("pickupAddress")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.pickupAddress)
      writer.name("pickupLatitude")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.pickupLatitude)
      writer.name("pickupLocationName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.pickupLocationName)
      writer.name("pickupLongitude")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.pickupLongitude)
      writer.name("providerStatus")
      // The nullable enum adapters write JSON null for a missing status or type instead of
      // failing.
      FormattedOrderReceiptDeliveryProviderStatus_ResponseAdapter.nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.providerStatus)
      writer.name("providerType")
      FormattedOrderReceiptDeliveryProviderType_ResponseAdapter.nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.providerType)
      writer.name("providerDeliveryImageVerificationUrl")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.providerDeliveryImageVerificationUrl)
      writer.name("recipientAddress")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.recipientAddress)
      writer.name("recipientLatitude")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.recipientLatitude)
      writer.name("recipientLongitude")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.recipientLongitude)
      writer.name("recipientName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.recipientName)
      writer.name("recipientDeliveryInstructions")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.recipientDeliveryInstructions)
      writer.name("driverVehicle")
      // Must keep obj(true) in step with the read side so that __typename and the vehicle fields
      // are written into one object.
      DriverVehicle.obj(true).nullable().toJson(writer, adapterContext, value.driverVehicle)
    }
  }

  /**
   * Pairs the vehicle's __typename with an OnDasherVehicle parsed from the same JSON object.
   */
  public object DriverVehicle : Adapter<com.pos.fragment.FormattedReceipt.DriverVehicle> {
    /**
     * Only __typename is listed, so the first pass skips make, model and color; they are picked up
     * after the rewind.
     */
    public val `RESPONSE_NAMES`: List<String> = listOf("__typename")

    /**
     * Reads the object twice: once for __typename, then again from the start for the vehicle
     * details.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.DriverVehicle {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter rejects a JSON null here, so __typename must be a string when present.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Returns the reader to the first key of this object so that OnDasherVehicle.fromJson sees
      // the keys the first pass skipped; this relies on the call site wrapping this adapter in
      // obj(true).
      reader.rewind()
      // Read for every __typename with no type test, so onDasherVehicle is always built; if make,
      // model and color are all missing it holds three nulls.
      val onDasherVehicle = OnDasherVehicle.fromJson(reader, adapterContext)
      // Fails with a NullPointerException if the object had no __typename key.
      return com.pos.fragment.FormattedReceipt.DriverVehicle(__typename!!, onDasherVehicle)
    }

    /**
     * Writes __typename and then the vehicle's fields into the same open object, so the output is
     * flat, as the input was.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.DriverVehicle,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      OnDasherVehicle.toJson(writer, adapterContext, value.onDasherVehicle)
    }
  }

  /**
   * Reads the three optional vehicle details; it is reached only through DriverVehicle after a
   * rewind, never through obj() of its own.
   */
  public object OnDasherVehicle : Adapter<com.pos.fragment.FormattedReceipt.OnDasherVehicle> {
    public val `RESPONSE_NAMES`: List<String> = listOf("make", "model", "color")

    /**
     * Keys other than make, model and color, including __typename, are skipped by selectName.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.OnDasherVehicle {
      var make: kotlin.String? = null
      var model: kotlin.String? = null
      var color: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> make = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> model = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> color = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.OnDasherVehicle(
        make,
        model,
        color
      )
    }

    /**
     * Writes into the object DriverVehicle already opened, adding no braces of its own.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.OnDasherVehicle,
    ) {
      writer.name("make")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.make)
      writer.name("model")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.model)
      writer.name("color")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.color)
    }
  }

  /**
   * One entry of the receipt's optional infos list; all three strings are optional, so {} yields
   * an Info of nulls.
   */
  public object Info : Adapter<com.pos.fragment.FormattedReceipt.Info> {
    public val `RESPONSE_NAMES`: List<String> = listOf("description", "icon", "name")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.Info {
      var description: kotlin.String? = null
      var icon: kotlin.String? = null
      var name: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> icon = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.Info(
        description,
        icon,
        name
      )
    }

    /**
     * Writes description, icon and name in that order, nulls included.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.Info,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("icon")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.icon)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
    }
  }

  /**
   * Pairs a line item's __typename with the TalsabexFormattedOrderReceiptLineItem fragment read
   * from the same object.
   */
  public object LineItem : Adapter<com.pos.fragment.FormattedReceipt.LineItem> {
    public val `RESPONSE_NAMES`: List<String> = listOf("__typename")

    /**
     * Same two-pass pattern as DriverVehicle: __typename first, then the fragment after a rewind.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.LineItem {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Needs the buffered reader that LineItem.obj(true) supplies at the receipt's lineItems call
      // site.
      reader.rewind()
      // The fragment adapter is read for every line item without a __typename test, and receives
      // adapterContext unchanged.
      val talsabexFormattedOrderReceiptLineItem = TalsabexFormattedOrderReceiptLineItemImpl_ResponseAdapter.TalsabexFormattedOrderReceiptLineItem.fromJson(reader, adapterContext)
      return com.pos.fragment.FormattedReceipt.LineItem(__typename!!, talsabexFormattedOrderReceiptLineItem)
    }

    /**
     * The fragment's fields are written directly after __typename into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.LineItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      TalsabexFormattedOrderReceiptLineItemImpl_ResponseAdapter.TalsabexFormattedOrderReceiptLineItem.toJson(writer, adapterContext, value.talsabexFormattedOrderReceiptLineItem)
    }
  }

  /**
   * Describes collection at the store; every field is optional, so no !! appears in fromJson.
   */
  public object PickupInfo : Adapter<com.pos.fragment.FormattedReceipt.PickupInfo> {
    public val `RESPONSE_NAMES`: List<String> = listOf("pickupAt", "storeArrivalDescription",
        "customerArrived", "customerArrivedAt", "customerArrivedDescription",
        "customerArrivedCarType", "customerArrivedCarColorHex", "customerArrivedCarMake")

    /**
     * Keys are matched by name in any order; unlisted keys are skipped.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.PickupInfo {
      var pickupAt: kotlin.String? = null
      var storeArrivalDescription: kotlin.String? = null
      var customerArrived: kotlin.Boolean? = null
      var customerArrivedAt: kotlin.String? = null
      var customerArrivedDescription: kotlin.String? = null
      var customerArrivedCarType: com.pos.type.CustomerCarType? = null
      var customerArrivedCarColorHex: kotlin.String? = null
      var customerArrivedCarMake: com.pos.type.CustomerCarMake? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pickupAt = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> storeArrivalDescription = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // customerArrived can be true, false or null, and null here is distinct from false.
          2 -> customerArrived = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> customerArrivedAt = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> customerArrivedDescription = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The car type and make enums accept JSON null through nullable().
          5 -> customerArrivedCarType = CustomerCarType_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          6 -> customerArrivedCarColorHex = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> customerArrivedCarMake = CustomerCarMake_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.PickupInfo(
        pickupAt,
        storeArrivalDescription,
        customerArrived,
        customerArrivedAt,
        customerArrivedDescription,
        customerArrivedCarType,
        customerArrivedCarColorHex,
        customerArrivedCarMake
      )
    }

    /**
     * Writes the eight pickup fields in RESPONSE_NAMES order, writing nulls as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.PickupInfo,
    ) {
      writer.name("pickupAt")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.pickupAt)
      writer.name("storeArrivalDescription")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.storeArrivalDescription)
      writer.name("customerArrived")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.customerArrived)
      writer.name("customerArrivedAt")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.customerArrivedAt)
      writer.name("customerArrivedDescription")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.customerArrivedDescription)
      writer.name("customerArrivedCarType")
      CustomerCarType_ResponseAdapter.nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.customerArrivedCarType)
      writer.name("customerArrivedCarColorHex")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.customerArrivedCarColorHex)
      writer.name("customerArrivedCarMake")
      CustomerCarMake_ResponseAdapter.nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.customerArrivedCarMake)
    }
  }

  /**
   * Both fields are required inside a refund, though refundInfo itself may be null on the receipt.
   */
  public object RefundInfo : Adapter<com.pos.fragment.FormattedReceipt.RefundInfo> {
    public val `RESPONSE_NAMES`: List<String> = listOf("refundLineItems", "totalAfterRefunds")

    /**
     * A refund object with no "totalAfterRefunds" key fails at the !! below even if its line items
     * were read.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.RefundInfo {
      var refundLineItems: List<com.pos.fragment.FormattedReceipt.RefundLineItem>? = null
      var totalAfterRefunds: com.pos.fragment.FormattedReceipt.TotalAfterRefunds? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty refundLineItems array is accepted and yields an empty list.
          0 -> refundLineItems = RefundLineItem.obj().list().fromJson(reader,
              adapterContext)
          1 -> totalAfterRefunds = TotalAfterRefunds.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.RefundInfo(
        refundLineItems!!,
        totalAfterRefunds!!
      )
    }

    /**
     * Writes the refund lines and then the remaining total, each through the same wrappers used to
     * read them.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.RefundInfo,
    ) {
      writer.name("refundLineItems")
      RefundLineItem.obj().list().toJson(writer,
          adapterContext, value.refundLineItems)
      writer.name("totalAfterRefunds")
      TotalAfterRefunds.obj().toJson(writer,
          adapterContext, value.totalAfterRefunds)
    }
  }

  /**
   * One refunded amount with its label; amount and title are required, description optional.
   */
  public object RefundLineItem : Adapter<com.pos.fragment.FormattedReceipt.RefundLineItem> {
    public val `RESPONSE_NAMES`: List<String> = listOf("amount", "title", "description")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.RefundLineItem {
      var amount: kotlin.Int? = null
      var title: kotlin.String? = null
      var description: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter rejects JSON null, so a refund line must carry a numeric amount.
          0 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> title = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // For {"amount": 500, "title": "x"} this builds RefundLineItem(500, "x", null).
      return com.pos.fragment.FormattedReceipt.RefundLineItem(
        amount!!,
        title!!,
        description
      )
    }

    /**
     * Writes all three fields, with description as JSON null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.RefundLineItem,
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("title")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
    }
  }

  /**
   * One payment on the receipt; type and title are required, amount optional.
   */
  public object PaymentMethod : Adapter<com.pos.fragment.FormattedReceipt.PaymentMethod> {
    public val `RESPONSE_NAMES`: List<String> = listOf("type", "title", "amount")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.PaymentMethod {
      var type: com.pos.type.FormattedOrderReceiptPaymentMethodType? = null
      var title: kotlin.String? = null
      var amount: kotlin.Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = FormattedOrderReceiptPaymentMethodType_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> title = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Unlike refund lines, a payment may have no amount: JSON null gives null here.
          2 -> amount = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.PaymentMethod(
        type!!,
        title!!,
        amount
      )
    }

    /**
     * Writes type, title and amount in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.PaymentMethod,
    ) {
      writer.name("type")
      FormattedOrderReceiptPaymentMethodType_ResponseAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.type)
      writer.name("title")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)
      writer.name("amount")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
    }
  }

  /**
   * Holds a single required integer; {} as input fails at the !! in fromJson.
   */
  public object RewardInfo : Adapter<com.pos.fragment.FormattedReceipt.RewardInfo> {
    public val `RESPONSE_NAMES`: List<String> = listOf("amountEarned")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.RewardInfo {
      var amountEarned: kotlin.Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amountEarned = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.RewardInfo(
        amountEarned!!
      )
    }

    /**
     * Writes the one field with IntAdapter, which takes a non-null Int.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.RewardInfo,
    ) {
      writer.name("amountEarned")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amountEarned)
    }
  }

  /**
   * Pairs the summary's __typename with an OrderRewardSummary fragment read from the same object.
   */
  public object RewardSummary : Adapter<com.pos.fragment.FormattedReceipt.RewardSummary> {
    public val `RESPONSE_NAMES`: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.RewardSummary {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Requires the buffered reader supplied by RewardSummary.obj(true) at the receipt's
      // rewardSummary call site.
      reader.rewind()
      // The fragment is parsed for every summary, with no __typename test.
      val orderRewardSummary = OrderRewardSummaryImpl_ResponseAdapter.OrderRewardSummary.fromJson(reader, adapterContext)
      return com.pos.fragment.FormattedReceipt.RewardSummary(__typename!!, orderRewardSummary)
    }

    /**
     * Writes __typename and then the fragment's fields into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.RewardSummary,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      OrderRewardSummaryImpl_ResponseAdapter.OrderRewardSummary.toJson(writer, adapterContext, value.orderRewardSummary)
    }
  }

  /**
   * Wraps a single required enum; a missing "type" key fails at the !!.
   */
  public object Source : Adapter<com.pos.fragment.FormattedReceipt.Source> {
    public val `RESPONSE_NAMES`: List<String> = listOf("type")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.Source {
      var type: com.pos.type.SourceType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = SourceType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.Source(
        type!!
      )
    }

    /**
     * Delegates the value to the imported SourceType adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.Source,
    ) {
      writer.name("type")
      SourceType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.type)
    }
  }

  /**
   * Only phoneNumber is optional; name, address, latitude, longitude and timezone must all be
   * present.
   */
  public object Store : Adapter<com.pos.fragment.FormattedReceipt.Store> {
    public val `RESPONSE_NAMES`: List<String> = listOf("phoneNumber", "name", "address", "latitude",
        "longitude", "timezone")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.Store {
      var phoneNumber: kotlin.String? = null
      var name: kotlin.String? = null
      var address: kotlin.String? = null
      var latitude: kotlin.String? = null
      var longitude: kotlin.String? = null
      var timezone: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // phoneNumber uses the nullable adapter, while the fields after it reject JSON null.
          0 -> phoneNumber = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> address = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> latitude = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> longitude = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> timezone = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // For a store object without "timezone" this fails with a NullPointerException after all
      // other keys were read.
      return com.pos.fragment.FormattedReceipt.Store(
        phoneNumber,
        name!!,
        address!!,
        latitude!!,
        longitude!!,
        timezone!!
      )
    }

    /**
     * Writes the six store fields in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.Store,
    ) {
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.phoneNumber)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("address")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.address)
      writer.name("latitude")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.latitude)
      writer.name("longitude")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.longitude)
      writer.name("timezone")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.timezone)
    }
  }

  /**
   * One subtotal row; title is required, while amount and description may be null.
   */
  public object SubtotalLineItem : Adapter<com.pos.fragment.FormattedReceipt.SubtotalLineItem> {
    public val `RESPONSE_NAMES`: List<String> = listOf("amount", "description", "title")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.SubtotalLineItem {
      var amount: kotlin.Int? = null
      var description: kotlin.String? = null
      var title: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A row such as {"title": "Tax"} gives SubtotalLineItem(null, null, "Tax").
          0 -> amount = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> title = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.SubtotalLineItem(
        amount,
        description,
        title!!
      )
    }

    /**
     * Writes amount, description and title, nulls as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.SubtotalLineItem,
    ) {
      writer.name("amount")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("title")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)
    }
  }

  /**
   * Holds the receipt total as a required Int: {"amount": 1250} gives Total(1250), while {} fails
   * at the !!.
   */
  public object Total : Adapter<com.pos.fragment.FormattedReceipt.Total> {
    public val `RESPONSE_NAMES`: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.Total {
      var amount: kotlin.Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.Total(
        amount!!
      )
    }

    /**
     * Writes the single amount field.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.Total,
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
    }
  }

  /**
   * Same shape as Total but reached only through RefundInfo; amount is required.
   */
  public object TotalAfterRefunds : Adapter<com.pos.fragment.FormattedReceipt.TotalAfterRefunds> {
    public val `RESPONSE_NAMES`: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.TotalAfterRefunds {
      var amount: kotlin.Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.TotalAfterRefunds(
        amount!!
      )
    }

    /**
     * Writes the single amount field.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.TotalAfterRefunds,
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
    }
  }

  /**
   * All five fields are required; a missing isPreorder, for example, fails at the !! after the
   * object is read.
   */
  public object When : Adapter<com.pos.fragment.FormattedReceipt.When> {
    public val `RESPONSE_NAMES`: List<String> = listOf("date", "formattingTimezone", "subtitle",
        "title", "isPreorder")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.When {
      var date: kotlin.String? = null
      var formattingTimezone: kotlin.String? = null
      var subtitle: kotlin.String? = null
      var title: kotlin.String? = null
      var isPreorder: kotlin.Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every string here goes through StringAdapter, so a JSON null for any of them fails at
          // once instead of becoming null.
          0 -> date = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> formattingTimezone = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> subtitle = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> title = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> isPreorder = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.When(
        date!!,
        formattingTimezone!!,
        subtitle!!,
        title!!,
        isPreorder!!
      )
    }

    /**
     * Writes the five fields in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.When,
    ) {
      writer.name("date")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.date)
      writer.name("formattingTimezone")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.formattingTimezone)
      writer.name("subtitle")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.subtitle)
      writer.name("title")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)
      writer.name("isPreorder")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.isPreorder)
    }
  }

  /**
   * address is optional; title and subtitle are required.
   */
  public object Where : Adapter<com.pos.fragment.FormattedReceipt.Where> {
    public val `RESPONSE_NAMES`: List<String> = listOf("address", "title", "subtitle")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.Where {
      var address: kotlin.String? = null
      var title: kotlin.String? = null
      var subtitle: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> address = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> title = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> subtitle = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.Where(
        address,
        title!!,
        subtitle!!
      )
    }

    /**
     * Writes address, title and subtitle, address as JSON null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.Where,
    ) {
      writer.name("address")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.address)
      writer.name("title")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)
      writer.name("subtitle")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.subtitle)
    }
  }

  /**
   * Details of one gift; deliveryDate, recipients, sender and title are required, while message
   * and digitalGiftCardImage are optional.
   */
  public object GiftingDetail : Adapter<com.pos.fragment.FormattedReceipt.GiftingDetail> {
    public val `RESPONSE_NAMES`: List<String> = listOf("deliveryDate", "message", "recipients",
        "sender", "title", "digitalGiftCardImage")

    /**
     * Reads a gift whose message may take one of several forms, decided in Message by __typename.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.GiftingDetail {
      var deliveryDate: kotlin.String? = null
      var message: com.pos.fragment.FormattedReceipt.Message? = null
      var recipients: List<com.pos.fragment.FormattedReceipt.Recipient>? = null
      var sender: com.pos.fragment.FormattedReceipt.Sender? = null
      var title: kotlin.String? = null
      var digitalGiftCardImage: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deliveryDate = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Buffered because Message.fromJson rewinds once for each __typename test that passes;
          // nullable() lets the message be JSON null.
          1 -> message = Message.obj(true).nullable().fromJson(reader, adapterContext)
          // An empty recipients array yields an empty list; a missing key fails at the !!.
          2 -> recipients = Recipient.obj().list().fromJson(reader, adapterContext)
          3 -> sender = Sender.obj().fromJson(reader, adapterContext)
          4 -> title = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> digitalGiftCardImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // message and digitalGiftCardImage are passed through as they are; the other four are
      // checked with !!.
      return com.pos.fragment.FormattedReceipt.GiftingDetail(
        deliveryDate!!,
        message,
        recipients!!,
        sender!!,
        title!!,
        digitalGiftCardImage
      )
    }

    /**
     * Writes the six fields in RESPONSE_NAMES order, using the same buffered wrapper for message
     * as the read side.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.GiftingDetail,
    ) {
      writer.name("deliveryDate")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.deliveryDate)
      writer.name("message")
      Message.obj(true).nullable().toJson(writer, adapterContext, value.message)
      writer.name("recipients")
      Recipient.obj().list().toJson(writer, adapterContext, value.recipients)
      writer.name("sender")
      Sender.obj().toJson(writer, adapterContext, value.sender)
      writer.name("title")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)
      writer.name("digitalGiftCardImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.digitalGiftCardImage)
    }
  }

  /**
   * Both strings are required: {"title": "A"} alone fails at the !! for subtitle.
   */
  public object Recipient : Adapter<com.pos.fragment.FormattedReceipt.Recipient> {
    public val `RESPONSE_NAMES`: List<String> = listOf("subtitle", "title")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.Recipient {
      var subtitle: kotlin.String? = null
      var title: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subtitle = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> title = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.Recipient(
        subtitle!!,
        title!!
      )
    }

    /**
     * Writes subtitle and then title.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.Recipient,
    ) {
      writer.name("subtitle")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.subtitle)
      writer.name("title")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)
    }
  }

  /**
   * imageUrl may be null, while subtitle and title are required.
   */
  public object Sender : Adapter<com.pos.fragment.FormattedReceipt.Sender> {
    public val `RESPONSE_NAMES`: List<String> = listOf("imageUrl", "subtitle", "title")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.Sender {
      var imageUrl: kotlin.String? = null
      var subtitle: kotlin.String? = null
      var title: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> imageUrl = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> subtitle = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> title = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.Sender(
        imageUrl,
        subtitle!!,
        title!!
      )
    }

    /**
     * Writes imageUrl, subtitle and title, imageUrl as JSON null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.Sender,
    ) {
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.imageUrl)
      writer.name("subtitle")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.subtitle)
      writer.name("title")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)
    }
  }

  /**
   * All four fields are required, though feedbackInfo itself may be null on the receipt.
   */
  public object FeedbackInfo : Adapter<com.pos.fragment.FormattedReceipt.FeedbackInfo> {
    public val `RESPONSE_NAMES`: List<String> = listOf("feedbackExpirationDate",
        "feedbackRewardValue", "feedbackStatus", "feedbackType")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.FeedbackInfo {
      var feedbackExpirationDate: kotlin.String? = null
      var feedbackRewardValue: kotlin.Int? = null
      var feedbackStatus: com.pos.type.OrderFeedbackStatus? = null
      var feedbackType: com.pos.type.OrderFeedbackType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> feedbackExpirationDate = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // feedbackRewardValue must be a number; IntAdapter rejects JSON null.
          1 -> feedbackRewardValue = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> feedbackStatus = OrderFeedbackStatus_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          3 -> feedbackType = OrderFeedbackType_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // For feedback with all four keys this builds the model; a missing feedbackType fails at its
      // !!.
      return com.pos.fragment.FormattedReceipt.FeedbackInfo(
        feedbackExpirationDate!!,
        feedbackRewardValue!!,
        feedbackStatus!!,
        feedbackType!!
      )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.FeedbackInfo,
    ) {
      writer.name("feedbackExpirationDate")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.feedbackExpirationDate)
      writer.name("feedbackRewardValue")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.feedbackRewardValue)
      writer.name("feedbackStatus")
      OrderFeedbackStatus_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.feedbackStatus)
      writer.name("feedbackType")
      OrderFeedbackType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.feedbackType)
    }
  }

  /**
   * Holds a gift message whose contents depend on __typename: at most one of the three type fields
   * is filled for a given name, each read from the same object after a rewind.
   */
  public object Message : Adapter<com.pos.fragment.FormattedReceipt.Message> {
    public val `RESPONSE_NAMES`: List<String> = listOf("__typename")

    /**
     * Reads __typename first, then rewinds and parses the object again once for each type test
     * that passes.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.Message {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Fails with an IllegalStateException carrying this message when no __typename key was
      // found, before any type test runs.
      check(__typename != null) {
        "__typename was not found"
      }
      // These stay null unless their type test passes, so a message whose __typename matches none
      // of the three names keeps all three null.
      var onGiftTextMessage: com.pos.fragment.FormattedReceipt.OnGiftTextMessage? = null
      var onGiftVideoMessage: com.pos.fragment.FormattedReceipt.OnGiftVideoMessage? = null
      var onEmptyGiftMessage: com.pos.fragment.FormattedReceipt.OnEmptyGiftMessage? = null
      // Tests __typename against the single name "GiftTextMessage", passing the operation
      // variables from adapterContext. With __typename "GiftVideoMessage" this test and the third
      // fail, and only onGiftVideoMessage is filled.
      if (possibleTypes("GiftTextMessage").evaluate(adapterContext.adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
        // Each branch rewinds before reading, because the earlier pass or an earlier branch has
        // already consumed the object's keys; this needs the buffered reader from
        // Message.obj(true).
        reader.rewind()
        onGiftTextMessage = OnGiftTextMessage.fromJson(reader, adapterContext)
      }
      // Independent of the previous test, not an else branch, so each test runs whatever the one
      // before it returned.
      if (possibleTypes("GiftVideoMessage").evaluate(adapterContext.adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
        reader.rewind()
        onGiftVideoMessage = OnGiftVideoMessage.fromJson(reader, adapterContext)
      }
      // A message whose __typename is "EmptyGiftMessage" gets only onEmptyGiftMessage.
      if (possibleTypes("EmptyGiftMessage").evaluate(adapterContext.adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
        reader.rewind()
        onEmptyGiftMessage = OnEmptyGiftMessage.fromJson(reader, adapterContext)
      }
      // __typename is known to be non-null here because of the check above, so no !! is needed.
      return com.pos.fragment.FormattedReceipt.Message(
        __typename,
        onGiftTextMessage,
        onGiftVideoMessage,
        onEmptyGiftMessage
      )
    }

    /**
     * Writes __typename and then only the type fields that are non-null, all into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.Message,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // A null type field writes nothing at all, not even its keys, so the output holds only the
      // fields of the types that matched.
      value.onGiftTextMessage?.let { OnGiftTextMessage.toJson(writer,
          adapterContext, it) }
      value.onGiftVideoMessage?.let { OnGiftVideoMessage.toJson(writer,
          adapterContext, it) }
      value.onEmptyGiftMessage?.let { OnEmptyGiftMessage.toJson(writer,
          adapterContext, it) }
    }
  }

  /**
   * Holds the text of a text gift message; text is required.
   */
  public object OnGiftTextMessage : Adapter<com.pos.fragment.FormattedReceipt.OnGiftTextMessage> {
    public val `RESPONSE_NAMES`: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.OnGiftTextMessage {
      var text: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.OnGiftTextMessage(
        text!!
      )
    }

    /**
     * Writes into the object Message opened, adding no braces of its own.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.OnGiftTextMessage,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.text)
    }
  }

  /**
   * Holds a video gift message; both videoKey and videoUrl are required.
   */
  public object OnGiftVideoMessage : Adapter<com.pos.fragment.FormattedReceipt.OnGiftVideoMessage> {
    public val `RESPONSE_NAMES`: List<String> = listOf("videoKey", "videoUrl")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.OnGiftVideoMessage {
      var videoKey: kotlin.String? = null
      var videoUrl: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> videoKey = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> videoUrl = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.OnGiftVideoMessage(
        videoKey!!,
        videoUrl!!
      )
    }

    /**
     * Writes videoKey and then videoUrl into the object Message opened.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.OnGiftVideoMessage,
    ) {
      writer.name("videoKey")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.videoKey)
      writer.name("videoUrl")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.videoUrl)
    }
  }

  /**
   * Holds the single optional flag of an empty gift message; {} yields OnEmptyGiftMessage(null).
   */
  public object OnEmptyGiftMessage : Adapter<com.pos.fragment.FormattedReceipt.OnEmptyGiftMessage> {
    public val `RESPONSE_NAMES`: List<String> = listOf("nothing")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.FormattedReceipt.OnEmptyGiftMessage {
      var nothing: kotlin.Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nothing = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.OnEmptyGiftMessage(
        nothing
      )
    }

    /**
     * Writes nothing as JSON null when it is absent.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.FormattedReceipt.OnEmptyGiftMessage,
    ) {
      writer.name("nothing")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.nothing)
    }
  }
}
