/*
 * Converts between JSON and the FetchSubscription result model through nested adapters: Data reads
 * customer, and Customer reads orderSubscription. A JSON null at either level becomes a Kotlin
 * null. OrderSubscription takes __typename first, then rewinds and hands the same object to the
 * shared CustomerOrderSubscription fragment adapter. Customer wraps it with obj(true) so that
 * rewind is possible.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pos.FetchSubscription
import com.pos.fragment.CustomerOrderSubscriptionImpl_ResponseAdapter

object FetchSubscription_ResponseAdapter {
    object Data : Adapter<FetchSubscription.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchSubscription.Data {
            var customer: FetchSubscription.Customer? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A result other than 0 from selectName ends the loop, leaving customer null
                    // when the field is absent.
                    0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return FetchSubscription.Data(customer = customer)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchSubscription.Data) {
            writer.name("customer")
            Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
        }

        val RESPONSE_NAMES = listOf("customer")
    }

    object Customer : Adapter<FetchSubscription.Customer> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchSubscription.Customer {
            var orderSubscription: FetchSubscription.OrderSubscription? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the orderSubscription object so the nested adapter can
                    // read it once for __typename and again for the fragment.
                    0 -> orderSubscription = OrderSubscription.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return FetchSubscription.Customer(orderSubscription = orderSubscription)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchSubscription.Customer) {
            writer.name("orderSubscription")
            OrderSubscription.obj(true).nullable().toJson(writer, customScalarAdapters, value.orderSubscription)
        }

        val RESPONSE_NAMES = listOf("orderSubscription")
    }

    object OrderSubscription : Adapter<FetchSubscription.OrderSubscription> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchSubscription.OrderSubscription {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Only __typename is taken on this pass; the remaining fields are read by the
                    // fragment adapter after the rewind.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }


            // Rewinds to the first field of the buffered object, so the fragment adapter parses
            // the full object, __typename included.
            reader.rewind()
            val customerOrderSubscription = CustomerOrderSubscriptionImpl_ResponseAdapter.CustomerOrderSubscription.fromJson(reader, customScalarAdapters)


            // __typename!! throws if the object lacked __typename, so an OrderSubscription is
            // never built without it.
            return FetchSubscription.OrderSubscription(
                    __typename = __typename!!,
                    customerOrderSubscription = customerOrderSubscription
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchSubscription.OrderSubscription) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Appends the fragment's fields to the same object right after __typename instead of
            // nesting them under a name.
            CustomerOrderSubscriptionImpl_ResponseAdapter.CustomerOrderSubscription.toJson(writer, customScalarAdapters, value.customerOrderSubscription)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }
}
