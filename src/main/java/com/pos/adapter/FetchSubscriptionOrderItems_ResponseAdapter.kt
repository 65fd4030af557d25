/*
 * Converts between JSON and the FetchSubscriptionOrderItems result model, with one adapter object
 * for each nesting level: Data holds customer, Customer holds orderSubscription, and
 * OrderSubscription holds orderTotals. Reading starts at Data.fromJson and descends through each
 * nested adapter. Each nested adapter is wrapped in obj() and nullable(), so a JSON null becomes a
 * Kotlin null; toJson writes along the same path. OrderTotals reads its object twice: once for
 * __typename, then again after a rewind through the shared OrderTotalFragment adapter. That second
 * read is why its parent wraps it with obj(true).
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pos.FetchSubscriptionOrderItems
import com.pos.fragment.OrderTotalFragmentImpl_ResponseAdapter

object FetchSubscriptionOrderItems_ResponseAdapter {
    object Data : Adapter<FetchSubscriptionOrderItems.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchSubscriptionOrderItems.Data {
            var customer: FetchSubscriptionOrderItems.Customer? = null

            // The loop runs while selectName returns 0; any other result ends it, so customer
            // stays null if the field never appeared.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() deals with the braces of the nested object, and nullable() maps a JSON
                    // null to a null customer.
                    0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return FetchSubscriptionOrderItems.Data(customer = customer)
        }

        /**
         * Only the field name and value are written here; the braces of the surrounding object
         * belong to whatever adapter wraps this one.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchSubscriptionOrderItems.Data) {
            writer.name("customer")
            Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
        }

        /**
         * selectName returns a position in this list, so 0 in fromJson means customer; reordering
         * the list changes which branch each field takes.
         */
        val RESPONSE_NAMES = listOf("customer")
    }

    object Customer : Adapter<FetchSubscriptionOrderItems.Customer> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchSubscriptionOrderItems.Customer {
            var orderSubscription: FetchSubscriptionOrderItems.OrderSubscription? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> orderSubscription = OrderSubscription.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return FetchSubscriptionOrderItems.Customer(orderSubscription = orderSubscription)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchSubscriptionOrderItems.Customer) {
            writer.name("orderSubscription")
            OrderSubscription.obj().nullable().toJson(writer, customScalarAdapters, value.orderSubscription)
        }

        val RESPONSE_NAMES = listOf("orderSubscription")
    }

    object OrderSubscription : Adapter<FetchSubscriptionOrderItems.OrderSubscription> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchSubscriptionOrderItems.OrderSubscription {
            var orderTotals: FetchSubscriptionOrderItems.OrderTotals? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole orderTotals object so OrderTotals.fromJson can
                    // rewind it and read it a second time.
                    0 -> orderTotals = OrderTotals.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return FetchSubscriptionOrderItems.OrderSubscription(orderTotals = orderTotals)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchSubscriptionOrderItems.OrderSubscription) {
            writer.name("orderTotals")
            OrderTotals.obj(true).nullable().toJson(writer, customScalarAdapters, value.orderTotals)
        }

        val RESPONSE_NAMES = listOf("orderTotals")
    }

    object OrderTotals : Adapter<FetchSubscriptionOrderItems.OrderTotals> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchSubscriptionOrderItems.OrderTotals {
            var __typename: String? = null

            // This first pass picks up only __typename and leaves the rest of the object to the
            // fragment adapter.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }


            // Goes back to the start of the object, which works because the parent wrapped this
            // adapter with obj(true); without that buffering the fragment adapter could not see
            // the fields already passed.
            reader.rewind()
            // The fragment adapter reads the same object from its start and builds its own model
            // from the fields it selects.
            val orderTotalFragment = OrderTotalFragmentImpl_ResponseAdapter.OrderTotalFragment.fromJson(reader, customScalarAdapters)


            // __typename!! throws a NullPointerException when the object had no __typename, so
            // such a response fails here instead of yielding an OrderTotals.
            return FetchSubscriptionOrderItems.OrderTotals(
                    __typename = __typename!!,
                    orderTotalFragment = orderTotalFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchSubscriptionOrderItems.OrderTotals) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written after __typename into the same JSON object, which
            // was opened by the obj(true) wrapper in OrderSubscription.toJson.
            OrderTotalFragmentImpl_ResponseAdapter.OrderTotalFragment.toJson(writer, customScalarAdapters, value.orderTotalFragment)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }
}
