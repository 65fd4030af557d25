/*
 * Describes, as Apollo compiled selections, the fields that the customer order subscription
 * fragment reads for one subscription, so the client cache can read and write the same shape the
 * server returns. The public __root list is the entry point, and each object-valued field in it
 * points at one of the private lists above it, which hold that object's subfields. Schedule,
 * product, payment method, totals and both event lists select only __typename plus a spread of
 * another object's __root, so edits in those objects change what this fragment stores. The private
 * lists must be initialized before __root uses them, which their declaration order gives because
 * Kotlin object properties initialize top to bottom.
 */
package com.pos.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.OrderItem
import com.pos.type.OrderStore
import com.pos.type.OrderSubscriptionEvent
import com.pos.type.OrderTotals
import com.pos.type.Product
import com.pos.type.Schedule
import com.pos.type.Source
import com.pos.type.SourceType
import com.pos.type.StripePaymentMethod
import com.pos.type.SubscriptionAddress

/**
 * Holds only read-only lists built once, when the object is first accessed.
 */
object CustomerOrderSubscriptionSelections {
  /**
   * formattedAddress is required inside an address, but the address field in __root is nullable;
   * when it is null, neither subfield is read.
   */
  private val __address: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "formattedAddress",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build()
  )

  /**
   * __typename is selected beside the spread so the "Schedule" type condition can be checked
   * against the returned object; possibleTypes names only Schedule, so the spread applies only
   * when __typename equals that name.
   */
  private val __schedule: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Schedule",
          possibleTypes = listOf("Schedule")
      ).selections(SubscriptionScheduleSelections.__root).build()
  )

  /**
   * Product fields come from TalsabexProductSelections, so edits there change what is cached under
   * each item's product.
   */
  private val __product: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Product",
          possibleTypes = listOf("Product")
      ).selections(
          selections = TalsabexProductSelections.__root
      ).build()
  )

  /**
   * Each order item contributes only its nullable product. A list of three items yields three
   * product entries, any of which may be null, each shaped by __product.
   */
  private val __items: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "product",
          type = Product.type
      ).selections(__product).build()
  )

  /**
   * Only the nullable maximumSingleOrderSize is read, and the source itself may be null, so both
   * levels need null handling.
   */
  private val __source: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "maximumSingleOrderSize",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * storeName and storeAddress are required, but only when the nullable store object is present.
   */
  private val __store: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "storeName",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "storeAddress",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * The field in __root is typed StripePaymentMethod, and the spread's condition names the same
   * type, so a present payment method gets its fields from CustomerPaymentMethodSelections.
   */
  private val __paymentMethod: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "StripePaymentMethod",
          possibleTypes = listOf("StripePaymentMethod")
      ).selections(
          selections = CustomerPaymentMethodSelections.__root
      ).build()
  )

  /**
   * OrderTotalFragmentSelections also supplies each event order's totals in
   * OrderSubscriptionEventSelections, so one edit there changes both places.
   */
  private val __orderTotals: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "OrderTotals",
          possibleTypes = listOf("OrderTotals")
      ).selections(OrderTotalFragmentSelections.__root).build()
  )

  /**
   * Upcoming and scheduled events use identical selections built on
   * OrderSubscriptionEventSelections; as written, both lists follow that shared list.
   */
  private val __upcomingOrderEvents: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "OrderSubscriptionEvent",
          possibleTypes = listOf("OrderSubscriptionEvent")
      ).selections(
          selections = OrderSubscriptionEventSelections.__root
      ).build()
  )

  /**
   * Same shape as __upcomingOrderEvents. The banner fragment spreads the same event selections, so
   * event fields stay consistent across both fragments.
   */
  private val __scheduledOrderEvents: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "OrderSubscriptionEvent",
          possibleTypes = listOf("OrderSubscriptionEvent")
      ).selections(
          selections = OrderSubscriptionEventSelections.__root
      ).build()
  )

  /**
   * The wrapper calls mirror schema nullability: items is notNull().list().notNull(), a required
   * list of required items, so an empty list is allowed but a null list is not. The two event
   * lists lack the outer notNull, so either list may be null while none of its elements may be.
   * The required sourceId and storeId sit beside nullable source and store objects, so an id can
   * be present while its object is null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "orderSubscriptionId",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "addressId",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "address",
          type = SubscriptionAddress.type
      ).selections(__address).build(),
      CompiledField.Builder(
          name = "schedule",
          type = Schedule.type.notNull()
      ).selections(__schedule).build(),
      CompiledField.Builder(
          name = "items",
          type = OrderItem.type.notNull().list().notNull()
      ).selections(__items).build(),
      CompiledField.Builder(
          name = "sourceId",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "source",
          type = Source.type
      ).selections(__source).build(),
      CompiledField.Builder(
          name = "storeId",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "store",
          type = OrderStore.type
      ).selections(__store).build(),
      CompiledField.Builder(
          name = "paymentMethod",
          type = StripePaymentMethod.type
      ).selections(__paymentMethod).build(),
      CompiledField.Builder(
          name = "sourceType",
          type = SourceType.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "orderTotals",
          type = OrderTotals.type
      ).selections(__orderTotals).build(),
      CompiledField.Builder(
          name = "upcomingOrderEvents",
          type = OrderSubscriptionEvent.type.notNull().list()
      ).selections(__upcomingOrderEvents).build(),
      CompiledField.Builder(
          name = "scheduledOrderEvents",
          type = OrderSubscriptionEvent.type.notNull().list()
      ).selections(__scheduledOrderEvents).build(),
      CompiledField.Builder(
          name = "canOrderToday",
          type = GraphQLBoolean.type
      ).build()
  )
}
