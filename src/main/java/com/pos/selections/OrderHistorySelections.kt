package com.pos.selections

import com.pos.type.Currency
import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.OrderReceiptBasics
import com.pos.type.OrderReceiptBasicsResponse
import com.pos.type.PrivateCustomerQueries
import com.pos.type.SourceType
import s4.Argument
import s4.Field
import s4.GraphQLTypes.list
import s4.GraphQLTypes.nonNull
import s4.Selection
import s4.VariableRef

public object OrderHistorySelections {
  /**
   * receiptId is the only non-null field of a receipt. orderId, total, currency and the rest may
   * each be null.
   */
  private val __receipts: List<Selection> = listOf(
    Field.FieldBuilder("createdAt", GraphQLString.type).build(),
    Field.FieldBuilder("currency", Currency.type).build(),
    Field.FieldBuilder("name", GraphQLString.type).build(),
    Field.FieldBuilder("orderId", GraphQLID.type).build(),
    Field.FieldBuilder("receiptId", nonNull(GraphQLID.type)).build(),
    Field.FieldBuilder("sourceType", SourceType.type).build(),
    Field.FieldBuilder("total", GraphQLInt.type).build()
  )

  /**
   * The returned cursor is a nullable string. The request reads its cursor and limit from
   * variables of the same names.
   */
  private val __customerReceiptsPaginated: List<Selection> = listOf(
    Field.FieldBuilder("cursor", GraphQLString.type).build(),
    Field.FieldBuilder("receipts", nonNull(list(nonNull(OrderReceiptBasics.type)))).selections(__receipts).build()
  )

  /**
   * customerReceiptsPaginated is non-null, and receipts is a non-null list of non-null items, so a
   * page may be empty but never null.
   */
  private val __customer: List<Selection> = listOf(
    Field.FieldBuilder("customerReceiptsPaginated", nonNull(OrderReceiptBasicsResponse.type)).arguments(listOf(
        Argument.ArgumentBuilder("cursor", VariableRef("cursor")).build(),
        Argument.ArgumentBuilder("limit", VariableRef("limit")).build()))
        .selections(__customerReceiptsPaginated).build()
  )

  public val __root: List<Selection> = listOf(
    Field.FieldBuilder("customer", PrivateCustomerQueries.type).selections(__customer).build()
  )
}
