/*
 * Builds the field tree Apollo's runtime uses for a client receipt fragment: which fields are
 * read, their GraphQL types, and which may be null. The private lists describe the nested store,
 * customer, info, line-item and totals objects, and selections() attaches each one to its parent
 * field. __root is the only public entry and holds the top-level fields. Field and CompiledField
 * are one class imported under two names, so the name a line uses changes nothing; only a
 * notNull() call makes a field required.
 */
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
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

/**
 * Each private list sits above __root because object properties initialize top to bottom and
 * __root reads them during that pass, so any new nested list must also be declared above its first
 * use.
 */
object ClientReceiptSelections {
    /**
     * Every store field is required, unlike the customer and info fields below, which are mostly
     * nullable.
     */
    private val __store: List<Selection> = listOf(
        CompiledField.Builder("storeName", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("storePhone", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("storeAddress", GraphQLString.type.notNull())
            .build()
    )

    /**
     * Both customer fields are nullable, so a receipt without customer details still matches,
     * although __root requires the customer object itself.
     */
    private val __customer: List<Selection> = listOf(
        Field.Builder("customerName", GraphQLString.type)
            .build(),
        Field.Builder("customerPhoneNumber", GraphQLString.type)
            .build()
    )

    /**
     * Only recipientAddress is required. The delivery window bounds and shippingMethod may be
     * null, and all four are typed as plain strings.
     */
    private val __info: List<Selection> = listOf(
        Field.Builder("deliveryWindowStart", GraphQLString.type)
            .build(),
        Field.Builder("deliveryWindowEnd", GraphQLString.type)
            .build(),
        Field.Builder("shippingMethod", GraphQLString.type)
            .build(),
        CompiledField.Builder("recipientAddress", GraphQLString.type.notNull())
            .build()
    )

    /**
     * description is the only optional field of a line item. total and quantity are required Ints.
     */
    private val __lineItems: List<Selection> = listOf(
        CompiledField.Builder("name", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("total", GraphQLInt.type.notNull())
            .build(),
        Field.Builder("description", GraphQLString.type)
            .build(),
        CompiledField.Builder("quantity", GraphQLInt.type.notNull())
            .build()
    )

    /**
     * total, subtotal and taxes must be present, while tip, deliveryFee and the schema-defined
     * currency may be null.
     */
    private val __totals: List<Selection> = listOf(
        CompiledField.Builder("total", GraphQLInt.type.notNull())
            .build(),
        CompiledField.Builder("subtotal", GraphQLInt.type.notNull())
            .build(),
        Field.Builder("tip", GraphQLInt.type)
            .build(),
        CompiledField.Builder("taxes", GraphQLInt.type.notNull())
            .build(),
        Field.Builder("deliveryFee", GraphQLInt.type)
            .build(),
        Field.Builder("currency", Currency.type)
            .build()
    )

    /**
     * Calling notNull() on the item, then list(), then notNull() on the list types lineItems as
     * [OrderReceiptLineItem!]!. Neither the list nor any entry may be null, but the list may be
     * empty. Every object field here is required, so each nested list above applies to an object
     * that must exist.
     */
    public val __root: List<Selection> = listOf(
        CompiledField.Builder("receiptId", GraphQLID.type.notNull())
            .build(),
        CompiledField.Builder("createdAt", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("store", OrderReceiptStore.type.notNull())
            .selections(__store)
            .build(),
        CompiledField.Builder("customer", OrderReceiptCustomer.type.notNull())
            .selections(__customer)
            .build(),
        CompiledField.Builder("info", OrderReceiptInfo.type.notNull())
            .selections(__info)
            .build(),
        CompiledField.Builder("lineItems", OrderReceiptLineItem.type.notNull().list().notNull())
            .selections(__lineItems)
            .build(),
        CompiledField.Builder("totals", OrderReceiptTotals.type.notNull())
            .selections(__totals)
            .build()
    )
}
