/*
 * Turns an order upsert into GraphQL input fields through an InputFieldMarshaller. Each optional
 * field sits in an Input wrapper, and the marshaller checks its defined flag before writing. Id
 * fields go through the ID custom scalar. Nested objects are first built into JSON maps by the
 * generated apollo3 adapters, using empty custom scalar adapters, and then handed to the older
 * writer API as plain maps.
 */
package com.pos.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.buildJsonMap
import com.apollographql.apollo3.api.obj
import com.pos.type.adapter.MoneyInput_InputAdapter
import com.pos.type.adapter.OrderFulfillmentInput_InputAdapter
import com.pos.type.adapter.OrderItemInput_InputAdapter

// Input de orden (DTO). Solo sourceId es obligatorio; los campos opcionales ausentes no se escriben.
data class OrderUpsert(
    val orderId: Input<String> = Input.absent(),
    val items: Input<List<OrderItemInput>> = Input.absent(),
    val tip: Input<MoneyInput> = Input.absent(),
    val origin: Input<OrderOrigin> = Input.absent(),
    val sourceId: String,
    val notes: Input<String> = Input.absent(),
    val fulfillment: Input<OrderFulfillmentInput> = Input.absent(),
    val customerId: Input<String> = Input.absent(),
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        if (orderId.defined) {
            writer.writeCustom("orderId", CustomType.ID, orderId.value)
        }
        if (items.defined) {
            // A defined Input holding null still reaches writeList, with a null list. Otherwise
            // each item is turned into its own map.
            writer.writeList("items", items.value?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { listItemWriter.writeMap(buildJsonMap { OrderItemInput_InputAdapter.obj().toJson(this, CustomScalarAdapters.Empty, it) } as Map<String, Any?>) }
                }
            })
        }
        if (tip.defined) {
            // The unchecked cast is needed because buildJsonMap returns an untyped value.
            writer.writeMap("tip", tip.value?.let { v -> buildJsonMap { MoneyInput_InputAdapter.obj().toJson(this, CustomScalarAdapters.Empty, v) } as Map<String, Any?> })
        }
        if (origin.defined) {
            // The enum goes out as its rawValue string, not as the Kotlin constant name.
            writer.writeString("origin", origin.value?.rawValue)
        }
        // sourceId is not an Input wrapper, so every marshal writes it with no defined check.
        writer.writeCustom("sourceId", CustomType.ID, sourceId)
        if (notes.defined) {
            writer.writeString("notes", notes.value)
        }
        if (fulfillment.defined) {
            writer.writeMap("fulfillment", fulfillment.value?.let { v -> buildJsonMap { OrderFulfillmentInput_InputAdapter.obj().toJson(this, CustomScalarAdapters.Empty, v) } as Map<String, Any?> })
        }
        if (customerId.defined) {
            writer.writeCustom("customerId", CustomType.ID, customerId.value)
        }
    }
}
