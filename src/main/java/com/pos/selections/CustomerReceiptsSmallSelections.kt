/*
 * Describes the selections of a query that reads a compact view of a customer's receipts. Under
 * customer, it selects the customerReceipts list with seven scalar fields per receipt and no
 * fragments.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pos.type.Currency
import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.OrderReceiptBasics
import com.pos.type.PrivateCustomerQueries
import com.pos.type.SourceType

object CustomerReceiptsSmallSelections {
  /**
   * Only receiptId is non-null. Name, createdAt, total, orderId, currency and sourceType may each
   * come back null, so code that reads them has to handle a missing value.
   */
  private val __customerReceipts: List<CompiledSelection> = listOf(
    CompiledField.Builder("receiptId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("createdAt", GraphQLString.type).build(),
    CompiledField.Builder("total", GraphQLInt.type).build(),
    CompiledField.Builder("orderId", GraphQLID.type).build(),
    CompiledField.Builder("currency", Currency.type).build(),
    CompiledField.Builder("sourceType", SourceType.type).build()
  )

  /**
   * Typed [OrderReceiptBasics!], so the items are non-null but the list itself may be null.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("customerReceipts", OrderReceiptBasics.type.notNull().list()).selections(__customerReceipts).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", PrivateCustomerQueries.type).selections(__customer).build()
  )
}
