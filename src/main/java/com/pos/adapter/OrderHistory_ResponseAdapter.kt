/*
 * Converts the JSON response of the OrderHistory query into its nested result types and back, with
 * one adapter object per level. Data holds an optional Customer, which holds a
 * CustomerReceiptsPaginated, which holds a cursor and a list of Receipt. Each level hands its
 * nested field to the adapter below, wrapped with obj(), list() or nullable() to match the field's
 * shape. Every fromJson fills local variables while matching names against its RESPONSE_NAMES, so
 * fields may arrive in any order, and only then builds the result. Every toJson writes the same
 * names in the same order as its list.
 */
package com.pos.adapter

import com.pos.OrderHistory
import com.pos.type.adapter.Currency_ResponseAdapter
import com.pos.type.adapter.SourceType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as CompositeAdapterContext

object OrderHistory_ResponseAdapter {

    /**
     * receiptId is the only field this adapter reads with a non-null adapter; every other field
     * may be null or absent.
     */
    object Receipt: CompositeAdapter<OrderHistory.Receipt> {
        /**
         * Each local starts as null, so a field that never appears in the JSON stays null in the
         * built receipt.
         */
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): OrderHistory.Receipt {
            var total: kotlin.Int? = null
            var sourceType: com.pos.type.SourceType? = null
            var receiptId: kotlin.String? = null
            var name: kotlin.String? = null
            var currency: com.pos.type.Currency? = null
            var createdAt: kotlin.String? = null
            var orderId: kotlin.String? = null
            // selectName gives the position of the current name in RESPONSE_NAMES, so each branch
            // number must match that list; for example "name" is index 2 and lands in the name
            // variable. Any result outside 0 to 6 ends the loop.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Scalar and enum fields are decoded with CustomScalarAdapters.Empty instead
                    // of the passed adapterContext.
                    0 -> createdAt = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> currency = Currency_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
                    2 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    3 -> orderId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    4 -> receiptId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    5 -> sourceType = SourceType_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
                    6 -> total = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break@loop
                }
            }
            // If receiptId never appeared, receiptId!! throws and the whole response fails to
            // parse.
            return OrderHistory.Receipt(
                total = total,
                sourceType = sourceType,
                receiptId = receiptId!!,
                name = name,
                currency = currency,
                createdAt = createdAt,
                orderId = orderId
            )
        }

        /**
         * Writes only the names and values inside the object; the surrounding braces come from the
         * caller's obj() wrapper.
         */
        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: OrderHistory.Receipt) {
            writer.name("createdAt")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
            writer.name("currency")
            Currency_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.currency)
            writer.name("name")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
            writer.name("orderId")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.orderId)
            writer.name("receiptId")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.receiptId)
            writer.name("sourceType")
            SourceType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.sourceType)
            writer.name("total")
            NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.total)
        }

        /**
         * fromJson's branch numbers follow this order, so inserting or moving a name without
         * renumbering them would store values in the wrong fields.
         */
        val RESPONSE_NAMES = listOf(
            "createdAt",
            "currency",
            "name",
            "orderId",
            "receiptId",
            "sourceType",
            "total"
        )
    }

    object CustomerReceiptsPaginated: CompositeAdapter<OrderHistory.CustomerReceiptsPaginated> {
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): OrderHistory.CustomerReceiptsPaginated {
            var receipts: List<OrderHistory.Receipt>? = null
            var cursor: kotlin.String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> cursor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // obj() reads each array element as its own JSON object and list() reads the
                    // array; unlike the scalar fields, the caller's adapterContext is passed down.
                    // An empty array gives an empty list, which passes the non-null check below.
                    1 -> receipts = Receipt.obj().list().fromJson(reader, adapterContext)
                    else -> break@loop
                }
            }
            // A response without a receipts field makes receipts!! throw.
            return OrderHistory.CustomerReceiptsPaginated(
                cursor = cursor,
                receipts = receipts!!
            )
        }

        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: OrderHistory.CustomerReceiptsPaginated) {
            writer.name("cursor")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cursor)
            writer.name("receipts")
            // Uses the same obj().list() chain as fromJson, so the output is a JSON array of
            // receipt objects.
            Receipt.obj().list().toJson(writer, adapterContext, value.receipts)
        }

        val RESPONSE_NAMES = listOf(
            "cursor",
            "receipts"
        )
    }

    /**
     * Reads the customer's single paginated receipts field, which is required.
     */
    object Customer: CompositeAdapter<OrderHistory.Customer> {
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): OrderHistory.Customer {
            var customerReceiptsPaginated: OrderHistory.CustomerReceiptsPaginated? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A missing field leaves this null, and the !! below then throws.
                    0 -> customerReceiptsPaginated = CustomerReceiptsPaginated.obj().fromJson(reader, adapterContext)
                    else -> break@loop
                }
            }
            return OrderHistory.Customer(
                customerReceiptsPaginated = customerReceiptsPaginated!!
            )
        }

        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: OrderHistory.Customer) {
            writer.name("customerReceiptsPaginated")
            CustomerReceiptsPaginated.obj().toJson(writer, adapterContext, value.customerReceiptsPaginated)
        }

        val RESPONSE_NAMES = listOf(
            "customerReceiptsPaginated"
        )
    }

    /**
     * Root adapter for the query's data object.
     */
    object Data: CompositeAdapter<OrderHistory.Data> {
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): OrderHistory.Data {
            var customer: OrderHistory.Customer? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() lets a JSON null customer become Data with customer = null
                    // instead of failing; the required-field checks apply only once a customer
                    // object is present.
                    0 -> customer = Customer.obj().nullable().fromJson(reader, adapterContext)
                    else -> break@loop
                }
            }
            return OrderHistory.Data(
                customer = customer
            )
        }

        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: OrderHistory.Data) {
            writer.name("customer")
            // A null value.customer is written as JSON null.
            Customer.obj().nullable().toJson(writer, adapterContext, value.customer)
        }

        val RESPONSE_NAMES = listOf(
            "customer"
        )
    }
}
