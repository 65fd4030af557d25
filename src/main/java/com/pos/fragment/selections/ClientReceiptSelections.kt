package com.pos.fragment.selections

import com.pos.type.Currency
import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.OrderReceiptCustomer
import com.pos.type.OrderReceiptInfo
import com.pos.type.OrderReceiptLineItem
import com.pos.type.OrderReceiptStore
import com.pos.type.OrderReceiptTotals
import graphql.Field
import graphql.GraphQLTypes.list
import graphql.GraphQLTypes.notNull
import graphql.Selection

/**
 * Nesting mirrors the response shape, and each field name must match the schema.
 */
object ClientReceiptSelections {
    /**
     * Declared before __root because object properties initialize in declaration order, and a list
     * built later would be null when __root reads it.
     */
    private val __store: List<Selection> = listOf(
        Field.Builder("storeName", notNull(GraphQLString.type))
            .build(),
        Field.Builder("storePhone", notNull(GraphQLString.type))
            .build(),
        Field.Builder("storeAddress", notNull(GraphQLString.type))
            .build()
    )

    /**
     * The customer object is always present, but both of its fields are nullable.
     */
    private val __customer: List<Selection> = listOf(
        Field.Builder("customerName", GraphQLString.type)
            .build(),
        Field.Builder("customerPhoneNumber", GraphQLString.type)
            .build()
    )

    private val __info: List<Selection> = listOf(
        Field.Builder("deliveryWindowStart", GraphQLString.type)
            .build(),
        Field.Builder("deliveryWindowEnd", GraphQLString.type)
            .build(),
        Field.Builder("shippingMethod", GraphQLString.type)
            .build(),
        Field.Builder("recipientAddress", notNull(GraphQLString.type))
            .build()
    )

    private val __lineItems: List<Selection> = listOf(
        Field.Builder("name", notNull(GraphQLString.type))
            .build(),
        Field.Builder("total", notNull(GraphQLInt.type))
            .build(),
        Field.Builder("description", GraphQLString.type)
            .build(),
        Field.Builder("quantity", notNull(GraphQLInt.type))
            .build()
    )

    /**
     * Only total, subtotal and taxes are guaranteed; tip, deliveryFee and currency may come back
     * null.
     */
    private val __totals: List<Selection> = listOf(
        Field.Builder("total", notNull(GraphQLInt.type))
            .build(),
        Field.Builder("subtotal", notNull(GraphQLInt.type))
            .build(),
        Field.Builder("tip", GraphQLInt.type)
            .build(),
        Field.Builder("taxes", notNull(GraphQLInt.type))
            .build(),
        Field.Builder("deliveryFee", GraphQLInt.type)
            .build(),
        Field.Builder("currency", Currency.type)
            .build()
    )

    /**
     * lineItems is a non-null list of non-null items, so it is never null but may be empty.
     */
    public val __root: List<Selection> = listOf(
        Field.Builder("receiptId", notNull(GraphQLID.type))
            .build(),
        Field.Builder("createdAt", notNull(GraphQLString.type))
            .build(),
        Field.Builder("store", notNull(OrderReceiptStore.type))
            .selections(__store)
            .build(),
        Field.Builder("customer", notNull(OrderReceiptCustomer.type))
            .selections(__customer)
            .build(),
        Field.Builder("info", notNull(OrderReceiptInfo.type))
            .selections(__info)
            .build(),
        Field.Builder("lineItems", notNull(list(notNull(OrderReceiptLineItem.type))))
            .selections(__lineItems)
            .build(),
        Field.Builder("totals", notNull(OrderReceiptTotals.type))
            .selections(__totals)
            .build()
    )
}
