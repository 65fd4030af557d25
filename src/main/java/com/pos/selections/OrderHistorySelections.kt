/*
 * Selects one page of a customer's receipts through customer.customerReceiptsPaginated. The query
 * passes the variables cursor and limit. The response returns a cursor string beside the receipts
 * list. Unlike the parent levels in the other selection files, customerReceiptsPaginated is
 * non-null, so a null page does not fit this shape.
 */
package com.pos.selections

import com.pos.type.Currency
import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.OrderReceiptBasics
import com.pos.type.OrderReceiptBasicsResponse
import com.pos.type.PrivateCustomerQueries
import com.pos.type.SourceType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object OrderHistorySelections {
  /**
   * receiptId is the only non-null receipt field. orderId may be null, and total is an Int whose
   * currency is given in a separate field.
   */
  private val __receipts: List<Selection> = listOf(
    CompiledField.Builder("createdAt", GraphQLString.type).build(),
    CompiledField.Builder("currency", Currency.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("orderId", GraphQLID.type).build(),
    CompiledField.Builder("receiptId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("sourceType", SourceType.type).build(),
    CompiledField.Builder("total", GraphQLInt.type).build()
  )

  /**
   * The response cursor is nullable, and receipts is a non-null list of non-null entries, so an
   * empty page is valid.
   */
  private val __customerReceiptsPaginated: List<Selection> = listOf(
    CompiledField.Builder("cursor", GraphQLString.type).build(),
    CompiledField.Builder("receipts", OrderReceiptBasics.type.notNull().list().notNull()).selections(__receipts).build()
  )

  /**
   * The arguments cursor and limit each read a variable of the same name.
   */
  private val __customer: List<Selection> = listOf(
    CompiledField.Builder("customerReceiptsPaginated", OrderReceiptBasicsResponse.type.notNull()).arguments(listOf(
        CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(),
        CompiledArgument.Builder("limit", CompiledVariable("limit")).build()))
        .selections(__customerReceiptsPaginated).build()
  )

  /**
   * Entry point under the customer queries object.
   */
  public val __root: List<Selection> = listOf(
    CompiledField.Builder("customer", PrivateCustomerQueries.type).selections(__customer).build()
  )
}
