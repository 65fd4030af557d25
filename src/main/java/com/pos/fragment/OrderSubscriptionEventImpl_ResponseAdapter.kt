/*
 * Converts an order subscription event between Apollo's streaming JSON and the generated
 * `com.pos.fragment.OrderSubscriptionEvent` model classes, one adapter object per nested type.
 * Parsing starts at the `OrderSubscriptionEvent` adapter and descends through `Order` into
 * `Fulfillment`, `Totals`, `Item`, `Modifier` and `Option`, each wrapped with `obj()`,
 * `nullable()` or `list()` to match how nullable the field is. Each `fromJson` collects fields
 * into local nullable vars in whatever order the keys arrive, then builds the immutable model at
 * the end of the object. Each `toJson` writes the same keys back in `RESPONSE_NAMES` order. Only
 * `Totals` reads its object twice, which works because `Order` wraps it in a buffered `obj(true)`
 * adapter.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pos.type.OrderFulfillmentStatus
import com.pos.type.OrderSubscriptionEventBlockedReason
import com.pos.type.OrderSubscriptionEventFailureType
import com.pos.type.OrderSubscriptionEventState
import com.pos.type.adapter.OrderFulfillmentStatus_ResponseAdapter
import com.pos.type.adapter.OrderSubscriptionEventBlockedReason_ResponseAdapter
import com.pos.type.adapter.OrderSubscriptionEventFailureType_ResponseAdapter
import com.pos.type.adapter.OrderSubscriptionEventState_ResponseAdapter

/**
 * Namespace only; holds no state, so the nested adapter objects can be shared freely across
 * threads and calls.
 */
public object OrderSubscriptionEventImpl_ResponseAdapter {
  /**
   * Reads and writes a delivery block whose single field, `deliveryWindowStart`, is a required
   * string.
   */
  public object Delivery : Adapter<com.pos.fragment.OrderSubscriptionEvent.Delivery> {
    /**
     * The position of each name here is the number `selectName` returns, so it must line up with
     * the `when` branches in `fromJson` (index 0 is "deliveryWindowStart").
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "deliveryWindowStart"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.OrderSubscriptionEvent.Delivery {
      var deliveryWindowStart: String? = null

      // Consumes keys until `selectName` reports no further listed name; the `else` branch breaks
      // the loop, after which the enclosing `obj()` adapter closes the object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deliveryWindowStart = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key never appeared, `deliveryWindowStart` is still null here and `!!` throws a
      // `NullPointerException`, so a missing required field fails the whole parse rather than
      // producing a partial object.
      return com.pos.fragment.OrderSubscriptionEvent.Delivery(
        deliveryWindowStart = deliveryWindowStart!!
      )
    }

    /**
     * Writes only the name/value pair; the surrounding `{` and `}` come from the `obj()` wrapper
     * used by `Fulfillment`, so calling this directly requires the writer to already be inside an
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderSubscriptionEvent.Delivery,
    ) {
      writer.name("deliveryWindowStart")
      StringAdapter.toJson(writer, customScalarAdapters, value.deliveryWindowStart)
    }
  }

  /**
   * Holds the two optional ways an order can be fulfilled; either, both or neither of `delivery`
   * and `pickup` may be present.
   */
  public object Fulfillment : Adapter<com.pos.fragment.OrderSubscriptionEvent.Fulfillment> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "delivery",
      "pickup"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.OrderSubscriptionEvent.Fulfillment {
      var delivery: com.pos.fragment.OrderSubscriptionEvent.Delivery? = null
      var pickup: com.pos.fragment.OrderSubscriptionEvent.Pickup? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `obj()` handles the nested braces and `nullable()` turns a JSON null into Kotlin null,
          // so `{"delivery": null}` leaves `delivery` null instead of failing inside
          // `Delivery.fromJson`.
          0 -> delivery = Delivery.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> pickup = Pickup.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No `!!` here: a fulfillment object with neither key, e.g. `{}`, yields
      // `Fulfillment(delivery = null, pickup = null)`.
      return com.pos.fragment.OrderSubscriptionEvent.Fulfillment(
        delivery = delivery,
        pickup = pickup
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderSubscriptionEvent.Fulfillment,
    ) {
      // Null members are still written, as explicit JSON nulls, so the output always carries both
      // keys.
      writer.name("delivery")
      Delivery.obj().nullable().toJson(writer, customScalarAdapters, value.delivery)
      writer.name("pickup")
      Pickup.obj().nullable().toJson(writer, customScalarAdapters, value.pickup)
    }
  }

  /**
   * Same shape as `Delivery`: one required string, `pickupAt`, and an absent key throws at the
   * `!!` below.
   */
  public object Pickup : Adapter<com.pos.fragment.OrderSubscriptionEvent.Pickup> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "pickupAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.OrderSubscriptionEvent.Pickup {
      var pickupAt: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pickupAt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.pos.fragment.OrderSubscriptionEvent.Pickup(
        pickupAt = pickupAt!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderSubscriptionEvent.Pickup,
    ) {
      writer.name("pickupAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.pickupAt)
    }
  }

  /**
   * Reads an order-totals object that carries its own `__typename` plus the fields of
   * `OrderTotalFragment`, all from the same JSON object.
   */
  public object Totals : Adapter<com.pos.fragment.OrderSubscriptionEvent.Totals> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.OrderSubscriptionEvent.Totals {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // `rewind()` only works on a buffered reader, which is why `Order` reaches this adapter
      // through `obj(true)`; with a plain `obj()` the second pass would have nothing to read.
      val orderTotalFragment = OrderTotalFragmentImpl_ResponseAdapter.OrderTotalFragment.fromJson(reader,
          customScalarAdapters)

      return com.pos.fragment.OrderSubscriptionEvent.Totals(
        __typename = __typename!!,
        orderTotalFragment = orderTotalFragment
      )
    }

    /**
     * The output for totals is a single flat object: `__typename` followed by the fragment's own
     * fields, not a nested sub-object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderSubscriptionEvent.Totals,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No `writer.name` precedes this call, so the fragment adapter adds its keys to the object
      // already opened for `__typename`.
      OrderTotalFragmentImpl_ResponseAdapter.OrderTotalFragment.toJson(writer, customScalarAdapters, value.orderTotalFragment)
    }
  }

  /**
   * A selected modifier option, identified only by the required `modifierOptionId` string.
   */
  public object Option : Adapter<com.pos.fragment.OrderSubscriptionEvent.Option> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "modifierOptionId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.OrderSubscriptionEvent.Option {
      var modifierOptionId: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> modifierOptionId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.pos.fragment.OrderSubscriptionEvent.Option(
        modifierOptionId = modifierOptionId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderSubscriptionEvent.Option,
    ) {
      writer.name("modifierOptionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.modifierOptionId)
    }
  }

  /**
   * A modifier on an item, holding a required list of chosen options.
   */
  public object Modifier : Adapter<com.pos.fragment.OrderSubscriptionEvent.Modifier> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "options"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.OrderSubscriptionEvent.Modifier {
      var options: List<com.pos.fragment.OrderSubscriptionEvent.Option>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `list()` reads a JSON array, running `Option.obj()` on each element; `[]` yields an
          // empty list, which passes the `!!` below, while a missing key does not.
          0 -> options = Option.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.pos.fragment.OrderSubscriptionEvent.Modifier(
        options = options!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderSubscriptionEvent.Modifier,
    ) {
      writer.name("options")
      Option.obj().list().toJson(writer, customScalarAdapters, value.options)
    }
  }

  /**
   * One line item: a required `productId` and an optional list of modifiers.
   */
  public object Item : Adapter<com.pos.fragment.OrderSubscriptionEvent.Item> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "productId",
      "modifiers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.OrderSubscriptionEvent.Item {
      var productId: String? = null
      var modifiers: List<com.pos.fragment.OrderSubscriptionEvent.Modifier>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productId = StringAdapter.fromJson(reader, customScalarAdapters)
          // `nullable()` is outermost, so the list itself may be null (`"modifiers": null` gives
          // `modifiers = null`), but elements inside it are non-null `Modifier` objects.
          1 -> modifiers = Modifier.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.pos.fragment.OrderSubscriptionEvent.Item(
        productId = productId!!,
        modifiers = modifiers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderSubscriptionEvent.Item,
    ) {
      writer.name("productId")
      StringAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("modifiers")
      Modifier.obj().list().nullable().toJson(writer, customScalarAdapters, value.modifiers)
    }
  }

  /**
   * Order details nested inside the event; `orderId`, `fulfillmentStatus` and `items` are
   * required, while `fulfillment` and `totals` may be null.
   */
  public object Order : Adapter<com.pos.fragment.OrderSubscriptionEvent.Order> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "orderId",
      "fulfillmentStatus",
      "fulfillment",
      "totals",
      "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.OrderSubscriptionEvent.Order {
      var orderId: String? = null
      var fulfillmentStatus: OrderFulfillmentStatus? = null
      var fulfillment: com.pos.fragment.OrderSubscriptionEvent.Fulfillment? = null
      var totals: com.pos.fragment.OrderSubscriptionEvent.Totals? = null
      var items: List<com.pos.fragment.OrderSubscriptionEvent.Item>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> orderId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The status goes through its own enum adapter; for example the key "fulfillmentStatus"
          // matches index 1 and lands here.
          1 -> fulfillmentStatus = OrderFulfillmentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> fulfillment = Fulfillment.obj().nullable().fromJson(reader, customScalarAdapters)
          // `obj(true)` buffers the whole totals object before handing it to `Totals.fromJson`,
          // which is what allows that adapter to `rewind()` and read it a second time for the
          // fragment.
          3 -> totals = Totals.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each `!!` turns a missing required key into an exception at this point, after the whole
      // object has been consumed.
      return com.pos.fragment.OrderSubscriptionEvent.Order(
        orderId = orderId!!,
        fulfillmentStatus = fulfillmentStatus!!,
        fulfillment = fulfillment,
        totals = totals,
        items = items!!
      )
    }

    /**
     * Writes keys in the same order as `RESPONSE_NAMES`, emitting explicit nulls for an absent
     * `fulfillment` or `totals`.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderSubscriptionEvent.Order,
    ) {
      writer.name("orderId")
      StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
      writer.name("fulfillmentStatus")
      OrderFulfillmentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.fulfillmentStatus)
      writer.name("fulfillment")
      Fulfillment.obj().nullable().toJson(writer, customScalarAdapters, value.fulfillment)
      writer.name("totals")
      // Uses the same buffered `obj(true)` form as `fromJson`, so the `__typename` and fragment
      // fields written by `Totals.toJson` end up together in one object.
      Totals.obj(true).nullable().toJson(writer, customScalarAdapters, value.totals)
      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Wraps the failure type enum that accompanies a failed event; `type` is required.
   */
  public object FailureMetadata : Adapter<com.pos.fragment.OrderSubscriptionEvent.FailureMetadata> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.OrderSubscriptionEvent.FailureMetadata {
      var type: OrderSubscriptionEventFailureType? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = OrderSubscriptionEventFailureType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.pos.fragment.OrderSubscriptionEvent.FailureMetadata(
        type = type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderSubscriptionEvent.FailureMetadata,
    ) {
      writer.name("type")
      OrderSubscriptionEventFailureType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Wraps the reason enum for a blocked event; `reason` is required and a missing key throws at
   * the `!!`.
   */
  public object BlockedMetadata : Adapter<com.pos.fragment.OrderSubscriptionEvent.BlockedMetadata> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "reason"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.OrderSubscriptionEvent.BlockedMetadata {
      var reason: OrderSubscriptionEventBlockedReason? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reason = OrderSubscriptionEventBlockedReason_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.pos.fragment.OrderSubscriptionEvent.BlockedMetadata(
        reason = reason!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderSubscriptionEvent.BlockedMetadata,
    ) {
      writer.name("reason")
      OrderSubscriptionEventBlockedReason_ResponseAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * Entry adapter for the whole event. Callers use it on an already-opened object, or wrap it in
   * `obj()`, since neither method begins or ends the object itself.
   */
  public object OrderSubscriptionEvent : Adapter<com.pos.fragment.OrderSubscriptionEvent> {
    /**
     * Indices follow this order: for `{"state": ..., "eventDate": ...}` `selectName` returns 5 and
     * then 1, so fields may arrive in any order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "orderUpdated",
      "eventDate",
      "failureMetadata",
      "blockedMetadata",
      "orderSubscriptionEventId",
      "state",
      "order"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pos.fragment.OrderSubscriptionEvent {
      var orderUpdated: Boolean? = null
      var eventDate: String? = null
      var failureMetadata: com.pos.fragment.OrderSubscriptionEvent.FailureMetadata? = null
      var blockedMetadata: com.pos.fragment.OrderSubscriptionEvent.BlockedMetadata? = null
      var orderSubscriptionEventId: String? = null
      var state: OrderSubscriptionEventState? = null
      var order: com.pos.fragment.OrderSubscriptionEvent.Order? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike most fields, `orderUpdated` accepts JSON null and stays null when the key is
          // absent, since no `!!` is applied to it later.
          0 -> orderUpdated = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> eventDate = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> failureMetadata = FailureMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> blockedMetadata = BlockedMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          // The event id is optional; both a JSON null and a missing key leave it null.
          4 -> orderSubscriptionEventId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> state = OrderSubscriptionEventState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> order = Order.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only `eventDate` and `state` are enforced here; the metadata blocks, `order`,
      // `orderUpdated` and the event id all pass through as null when missing.
      return com.pos.fragment.OrderSubscriptionEvent(
        orderUpdated = orderUpdated,
        eventDate = eventDate!!,
        failureMetadata = failureMetadata,
        blockedMetadata = blockedMetadata,
        orderSubscriptionEventId = orderSubscriptionEventId,
        state = state!!,
        order = order
      )
    }

    /**
     * Always writes all seven keys, using JSON null for empty optional values, so a value read by
     * `fromJson` round-trips to the same set of keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pos.fragment.OrderSubscriptionEvent,
    ) {
      writer.name("orderUpdated")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderUpdated)
      writer.name("eventDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.eventDate)
      writer.name("failureMetadata")
      FailureMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.failureMetadata)
      writer.name("blockedMetadata")
      BlockedMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.blockedMetadata)
      writer.name("orderSubscriptionEventId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.orderSubscriptionEventId)
      writer.name("state")
      OrderSubscriptionEventState_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("order")
      Order.obj().nullable().toJson(writer, customScalarAdapters, value.order)
    }
  }
}
