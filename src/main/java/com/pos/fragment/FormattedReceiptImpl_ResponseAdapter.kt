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

import s4.b_2
import s4.h_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2

import w4.f_2
import w4.g_2

/**
 * One adapter object per type that appears in a receipt. Each fromJson keeps its parse state in
 * local variables, so calls never share state through these objects.
 */
public object FormattedReceiptImpl_ResponseAdapter {

  public object FormattedReceipt : t_2<com.pos.fragment.FormattedReceipt> {
    /**
     * A name's position in this list is its branch number in fromJson. Inserting or reordering
     * names without renumbering the branches puts values into the wrong variables. toJson writes
     * the same names in the same order.
     */
    public val `RESPONSE_NAMES`: List<String> = listOf("createdAt", "currency", "orderId",
        "isCancellable", "placeInLine", "deliveryInfo", "pickupInfo", "fulfillmentStatus", "infos",
        "lineItems", "refundInfo", "paymentMethods", "paymentStatus", "receiptId", "rewardInfo",
        "rewardSummary", "source", "store", "subtotalLineItems", "total", "when", "where",
        "giftingDetails", "feedbackInfo", "notes")

    /**
     * Reads one receipt object key by key, so keys may arrive in any order. A repeated key
     * overwrites the earlier value. Fifteen fields are required through !!. Only placeInLine,
     * deliveryInfo, pickupInfo, infos, refundInfo, rewardInfo, rewardSummary, where, feedbackInfo
     * and notes may stay null.
     */
    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt {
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
      // `when` is a Kotlin keyword, and `where` is backticked the same way. Both the local
      // variables and the property reads need the backticks.
      var `when`: com.pos.fragment.FormattedReceipt.When? = null
      var `where`: com.pos.fragment.FormattedReceipt.Where? = null
      var giftingDetails: List<com.pos.fragment.FormattedReceipt.GiftingDetail>? = null
      var feedbackInfo: com.pos.fragment.FormattedReceipt.FeedbackInfo? = null
      var notes: kotlin.String? = null
      // The only exit from this loop is the else branch. Any result other than 0 through 24 ends
      // reading for this object.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> createdAt = b_2.a.fromJson(reader, w_2.f)
          1 -> currency = Currency_ResponseAdapter.fromJson(reader, w_2.f)
          2 -> orderId = b_2.a.fromJson(reader, w_2.f)
          3 -> isCancellable = b_2.f.fromJson(reader, w_2.f)
          4 -> placeInLine = b_2.k.fromJson(reader, w_2.f)
          5 -> deliveryInfo = v_2.b(v_2.d(DeliveryInfo, false, 1, null)).fromJson(reader,
              adapterContext)
          6 -> pickupInfo = v_2.b(v_2.d(PickupInfo, false, 1, null)).fromJson(reader,
              adapterContext)
          7 -> fulfillmentStatus = OrderFulfillmentStatus_ResponseAdapter.fromJson(reader,
              w_2.f)
          8 -> infos = v_2.b(v_2.a(v_2.d(Info, false, 1, null))).fromJson(reader,
              adapterContext)
          // lineItems goes through !! at construction, so a receipt without it fails. infos, by
          // contrast, may be absent.
          9 -> lineItems = v_2.a(v_2.c(LineItem, true)).fromJson(reader, adapterContext)
          10 -> refundInfo = v_2.b(v_2.d(RefundInfo, false, 1, null)).fromJson(reader,
              adapterContext)
          11 -> paymentMethods = v_2.a(v_2.d(PaymentMethod, false, 1, null)).fromJson(reader,
              adapterContext)
          12 -> paymentStatus = OrderPaymentStatus_ResponseAdapter.fromJson(reader,
              w_2.f)
          13 -> receiptId = b_2.a.fromJson(reader, w_2.f)
          14 -> rewardInfo = v_2.b(v_2.d(RewardInfo, false, 1, null)).fromJson(reader,
              adapterContext)
          15 -> rewardSummary = v_2.b(v_2.c(RewardSummary, true)).fromJson(reader,
              adapterContext)
          16 -> source = v_2.d(Source, false, 1, null).fromJson(reader,
              adapterContext)
          17 -> store = v_2.d(Store, false, 1, null).fromJson(reader,
              adapterContext)
          18 -> subtotalLineItems = v_2.a(v_2.d(SubtotalLineItem, false, 1, null)).fromJson(reader,
              adapterContext)
          19 -> total = v_2.d(Total, false, 1, null).fromJson(reader,
              adapterContext)
          20 -> `when` = v_2.d(When, false, 1, null).fromJson(reader,
              adapterContext)
          21 -> `where` = v_2.b(v_2.d(Where, false, 1, null)).fromJson(reader,
              adapterContext)
          22 -> giftingDetails = v_2.a(v_2.d(GiftingDetail, false, 1, null)).fromJson(reader,
              adapterContext)
          23 -> feedbackInfo = v_2.b(v_2.d(FeedbackInfo, false, 1, null)).fromJson(reader,
              adapterContext)
          24 -> notes = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Each !! throws a NullPointerException if its key never appeared. A receipt missing any
      // required field therefore fails as a whole rather than coming back partly filled. A
      // required list that is present but empty passes, because only null fails.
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
     * Writes a name for every field, optional ones included, in the order of RESPONSE_NAMES. Each
     * name call is followed by exactly one value write; dropping either one would misalign every
     * later field.
     */
    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt,
      adapterContext: u_2,
    ) {
      writer.name("createdAt")
      b_2.a.toJson(writer, w_2.f, value.createdAt)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, w_2.f, value.currency)
      writer.name("orderId")
      b_2.a.toJson(writer, w_2.f, value.orderId)
      writer.name("isCancellable")
      b_2.f.toJson(writer, w_2.f, value.isCancellable)
      writer.name("placeInLine")
      b_2.k.toJson(writer, w_2.f, value.placeInLine)
      writer.name("deliveryInfo")
      v_2.b(v_2.d(DeliveryInfo, false, 1, null)).toJson(writer, value.deliveryInfo,
          adapterContext)
      writer.name("pickupInfo")
      v_2.b(v_2.d(PickupInfo, false, 1, null)).toJson(writer, value.pickupInfo,
          adapterContext)
      writer.name("fulfillmentStatus")
      OrderFulfillmentStatus_ResponseAdapter.toJson(writer, w_2.f, value.fulfillmentStatus)
      writer.name("infos")
      v_2.b(v_2.a(v_2.d(Info, false, 1, null))).toJson(writer, value.infos,
          adapterContext)
      writer.name("lineItems")
      v_2.a(v_2.c(LineItem, true)).b(writer,
          value.lineItems, adapterContext)
      writer.name("refundInfo")
      v_2.b(v_2.d(RefundInfo, false, 1, null)).toJson(writer,
          value.refundInfo, adapterContext)
      writer.name("paymentMethods")
      v_2.a(v_2.d(PaymentMethod, false, 1, null)).b(writer,
          value.paymentMethods, adapterContext)
      writer.name("paymentStatus")
      OrderPaymentStatus_ResponseAdapter.toJson(writer, w_2.f, value.paymentStatus)
      writer.name("receiptId")
      b_2.a.toJson(writer, w_2.f, value.receiptId)
      writer.name("rewardInfo")
      v_2.b(v_2.d(RewardInfo, false, 1, null)).toJson(writer,
          value.rewardInfo, adapterContext)
      writer.name("rewardSummary")
      v_2.b(v_2.c(RewardSummary, true)).toJson(writer, value.rewardSummary,
          adapterContext)
      writer.name("source")
      v_2.d(Source, false, 1, null).toJson(writer, value.source,
          adapterContext)
      writer.name("store")
      v_2.d(Store, false, 1, null).toJson(writer, value.store,
          adapterContext)
      writer.name("subtotalLineItems")
      v_2.a(v_2.d(SubtotalLineItem, false, 1, null)).b(writer,
          value.subtotalLineItems, adapterContext)
      writer.name("total")
      v_2.d(Total, false, 1, null).toJson(writer, value.total,
          adapterContext)
      writer.name("when")
      v_2.d(When, false, 1, null).toJson(writer, value.`when`,
          adapterContext)
      writer.name("where")
      v_2.b(v_2.d(Where, false, 1, null)).toJson(writer,
          value.`where`, adapterContext)
      writer.name("giftingDetails")
      v_2.a(v_2.d(GiftingDetail, false, 1, null)).b(writer,
          value.giftingDetails, adapterContext)
      writer.name("feedbackInfo")
      v_2.b(v_2.d(FeedbackInfo, false, 1, null)).toJson(writer,
          value.feedbackInfo, adapterContext)
      writer.name("notes")
      b_2.i.toJson(writer, w_2.f, value.notes)
    }
  }

  /**
   * Nothing in DeliveryInfo uses !!. An object carrying none of these keys yields a DeliveryInfo
   * with all 21 fields null.
   */
  public object DeliveryInfo : t_2<com.pos.fragment.FormattedReceipt.DeliveryInfo> {
    public val `RESPONSE_NAMES`: List<String> = listOf("completedAt", "driverImage",
        "driverLatitude", "driverLongitude", "driverName", "driverPhoneNumber",
        "estimatedDeliveryTime", "estimatedPickupTime", "pickupAddress", "pickupLatitude",
        "pickupLocationName", "pickupLongitude", "providerStatus", "providerType",
        "providerDeliveryImageVerificationUrl", "recipientAddress", "recipientLatitude",
        "recipientLongitude", "recipientName", "recipientDeliveryInstructions", "driverVehicle")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt.DeliveryInfo {
      var completedAt: kotlin.String? = null
      var driverImage: kotlin.String? = null
      // Coordinates are kept as String. No numeric parsing or range check happens in this adapter.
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
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> completedAt = b_2.i.fromJson(reader, w_2.f)
          1 -> driverImage = b_2.i.fromJson(reader, w_2.f)
          2 -> driverLatitude = b_2.i.fromJson(reader, w_2.f)
          3 -> driverLongitude = b_2.i.fromJson(reader, w_2.f)
          4 -> driverName = b_2.i.fromJson(reader, w_2.f)
          5 -> driverPhoneNumber = b_2.i.fromJson(reader, w_2.f)
          6 -> estimatedDeliveryTime = b_2.i.fromJson(reader, w_2.f)
          7 -> estimatedPickupTime = b_2.i.fromJson(reader, w_2.f)
          8 -> pickupAddress = b_2.i.fromJson(reader, w_2.f)
          9 -> pickupLatitude = b_2.i.fromJson(reader, w_2.f)
          10 -> pickupLocationName = b_2.i.fromJson(reader, w_2.f)
          11 -> pickupLongitude = b_2.i.fromJson(reader, w_2.f)
          12 -> providerStatus = b_2.b(FormattedOrderReceiptDeliveryProviderStatus_ResponseAdapter).fromJson(reader,
              w_2.f)
          13 -> providerType = b_2.b(FormattedOrderReceiptDeliveryProviderType_ResponseAdapter).fromJson(reader,
              w_2.f)
          14 -> providerDeliveryImageVerificationUrl = b_2.i.fromJson(reader,
              w_2.f)
          15 -> recipientAddress = b_2.i.fromJson(reader, w_2.f)
          16 -> recipientLatitude = b_2.i.fromJson(reader, w_2.f)
          17 -> recipientLongitude = b_2.i.fromJson(reader, w_2.f)
          18 -> recipientName = b_2.i.fromJson(reader, w_2.f)
          19 -> recipientDeliveryInstructions = b_2.i.fromJson(reader, w_2.f)
          // driverVehicle may be absent. When present, it is read through the DriverVehicle
          // adapter, which always fills both __typename and onDasherVehicle.
          20 -> driverVehicle = v_2.b(v_2.c(DriverVehicle,
              true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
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

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.DeliveryInfo,
      adapterContext: u_2,
    ) {
      writer.name("completedAt")
      b_2.i.toJson(writer, w_2.f, value.completedAt)
      writer.name("driverImage")
      b_2.i.toJson(writer, w_2.f, value.driverImage)
      writer.name("driverLatitude")
      b_2.i.toJson(writer, w_2.f, value.driverLatitude)
      writer.name("driverLongitude")
      b_2.i.toJson(writer, w_2.f, value.driverLongitude)
      writer.name("driverName")
      b_2.i.toJson(writer, w_2.f, value.driverName)
      writer.name("driverPhoneNumber")
      b_2.i.toJson(writer, w_2.f, value.driverPhoneNumber)
      writer.name("estimatedDeliveryTime")
      b_2.i.toJson(writer, w_2.f,
          value.estimatedDeliveryTime)
      writer.name("estimatedPickupTime")
      b_2.i.toJson(writer, w_2.f, value.estimatedPickupTime)
      writer.name("pickupAddress")
      b_2.i.toJson(writer, w_2.f, value.pickupAddress)
      writer.name("pickupLatitude")
      b_2.i.toJson(writer, w_2.f, value.pickupLatitude)
      writer.name("pickupLocationName")
      b_2.i.toJson(writer, w_2.f,
          value.pickupLocationName)
      writer.name("pickupLongitude")
      b_2.i.toJson(writer, w_2.f, value.pickupLongitude)
      writer.name("providerStatus")
      b_2.b(FormattedOrderReceiptDeliveryProviderStatus_ResponseAdapter).toJson(writer,
          w_2.f, value.providerStatus)
      writer.name("providerType")
      b_2.b(FormattedOrderReceiptDeliveryProviderType_ResponseAdapter).toJson(writer,
          w_2.f, value.providerType)
      writer.name("providerDeliveryImageVerificationUrl")
      b_2.i.toJson(writer, w_2.f,
          value.providerDeliveryImageVerificationUrl)
      writer.name("recipientAddress")
      b_2.i.toJson(writer, w_2.f, value.recipientAddress)
      writer.name("recipientLatitude")
      b_2.i.toJson(writer, w_2.f, value.recipientLatitude)
      writer.name("recipientLongitude")
      b_2.i.toJson(writer, w_2.f, value.recipientLongitude)
      writer.name("recipientName")
      b_2.i.toJson(writer, w_2.f, value.recipientName)
      writer.name("recipientDeliveryInstructions")
      b_2.i.toJson(writer, w_2.f,
          value.recipientDeliveryInstructions)
      writer.name("driverVehicle")
      v_2.b(v_2.c(DriverVehicle,
          true)).toJson(writer, value.driverVehicle, adapterContext)
    }
  }

  /**
   * Reads __typename and then hands the same reader to OnDasherVehicle, so a DriverVehicle always
   * holds both parts.
   */
  public object DriverVehicle : t_2<com.pos.fragment.FormattedReceipt.DriverVehicle> {
    public val `RESPONSE_NAMES`: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt.DriverVehicle {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // The nested adapter runs with no type test, so every driverVehicle object is also read as
      // OnDasherVehicle. Message, by contrast, tests each type name before reading its fragment.
      reader.y()
      val onDasherVehicle = OnDasherVehicle.fromJson(reader, adapterContext)
      // If the __typename key never appeared, __typename!! throws a NullPointerException and the
      // whole enclosing read fails.
      return com.pos.fragment.FormattedReceipt.DriverVehicle(__typename!!, onDasherVehicle)
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.DriverVehicle,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // Writes __typename first and then the fragment's fields, in the same order fromJson
      // consumes them.
      OnDasherVehicle.toJson(writer, value.onDasherVehicle, adapterContext)
    }
  }

  /**
   * make, model and color are all optional. Any of them may be null in the result.
   */
  public object OnDasherVehicle : t_2<com.pos.fragment.FormattedReceipt.OnDasherVehicle> {
    public val `RESPONSE_NAMES`: List<String> = listOf("make", "model", "color")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt.OnDasherVehicle {
      var make: kotlin.String? = null
      var model: kotlin.String? = null
      var color: kotlin.String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> make = b_2.i.fromJson(reader, w_2.f)
          1 -> model = b_2.i.fromJson(reader, w_2.f)
          2 -> color = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.OnDasherVehicle(
        make,
        model,
        color
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.OnDasherVehicle,
      adapterContext: u_2,
    ) {
      writer.name("make")
      b_2.i.toJson(writer, w_2.f, value.make)
      writer.name("model")
      b_2.i.toJson(writer, w_2.f, value.model)
      writer.name("color")
      b_2.i.toJson(writer, w_2.f, value.color)
    }
  }

  /**
   * All three Info fields are optional. The infos list on the receipt is optional as well.
   */
  public object Info : t_2<com.pos.fragment.FormattedReceipt.Info> {
    public val `RESPONSE_NAMES`: List<String> = listOf("description", "icon", "name")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt.Info {
      var description: kotlin.String? = null
      var icon: kotlin.String? = null
      var name: kotlin.String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> description = b_2.i.fromJson(reader, w_2.f)
          1 -> icon = b_2.i.fromJson(reader, w_2.f)
          2 -> name = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.Info(
        description,
        icon,
        name
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.Info,
      adapterContext: u_2,
    ) {
      writer.name("description")
      b_2.i.toJson(writer, w_2.f, value.description)
      writer.name("icon")
      b_2.i.toJson(writer, w_2.f, value.icon)
      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)
    }
  }

  public object LineItem : t_2<com.pos.fragment.FormattedReceipt.LineItem> {
    public val `RESPONSE_NAMES`: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt.LineItem {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      reader.y()
      // The remaining fields are read by the shared line-item fragment adapter. Changing that
      // fragment changes what this reads, with no edit here.
      val talsabexFormattedOrderReceiptLineItem = TalsabexFormattedOrderReceiptLineItemImpl_ResponseAdapter.TalsabexFormattedOrderReceiptLineItem.fromJson(reader, adapterContext)
      return com.pos.fragment.FormattedReceipt.LineItem(__typename!!, talsabexFormattedOrderReceiptLineItem)
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.LineItem,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // Writes the fragment's fields right after __typename, at the same nesting level, matching
      // the way fromJson reads them.
      TalsabexFormattedOrderReceiptLineItemImpl_ResponseAdapter.TalsabexFormattedOrderReceiptLineItem.toJson(writer, value.talsabexFormattedOrderReceiptLineItem, adapterContext)
    }
  }

  /**
   * All eight pickup fields are optional. customerArrived is a nullable Boolean, so an absent key
   * (null) is distinct from false.
   */
  public object PickupInfo : t_2<com.pos.fragment.FormattedReceipt.PickupInfo> {
    public val `RESPONSE_NAMES`: List<String> = listOf("pickupAt", "storeArrivalDescription",
        "customerArrived", "customerArrivedAt", "customerArrivedDescription",
        "customerArrivedCarType", "customerArrivedCarColorHex", "customerArrivedCarMake")

    override fun fromJson(reader: f_2, adapterContext: u_2):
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
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> pickupAt = b_2.i.fromJson(reader, w_2.f)
          1 -> storeArrivalDescription = b_2.i.fromJson(reader, w_2.f)
          2 -> customerArrived = b_2.l.fromJson(reader, w_2.f)
          3 -> customerArrivedAt = b_2.i.fromJson(reader, w_2.f)
          4 -> customerArrivedDescription = b_2.i.fromJson(reader, w_2.f)
          5 -> customerArrivedCarType = b_2.b(CustomerCarType_ResponseAdapter).fromJson(reader, w_2.f)
          6 -> customerArrivedCarColorHex = b_2.i.fromJson(reader, w_2.f)
          7 -> customerArrivedCarMake = b_2.b(CustomerCarMake_ResponseAdapter).fromJson(reader, w_2.f)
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

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.PickupInfo,
      adapterContext: u_2,
    ) {
      writer.name("pickupAt")
      b_2.i.toJson(writer, w_2.f, value.pickupAt)
      writer.name("storeArrivalDescription")
      b_2.i.toJson(writer, w_2.f,
          value.storeArrivalDescription)
      writer.name("customerArrived")
      b_2.l.toJson(writer, w_2.f, value.customerArrived)
      writer.name("customerArrivedAt")
      b_2.i.toJson(writer, w_2.f, value.customerArrivedAt)
      writer.name("customerArrivedDescription")
      b_2.i.toJson(writer, w_2.f,
          value.customerArrivedDescription)
      writer.name("customerArrivedCarType")
      b_2.b(CustomerCarType_ResponseAdapter).toJson(writer,
          w_2.f, value.customerArrivedCarType)
      writer.name("customerArrivedCarColorHex")
      b_2.i.toJson(writer, w_2.f,
          value.customerArrivedCarColorHex)
      writer.name("customerArrivedCarMake")
      b_2.b(CustomerCarMake_ResponseAdapter).toJson(writer,
          w_2.f, value.customerArrivedCarMake)
    }
  }

  /**
   * The receipt's refundInfo may be absent. When it is present, both refundLineItems and
   * totalAfterRefunds are required, and either one missing fails the read.
   */
  public object RefundInfo : t_2<com.pos.fragment.FormattedReceipt.RefundInfo> {
    public val `RESPONSE_NAMES`: List<String> = listOf("refundLineItems", "totalAfterRefunds")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt.RefundInfo {
      var refundLineItems: List<com.pos.fragment.FormattedReceipt.RefundLineItem>? = null
      var totalAfterRefunds: com.pos.fragment.FormattedReceipt.TotalAfterRefunds? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> refundLineItems = v_2.a(v_2.d(RefundLineItem, false, 1, null)).fromJson(reader,
              adapterContext)
          1 -> totalAfterRefunds = v_2.d(TotalAfterRefunds,
              false, 1, null).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.RefundInfo(
        refundLineItems!!,
        totalAfterRefunds!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.RefundInfo,
      adapterContext: u_2,
    ) {
      writer.name("refundLineItems")
      v_2.a(v_2.d(RefundLineItem, false, 1, null)).b(writer,
          value.refundLineItems, adapterContext)
      writer.name("totalAfterRefunds")
      v_2.d(TotalAfterRefunds, false, 1, null).toJson(writer,
          value.totalAfterRefunds, adapterContext)
    }
  }

  /**
   * amount and title are required. description may be null.
   */
  public object RefundLineItem : t_2<com.pos.fragment.FormattedReceipt.RefundLineItem> {
    public val `RESPONSE_NAMES`: List<String> = listOf("amount", "title", "description")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt.RefundLineItem {
      var amount: kotlin.Int? = null
      var title: kotlin.String? = null
      var description: kotlin.String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> amount = b_2.b.fromJson(reader, w_2.f)
          1 -> title = b_2.a.fromJson(reader, w_2.f)
          2 -> description = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.RefundLineItem(
        amount!!,
        title!!,
        description
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.RefundLineItem,
      adapterContext: u_2,
    ) {
      writer.name("amount")
      b_2.b.toJson(writer, w_2.f, value.amount)
      writer.name("title")
      b_2.a.toJson(writer, w_2.f, value.title)
      writer.name("description")
      b_2.i.toJson(writer, w_2.f, value.description)
    }
  }

  /**
   * type and title are required. amount may be null here, unlike RefundLineItem, Total and
   * TotalAfterRefunds, where amount goes through !!.
   */
  public object PaymentMethod : t_2<com.pos.fragment.FormattedReceipt.PaymentMethod> {
    public val `RESPONSE_NAMES`: List<String> = listOf("type", "title", "amount")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt.PaymentMethod {
      var type: com.pos.type.FormattedOrderReceiptPaymentMethodType? = null
      var title: kotlin.String? = null
      var amount: kotlin.Int? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> type = FormattedOrderReceiptPaymentMethodType_ResponseAdapter.fromJson(reader,
              w_2.f)
          1 -> title = b_2.a.fromJson(reader, w_2.f)
          2 -> amount = b_2.k.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.PaymentMethod(
        type!!,
        title!!,
        amount
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.PaymentMethod,
      adapterContext: u_2,
    ) {
      writer.name("type")
      FormattedOrderReceiptPaymentMethodType_ResponseAdapter.toJson(writer,
          w_2.f, value.type)
      writer.name("title")
      b_2.a.toJson(writer, w_2.f, value.title)
      writer.name("amount")
      b_2.k.toJson(writer, w_2.f, value.amount)
    }
  }

  /**
   * amountEarned is required whenever rewardInfo is present on the receipt.
   */
  public object RewardInfo : t_2<com.pos.fragment.FormattedReceipt.RewardInfo> {
    public val `RESPONSE_NAMES`: List<String> = listOf("amountEarned")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt.RewardInfo {
      var amountEarned: kotlin.Int? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> amountEarned = b_2.b.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.RewardInfo(
        amountEarned!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.RewardInfo,
      adapterContext: u_2,
    ) {
      writer.name("amountEarned")
      b_2.b.toJson(writer, w_2.f, value.amountEarned)
    }
  }

  /**
   * Same shape as LineItem: __typename is required, and the rest comes from a shared fragment
   * adapter.
   */
  public object RewardSummary : t_2<com.pos.fragment.FormattedReceipt.RewardSummary> {
    public val `RESPONSE_NAMES`: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt.RewardSummary {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      reader.y()
      // The reward summary fields come from the shared OrderRewardSummary adapter, which reads
      // from the same reader after __typename.
      val orderRewardSummary = OrderRewardSummaryImpl_ResponseAdapter.OrderRewardSummary.fromJson(reader, adapterContext)
      return com.pos.fragment.FormattedReceipt.RewardSummary(__typename!!, orderRewardSummary)
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.RewardSummary,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      OrderRewardSummaryImpl_ResponseAdapter.OrderRewardSummary.toJson(writer, value.orderRewardSummary, adapterContext)
    }
  }

  /**
   * type is required. Source itself is required on the receipt.
   */
  public object Source : t_2<com.pos.fragment.FormattedReceipt.Source> {
    public val `RESPONSE_NAMES`: List<String> = listOf("type")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt.Source {
      var type: com.pos.type.SourceType? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> type = SourceType_ResponseAdapter.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.Source(
        type!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.Source,
      adapterContext: u_2,
    ) {
      writer.name("type")
      SourceType_ResponseAdapter.toJson(writer, w_2.f, value.type)
    }
  }

  /**
   * phoneNumber is the only optional store field. latitude and longitude are required but kept as
   * String, with no numeric parsing here.
   */
  public object Store : t_2<com.pos.fragment.FormattedReceipt.Store> {
    public val `RESPONSE_NAMES`: List<String> = listOf("phoneNumber", "name", "address", "latitude",
        "longitude", "timezone")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt.Store {
      var phoneNumber: kotlin.String? = null
      var name: kotlin.String? = null
      var address: kotlin.String? = null
      var latitude: kotlin.String? = null
      var longitude: kotlin.String? = null
      var timezone: kotlin.String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> phoneNumber = b_2.i.fromJson(reader, w_2.f)
          1 -> name = b_2.a.fromJson(reader, w_2.f)
          2 -> address = b_2.a.fromJson(reader, w_2.f)
          3 -> latitude = b_2.a.fromJson(reader, w_2.f)
          4 -> longitude = b_2.a.fromJson(reader, w_2.f)
          5 -> timezone = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.Store(
        phoneNumber,
        name!!,
        address!!,
        latitude!!,
        longitude!!,
        timezone!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.Store,
      adapterContext: u_2,
    ) {
      writer.name("phoneNumber")
      b_2.i.toJson(writer, w_2.f, value.phoneNumber)
      writer.name("name")
      b_2.a.toJson(writer, w_2.f, value.name)
      writer.name("address")
      b_2.a.toJson(writer, w_2.f, value.address)
      writer.name("latitude")
      b_2.a.toJson(writer, w_2.f, value.latitude)
      writer.name("longitude")
      b_2.a.toJson(writer, w_2.f, value.longitude)
      writer.name("timezone")
      b_2.a.toJson(writer, w_2.f, value.timezone)
    }
  }

  /**
   * Only title is required. A subtotal line can carry no amount and no description.
   */
  public object SubtotalLineItem : t_2<com.pos.fragment.FormattedReceipt.SubtotalLineItem> {
    public val `RESPONSE_NAMES`: List<String> = listOf("amount", "description", "title")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt.SubtotalLineItem {
      var amount: kotlin.Int? = null
      var description: kotlin.String? = null
      var title: kotlin.String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> amount = b_2.k.fromJson(reader, w_2.f)
          1 -> description = b_2.i.fromJson(reader, w_2.f)
          2 -> title = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.SubtotalLineItem(
        amount,
        description,
        title!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.SubtotalLineItem,
      adapterContext: u_2,
    ) {
      writer.name("amount")
      b_2.k.toJson(writer, w_2.f, value.amount)
      writer.name("description")
      b_2.i.toJson(writer, w_2.f, value.description)
      writer.name("title")
      b_2.a.toJson(writer, w_2.f, value.title)
    }
  }

  /**
   * Same shape as TotalAfterRefunds: a single required amount. The two are kept as separate types
   * even so.
   */
  public object Total : t_2<com.pos.fragment.FormattedReceipt.Total> {
    public val `RESPONSE_NAMES`: List<String> = listOf("amount")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt.Total {
      var amount: kotlin.Int? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> amount = b_2.b.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.Total(
        amount!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.Total,
      adapterContext: u_2,
    ) {
      writer.name("amount")
      b_2.b.toJson(writer, w_2.f, value.amount)
    }
  }

  /**
   * amount is required. This object is required inside RefundInfo.
   */
  public object TotalAfterRefunds : t_2<com.pos.fragment.FormattedReceipt.TotalAfterRefunds> {
    public val `RESPONSE_NAMES`: List<String> = listOf("amount")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt.TotalAfterRefunds {
      var amount: kotlin.Int? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> amount = b_2.b.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.TotalAfterRefunds(
        amount!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.TotalAfterRefunds,
      adapterContext: u_2,
    ) {
      writer.name("amount")
      b_2.b.toJson(writer, w_2.f, value.amount)
    }
  }

  /**
   * All five fields are required. date and formattingTimezone stay plain strings, with no date or
   * zone parsing here. isPreorder is a non-null Boolean in the result.
   */
  public object When : t_2<com.pos.fragment.FormattedReceipt.When> {
    public val `RESPONSE_NAMES`: List<String> = listOf("date", "formattingTimezone", "subtitle",
        "title", "isPreorder")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt.When {
      var date: kotlin.String? = null
      var formattingTimezone: kotlin.String? = null
      var subtitle: kotlin.String? = null
      var title: kotlin.String? = null
      var isPreorder: kotlin.Boolean? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> date = b_2.a.fromJson(reader, w_2.f)
          1 -> formattingTimezone = b_2.a.fromJson(reader, w_2.f)
          2 -> subtitle = b_2.a.fromJson(reader, w_2.f)
          3 -> title = b_2.a.fromJson(reader, w_2.f)
          4 -> isPreorder = b_2.f.fromJson(reader, w_2.f)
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

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.When,
      adapterContext: u_2,
    ) {
      writer.name("date")
      b_2.a.toJson(writer, w_2.f, value.date)
      writer.name("formattingTimezone")
      b_2.a.toJson(writer, w_2.f, value.formattingTimezone)
      writer.name("subtitle")
      b_2.a.toJson(writer, w_2.f, value.subtitle)
      writer.name("title")
      b_2.a.toJson(writer, w_2.f, value.title)
      writer.name("isPreorder")
      b_2.f.toJson(writer, w_2.f, value.isPreorder)
    }
  }

  /**
   * address may be null. title and subtitle are required. Where itself is optional on the receipt.
   */
  public object Where : t_2<com.pos.fragment.FormattedReceipt.Where> {
    public val `RESPONSE_NAMES`: List<String> = listOf("address", "title", "subtitle")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt.Where {
      var address: kotlin.String? = null
      var title: kotlin.String? = null
      var subtitle: kotlin.String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> address = b_2.i.fromJson(reader, w_2.f)
          1 -> title = b_2.a.fromJson(reader, w_2.f)
          2 -> subtitle = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.Where(
        address,
        title!!,
        subtitle!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.Where,
      adapterContext: u_2,
    ) {
      writer.name("address")
      b_2.i.toJson(writer, w_2.f, value.address)
      writer.name("title")
      b_2.a.toJson(writer, w_2.f, value.title)
      writer.name("subtitle")
      b_2.a.toJson(writer, w_2.f, value.subtitle)
    }
  }

  /**
   * deliveryDate, recipients, sender and title are required. message and digitalGiftCardImage may
   * be null.
   */
  public object GiftingDetail : t_2<com.pos.fragment.FormattedReceipt.GiftingDetail> {
    public val `RESPONSE_NAMES`: List<String> = listOf("deliveryDate", "message", "recipients",
        "sender", "title", "digitalGiftCardImage")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt.GiftingDetail {
      var deliveryDate: kotlin.String? = null
      var message: com.pos.fragment.FormattedReceipt.Message? = null
      var recipients: List<com.pos.fragment.FormattedReceipt.Recipient>? = null
      var sender: com.pos.fragment.FormattedReceipt.Sender? = null
      var title: kotlin.String? = null
      var digitalGiftCardImage: kotlin.String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> deliveryDate = b_2.a.fromJson(reader, w_2.f)
          1 -> message = v_2.b(v_2.c(Message, true)).fromJson(reader, adapterContext)
          2 -> recipients = v_2.a(v_2.d(Recipient, false, 1, null)).fromJson(reader, adapterContext)
          3 -> sender = v_2.d(Sender, false, 1, null).fromJson(reader, adapterContext)
          4 -> title = b_2.a.fromJson(reader, w_2.f)
          5 -> digitalGiftCardImage = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // recipients!! rejects only a missing list. A gift with zero recipients still builds.
      return com.pos.fragment.FormattedReceipt.GiftingDetail(
        deliveryDate!!,
        message,
        recipients!!,
        sender!!,
        title!!,
        digitalGiftCardImage
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.GiftingDetail,
      adapterContext: u_2,
    ) {
      writer.name("deliveryDate")
      b_2.a.toJson(writer, w_2.f, value.deliveryDate)
      writer.name("message")
      // message is optional. When present, its fragments are written only if they are non-null.
      v_2.b(v_2.c(Message, true)).toJson(writer, value.message, adapterContext)
      writer.name("recipients")
      v_2.a(v_2.d(Recipient, false, 1, null)).b(writer, value.recipients, adapterContext)
      writer.name("sender")
      v_2.d(Sender, false, 1, null).toJson(writer, value.sender, adapterContext)
      writer.name("title")
      b_2.a.toJson(writer, w_2.f, value.title)
      writer.name("digitalGiftCardImage")
      b_2.i.toJson(writer, w_2.f, value.digitalGiftCardImage)
    }
  }

  /**
   * Both subtitle and title are required for each recipient.
   */
  public object Recipient : t_2<com.pos.fragment.FormattedReceipt.Recipient> {
    public val `RESPONSE_NAMES`: List<String> = listOf("subtitle", "title")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt.Recipient {
      var subtitle: kotlin.String? = null
      var title: kotlin.String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> subtitle = b_2.a.fromJson(reader, w_2.f)
          1 -> title = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.Recipient(
        subtitle!!,
        title!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.Recipient,
      adapterContext: u_2,
    ) {
      writer.name("subtitle")
      b_2.a.toJson(writer, w_2.f, value.subtitle)
      writer.name("title")
      b_2.a.toJson(writer, w_2.f, value.title)
    }
  }

  /**
   * imageUrl may be null. subtitle and title are required.
   */
  public object Sender : t_2<com.pos.fragment.FormattedReceipt.Sender> {
    public val `RESPONSE_NAMES`: List<String> = listOf("imageUrl", "subtitle", "title")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt.Sender {
      var imageUrl: kotlin.String? = null
      var subtitle: kotlin.String? = null
      var title: kotlin.String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> imageUrl = b_2.i.fromJson(reader, w_2.f)
          1 -> subtitle = b_2.a.fromJson(reader, w_2.f)
          2 -> title = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.Sender(
        imageUrl,
        subtitle!!,
        title!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.Sender,
      adapterContext: u_2,
    ) {
      writer.name("imageUrl")
      b_2.i.toJson(writer, w_2.f, value.imageUrl)
      writer.name("subtitle")
      b_2.a.toJson(writer, w_2.f, value.subtitle)
      writer.name("title")
      b_2.a.toJson(writer, w_2.f, value.title)
    }
  }

  /**
   * All four feedback fields are required once feedbackInfo is present. feedbackExpirationDate
   * stays a plain string.
   */
  public object FeedbackInfo : t_2<com.pos.fragment.FormattedReceipt.FeedbackInfo> {
    public val `RESPONSE_NAMES`: List<String> = listOf("feedbackExpirationDate",
        "feedbackRewardValue", "feedbackStatus", "feedbackType")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt.FeedbackInfo {
      var feedbackExpirationDate: kotlin.String? = null
      var feedbackRewardValue: kotlin.Int? = null
      var feedbackStatus: com.pos.type.OrderFeedbackStatus? = null
      var feedbackType: com.pos.type.OrderFeedbackType? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> feedbackExpirationDate = b_2.a.fromJson(reader, w_2.f)
          1 -> feedbackRewardValue = b_2.b.fromJson(reader, w_2.f)
          2 -> feedbackStatus = OrderFeedbackStatus_ResponseAdapter.fromJson(reader,
              w_2.f)
          3 -> feedbackType = OrderFeedbackType_ResponseAdapter.fromJson(reader,
              w_2.f)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.FeedbackInfo(
        feedbackExpirationDate!!,
        feedbackRewardValue!!,
        feedbackStatus!!,
        feedbackType!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.FeedbackInfo,
      adapterContext: u_2,
    ) {
      writer.name("feedbackExpirationDate")
      b_2.a.toJson(writer, w_2.f, value.feedbackExpirationDate)
      writer.name("feedbackRewardValue")
      b_2.b.toJson(writer, w_2.f, value.feedbackRewardValue)
      writer.name("feedbackStatus")
      OrderFeedbackStatus_ResponseAdapter.toJson(writer, w_2.f, value.feedbackStatus)
      writer.name("feedbackType")
      OrderFeedbackType_ResponseAdapter.toJson(writer, w_2.f, value.feedbackType)
    }
  }

  public object Message : t_2<com.pos.fragment.FormattedReceipt.Message> {
    public val `RESPONSE_NAMES`: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt.Message {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // A missing __typename fails here with an IllegalStateException and a readable message.
      // LineItem, DriverVehicle and RewardSummary only fail through !!, with a bare
      // NullPointerException. After this check __typename is smart-cast to String, which is why
      // the constructor below takes it without !!.
      check(__typename != null) {
        "__typename was not found"
      }
      // All three fragments start as null. Each is filled only when its own test passes. The tests
      // are separate ifs, not else-if, so one message can carry several fragments or none.
      var onGiftTextMessage: com.pos.fragment.FormattedReceipt.OnGiftTextMessage? = null
      var onGiftVideoMessage: com.pos.fragment.FormattedReceipt.OnGiftVideoMessage? = null
      var onEmptyGiftMessage: com.pos.fragment.FormattedReceipt.OnEmptyGiftMessage? = null
      // Each test pairs a type name with the adapter that reads that type. When a branch is added
      // or renamed, the string and the adapter must change together.
      if (h_2.a(h_2.c("GiftTextMessage"), adapterContext.b, __typename, adapterContext.c, null)) {
        // In this file, y is always called directly before a nested fromJson, after the __typename
        // loop has finished. New branches should keep that order.
        reader.y()
        onGiftTextMessage = OnGiftTextMessage.fromJson(reader, adapterContext)
      }
      if (h_2.a(h_2.c("GiftVideoMessage"), adapterContext.b, __typename, adapterContext.c, null)) {
        reader.y()
        onGiftVideoMessage = OnGiftVideoMessage.fromJson(reader, adapterContext)
      }
      if (h_2.a(h_2.c("EmptyGiftMessage"), adapterContext.b, __typename, adapterContext.c, null)) {
        reader.y()
        onEmptyGiftMessage = OnEmptyGiftMessage.fromJson(reader, adapterContext)
      }
      return com.pos.fragment.FormattedReceipt.Message(
        __typename,
        onGiftTextMessage,
        onGiftVideoMessage,
        onEmptyGiftMessage
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.Message,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // Only non-null fragments are written. A fragment that fromJson left null adds no fields to
      // the output.
      value.onGiftTextMessage?.let { OnGiftTextMessage.toJson(writer,
          it, adapterContext) }
      value.onGiftVideoMessage?.let { OnGiftVideoMessage.toJson(writer,
          it, adapterContext) }
      value.onEmptyGiftMessage?.let { OnEmptyGiftMessage.toJson(writer,
          it, adapterContext) }
    }
  }

  /**
   * text is required. A GiftTextMessage without it fails the enclosing Message read.
   */
  public object OnGiftTextMessage : t_2<com.pos.fragment.FormattedReceipt.OnGiftTextMessage> {
    public val `RESPONSE_NAMES`: List<String> = listOf("text")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt.OnGiftTextMessage {
      var text: kotlin.String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> text = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.OnGiftTextMessage(
        text!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.OnGiftTextMessage,
      adapterContext: u_2,
    ) {
      writer.name("text")
      b_2.a.toJson(writer, w_2.f, value.text)
    }
  }

  /**
   * videoKey and videoUrl are both required.
   */
  public object OnGiftVideoMessage : t_2<com.pos.fragment.FormattedReceipt.OnGiftVideoMessage> {
    public val `RESPONSE_NAMES`: List<String> = listOf("videoKey", "videoUrl")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt.OnGiftVideoMessage {
      var videoKey: kotlin.String? = null
      var videoUrl: kotlin.String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> videoKey = b_2.a.fromJson(reader, w_2.f)
          1 -> videoUrl = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.OnGiftVideoMessage(
        videoKey!!,
        videoUrl!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.OnGiftVideoMessage,
      adapterContext: u_2,
    ) {
      writer.name("videoKey")
      b_2.a.toJson(writer, w_2.f, value.videoKey)
      writer.name("videoUrl")
      b_2.a.toJson(writer, w_2.f, value.videoUrl)
    }
  }

  /**
   * nothing is a nullable Boolean. An absent key leaves it null instead of false.
   */
  public object OnEmptyGiftMessage : t_2<com.pos.fragment.FormattedReceipt.OnEmptyGiftMessage> {
    public val `RESPONSE_NAMES`: List<String> = listOf("nothing")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.fragment.FormattedReceipt.OnEmptyGiftMessage {
      // Stays null unless the key appears.
      var nothing: kotlin.Boolean? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> nothing = b_2.l.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return com.pos.fragment.FormattedReceipt.OnEmptyGiftMessage(
        nothing
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.fragment.FormattedReceipt.OnEmptyGiftMessage,
      adapterContext: u_2,
    ) {
      // Written even when null, like every other optional field in this file.
      writer.name("nothing")
      b_2.l.toJson(writer, w_2.f, value.nothing)
    }
  }
}
