/*
 * Converts a customer order subscription between Apollo JSON and its Kotlin model, in both
 * directions, through one adapter per nested selection. CustomerOrderSubscription.fromJson reads
 * each known key into a local variable by index and then builds the model. Nested objects, lists
 * and nullable values go to the sibling adapters through the obj(), list() and nullable()
 * wrappers. Several adapters whose model holds only __typename plus a fragment read that key,
 * rewind the reader and pass the same object to the fragment's own adapter, so they only work when
 * wrapped with obj(true). toJson mirrors this, writing keys in RESPONSE_NAMES order and letting
 * each fragment write its keys into the same JSON object.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pos.type.SourceType
import com.pos.type.adapter.SourceType_ResponseAdapter

/**
 * The nested adapter objects hold no mutable state. Their only fields are the constant
 * RESPONSE_NAMES lists, whose order fixes the indices that each fromJson matches on.
 */
public object CustomerOrderSubscriptionImpl_ResponseAdapter {
  public object CustomerOrderSubscription : Adapter<com.pos.fragment.CustomerOrderSubscription> {
    /**
     * The position of each name is the value selectName returns and the branch number in fromJson.
     * For example, "items" sits at index 5 and is routed to the Item list adapter. Inserting or
     * reordering an entry means renumbering every branch after it.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "orderSubscriptionId",
      "name",
      "addressId",
      "address",
      "schedule",
      "items",
      "sourceId",
      "source",
      "storeId",
      "store",
      "paymentMethod",
      "sourceType",
      "orderTotals",
      "upcomingOrderEvents",
      "scheduledOrderEvents",
      "canOrderToday"
    )

    /**
     * Keys may arrive in any order, and each is stored when selectName matches it. A key that
     * repeats simply overwrites the earlier value, so the last one wins. The loop ends once
     * selectName returns a value outside 0..15, and the model is then built from whatever was
     * collected.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.CustomerOrderSubscription {
      // Every local starts as null so that a key missing from the JSON stays null. Optional fields
      // pass straight into the model; required ones are asserted with !! when the model is built.
      var orderSubscriptionId: String? = null
      var name: String? = null
      var addressId: String? = null
      var address: com.pos.fragment.CustomerOrderSubscription.Address? = null
      var schedule: com.pos.fragment.CustomerOrderSubscription.Schedule? = null
      var items: List<com.pos.fragment.CustomerOrderSubscription.Item>? = null
      var sourceId: String? = null
      var source: com.pos.fragment.CustomerOrderSubscription.Source? = null
      var storeId: String? = null
      var store: com.pos.fragment.CustomerOrderSubscription.Store? = null
      var paymentMethod: com.pos.fragment.CustomerOrderSubscription.PaymentMethod? = null
      var sourceType: SourceType? = null
      var orderTotals: com.pos.fragment.CustomerOrderSubscription.OrderTotals? = null
      var upcomingOrderEvents: List<com.pos.fragment.CustomerOrderSubscription.UpcomingOrderEvent>? =
          null
      var scheduledOrderEvents:
          List<com.pos.fragment.CustomerOrderSubscription.ScheduledOrderEvent>? = null
      var canOrderToday: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> orderSubscriptionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // name uses the non-null StringAdapter, while orderSubscriptionId and addressId go
          // through NullableStringAdapter and accept a JSON null.
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> addressId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Address is read with plain obj() because its adapter takes its keys directly and never
          // rewinds.
          3 -> address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          // schedule, paymentMethod, orderTotals and both event lists use obj(true). Their
          // adapters rewind the reader, which only works on a buffered object.
          4 -> schedule = Schedule.obj(true).fromJson(reader, customScalarAdapters)
          // items must be a non-null list of non-null entries. Each entry is read by Item, which
          // in turn buffers its product.
          5 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
          6 -> sourceId = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> source = Source.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> storeId = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> store = Store.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> paymentMethod = PaymentMethod.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // sourceType has no nullable() wrapper and is asserted with !! below, so a response
          // without it cannot be parsed.
          11 -> sourceType = SourceType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          12 -> orderTotals = OrderTotals.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // nullable() wraps list(), so the whole list may be null, but each element must be an
          // event object. For example, a JSON null gives null, while [] gives an empty list.
          13 -> upcomingOrderEvents = UpcomingOrderEvent.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          14 -> scheduledOrderEvents = ScheduledOrderEvent.obj(true).list().nullable()
              .fromJson(reader, customScalarAdapters)
          15 -> canOrderToday = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! is applied to six fields: name, schedule, items, sourceId, storeId and sourceType. If
      // any of those keys never appeared, it throws a NullPointerException and the whole parse
      // fails instead of returning a partial object.
      return com.pos.fragment.CustomerOrderSubscription(
        orderSubscriptionId = orderSubscriptionId,
        name = name!!,
        addressId = addressId,
        address = address,
        schedule = schedule!!,
        items = items!!,
        sourceId = sourceId!!,
        source = source,
        storeId = storeId!!,
        store = store,
        paymentMethod = paymentMethod,
        sourceType = sourceType!!,
        orderTotals = orderTotals,
        upcomingOrderEvents = upcomingOrderEvents,
        scheduledOrderEvents = scheduledOrderEvents,
        canOrderToday = canOrderToday
      )
    }

    /**
     * Writes every field under its key, in the same order as RESPONSE_NAMES, using the same
     * wrapper chain that fromJson uses for that field. Optional values that are null are written
     * as explicit JSON nulls, not left out. Opening and closing the enclosing JSON object is done
     * by the caller's obj() wrapper, not here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.CustomerOrderSubscription,
    ) {
      writer.name("orderSubscriptionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderSubscriptionId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("addressId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressId)
      writer.name("address")
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("schedule")
      // Schedule is written without nullable(), matching fromJson, where schedule is required.
      Schedule.obj(true).toJson(writer, customScalarAdapters, value.schedule)
      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
      writer.name("sourceId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)
      writer.name("source")
      Source.obj().nullable().toJson(writer, customScalarAdapters, value.source)
      writer.name("storeId")
      StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
      writer.name("store")
      Store.obj().nullable().toJson(writer, customScalarAdapters, value.store)
      writer.name("paymentMethod")
      PaymentMethod.obj(true).nullable().toJson(writer, customScalarAdapters, value.paymentMethod)
      writer.name("sourceType")
      SourceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.sourceType)
      writer.name("orderTotals")
      OrderTotals.obj(true).nullable().toJson(writer, customScalarAdapters, value.orderTotals)
      writer.name("upcomingOrderEvents")
      UpcomingOrderEvent.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.upcomingOrderEvents)
      writer.name("scheduledOrderEvents")
      ScheduledOrderEvent.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.scheduledOrderEvents)
      writer.name("canOrderToday")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canOrderToday)
    }
  }

  /**
   * Reads only __typename itself; every other OrderTotals value comes from OrderTotalFragment,
   * which reads the same JSON object again after a rewind.
   */
  public object OrderTotals : Adapter<com.pos.fragment.CustomerOrderSubscription.OrderTotals> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.CustomerOrderSubscription.OrderTotals {
      var __typename: String? = null

      // Only __typename is captured here, and any other result from selectName ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the start of the buffered object so that OrderTotalFragment sees all of its
      // keys, including any this loop passed over. This depends on the obj(true) wrapper used for
      // orderTotals in CustomerOrderSubscription.
      reader.rewind()
      val orderTotalFragment =
          OrderTotalFragmentImpl_ResponseAdapter.OrderTotalFragment.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws if the object never had a __typename key.
      return com.pos.fragment.CustomerOrderSubscription.OrderTotals(
        __typename = __typename!!,
        orderTotalFragment = orderTotalFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.CustomerOrderSubscription.OrderTotals,
    ) {
      // There is no beginObject here. __typename and the fragment's keys land in one flat JSON
      // object opened by the obj() wrapper around this adapter.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      OrderTotalFragmentImpl_ResponseAdapter.OrderTotalFragment.toJson(writer,
          customScalarAdapters, value.orderTotalFragment)
    }
  }

  /**
   * Item has no __typename and no fragment, so it never rewinds and is wrapped with plain obj() in
   * the items list. product is null when its key is missing or null.
   */
  public object Item : Adapter<com.pos.fragment.CustomerOrderSubscription.Item> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "product"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.CustomerOrderSubscription.Item {
      var product: com.pos.fragment.CustomerOrderSubscription.Product? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each product object because Product.fromJson rewinds it before
          // handing it to TalsabexProduct.
          0 -> product = Product.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.pos.fragment.CustomerOrderSubscription.Item(
        product = product
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.CustomerOrderSubscription.Item,
    ) {
      writer.name("product")
      Product.obj(true).nullable().toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * Splits one product object into its __typename and the TalsabexProduct fragment, which is
   * parsed from the same JSON.
   */
  public object Product : Adapter<com.pos.fragment.CustomerOrderSubscription.Product> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.CustomerOrderSubscription.Product {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so TalsabexProduct reads the whole object from its start. This needs the obj(true)
      // used in Item.
      reader.rewind()
      val talsabexProduct =
          TalsabexProductImpl_ResponseAdapter.TalsabexProduct.fromJson(reader, customScalarAdapters)

      return com.pos.fragment.CustomerOrderSubscription.Product(
        __typename = __typename!!,
        talsabexProduct = talsabexProduct
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.CustomerOrderSubscription.Product,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // TalsabexProduct writes its own keys after __typename, inside the object opened by the
      // obj(true) wrapper in Item.
      TalsabexProductImpl_ResponseAdapter.TalsabexProduct.toJson(writer, customScalarAdapters,
          value.talsabexProduct)
    }
  }

  /**
   * Address is optional in the parent, but formattedAddress is required inside it; name may be
   * missing or null.
   */
  public object Address : Adapter<com.pos.fragment.CustomerOrderSubscription.Address> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "formattedAddress",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.CustomerOrderSubscription.Address {
      var formattedAddress: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> formattedAddress = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing formattedAddress throws here, even though the address as a whole may be null in
      // CustomerOrderSubscription.
      return com.pos.fragment.CustomerOrderSubscription.Address(
        formattedAddress = formattedAddress!!,
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.CustomerOrderSubscription.Address,
    ) {
      writer.name("formattedAddress")
      StringAdapter.toJson(writer, customScalarAdapters, value.formattedAddress)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Same split as OrderTotals: it keeps __typename and delegates the rest to SubscriptionSchedule.
   * It is required in the parent, so it is wrapped in obj(true) without nullable().
   */
  public object Schedule : Adapter<com.pos.fragment.CustomerOrderSubscription.Schedule> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.CustomerOrderSubscription.Schedule {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind needs the obj(true) used for schedule in CustomerOrderSubscription; without
      // buffering, SubscriptionSchedule would start after the keys already consumed.
      reader.rewind()
      val subscriptionSchedule =
          SubscriptionScheduleImpl_ResponseAdapter.SubscriptionSchedule.fromJson(reader,
          customScalarAdapters)

      return com.pos.fragment.CustomerOrderSubscription.Schedule(
        __typename = __typename!!,
        subscriptionSchedule = subscriptionSchedule
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.CustomerOrderSubscription.Schedule,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SubscriptionScheduleImpl_ResponseAdapter.SubscriptionSchedule.toJson(writer,
          customScalarAdapters, value.subscriptionSchedule)
    }
  }

  /**
   * Holds a single optional integer. An empty object, or one where maximumSingleOrderSize is null,
   * still parses to a Source with a null value.
   */
  public object Source : Adapter<com.pos.fragment.CustomerOrderSubscription.Source> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "maximumSingleOrderSize"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.CustomerOrderSubscription.Source {
      var maximumSingleOrderSize: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> maximumSingleOrderSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.pos.fragment.CustomerOrderSubscription.Source(
        maximumSingleOrderSize = maximumSingleOrderSize
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.CustomerOrderSubscription.Source,
    ) {
      writer.name("maximumSingleOrderSize")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maximumSingleOrderSize)
    }
  }

  /**
   * Both keys are required, so an empty store object throws at the !! assertions even though store
   * itself may be null in the parent.
   */
  public object Store : Adapter<com.pos.fragment.CustomerOrderSubscription.Store> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "storeName",
      "storeAddress"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.CustomerOrderSubscription.Store {
      var storeName: String? = null
      var storeAddress: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> storeName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> storeAddress = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.pos.fragment.CustomerOrderSubscription.Store(
        storeName = storeName!!,
        storeAddress = storeAddress!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.CustomerOrderSubscription.Store,
    ) {
      writer.name("storeName")
      StringAdapter.toJson(writer, customScalarAdapters, value.storeName)
      writer.name("storeAddress")
      StringAdapter.toJson(writer, customScalarAdapters, value.storeAddress)
    }
  }

  /**
   * Keeps __typename and delegates every other key to CustomerPaymentMethod. The parent wraps it
   * in obj(true).nullable(), so a JSON null skips this adapter entirely.
   */
  public object PaymentMethod : Adapter<com.pos.fragment.CustomerOrderSubscription.PaymentMethod> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.CustomerOrderSubscription.PaymentMethod {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the buffered payment method object so that CustomerPaymentMethod reads it from its
      // first key.
      reader.rewind()
      val customerPaymentMethod =
          CustomerPaymentMethodImpl_ResponseAdapter.CustomerPaymentMethod.fromJson(reader,
          customScalarAdapters)

      return com.pos.fragment.CustomerOrderSubscription.PaymentMethod(
        __typename = __typename!!,
        customerPaymentMethod = customerPaymentMethod
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.CustomerOrderSubscription.PaymentMethod,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CustomerPaymentMethodImpl_ResponseAdapter.CustomerPaymentMethod.toJson(writer,
          customScalarAdapters, value.customerPaymentMethod)
    }
  }

  /**
   * UpcomingOrderEvent and ScheduledOrderEvent have identical bodies, and both delegate to
   * OrderSubscriptionEvent. They differ only in which model type they build.
   */
  public object UpcomingOrderEvent :
      Adapter<com.pos.fragment.CustomerOrderSubscription.UpcomingOrderEvent> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.CustomerOrderSubscription.UpcomingOrderEvent {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding works per element, because list() calls the obj(true) wrapper once for each
      // element and each element is buffered separately.
      reader.rewind()
      val orderSubscriptionEvent =
          OrderSubscriptionEventImpl_ResponseAdapter.OrderSubscriptionEvent.fromJson(reader,
          customScalarAdapters)

      return com.pos.fragment.CustomerOrderSubscription.UpcomingOrderEvent(
        __typename = __typename!!,
        orderSubscriptionEvent = orderSubscriptionEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.CustomerOrderSubscription.UpcomingOrderEvent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      OrderSubscriptionEventImpl_ResponseAdapter.OrderSubscriptionEvent.toJson(writer,
          customScalarAdapters, value.orderSubscriptionEvent)
    }
  }

  /**
   * Reads one element of scheduledOrderEvents. The list() wrapper in CustomerOrderSubscription
   * calls it once per array entry.
   */
  public object ScheduledOrderEvent :
      Adapter<com.pos.fragment.CustomerOrderSubscription.ScheduledOrderEvent> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.CustomerOrderSubscription.ScheduledOrderEvent {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rewind as in UpcomingOrderEvent: OrderSubscriptionEvent reads this buffered element
      // from its start.
      reader.rewind()
      val orderSubscriptionEvent =
          OrderSubscriptionEventImpl_ResponseAdapter.OrderSubscriptionEvent.fromJson(reader,
          customScalarAdapters)

      return com.pos.fragment.CustomerOrderSubscription.ScheduledOrderEvent(
        __typename = __typename!!,
        orderSubscriptionEvent = orderSubscriptionEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.CustomerOrderSubscription.ScheduledOrderEvent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // OrderSubscriptionEvent writes its keys into the same element object, right after
      // __typename.
      OrderSubscriptionEventImpl_ResponseAdapter.OrderSubscriptionEvent.toJson(writer,
          customScalarAdapters, value.orderSubscriptionEvent)
    }
  }
}
