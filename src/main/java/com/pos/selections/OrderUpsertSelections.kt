package com.pos.selections

import com.pos.fragment.selections.ClientOrderSelections
import com.pos.type.CaptureOrderUpsertResult
import com.pos.type.GraphQLString
import com.pos.type.Order
import com.pos.type.OrderError
import com.pos.type.OrderErrorType
import com.pos.type.PrivateCustomerMutations
import s4.Argument
import s4.Field
import s4.GraphQLTypes.list
import s4.GraphQLTypes.nonNull
import s4.InlineFragment
import s4.Selection
import s4.VariableRef

public object OrderUpsertSelections {
  /**
   * The order reuses ClientOrderSelections, the same fields captureOrder returns.
   */
  private val __order: List<Selection> = listOf(
    Field.FieldBuilder("__typename", nonNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("Order", listOf("Order")).selections(ClientOrderSelections.__root).build()
  )

  /**
   * Same fields as KickoffOrderCaptureSelections.__errors.
   */
  private val __errors: List<Selection> = listOf(
    Field.FieldBuilder("type", OrderErrorType.type).build(),
    Field.FieldBuilder("humanMessage", GraphQLString.type).build()
  )

  /**
   * order and errors are both nullable and selected together, so a result can carry an order,
   * errors, both or neither.
   */
  private val __upsertOrder: List<Selection> = listOf(
    Field.FieldBuilder("order", Order.type).selections(__order).build(),
    Field.FieldBuilder("errors", list(nonNull(OrderError.type))).selections(__errors).build()
  )

  private val __customer: List<Selection> = listOf(
    Field.FieldBuilder("upsertOrder", CaptureOrderUpsertResult.type).arguments(listOf(
      Argument.ArgumentBuilder("input", VariableRef("input")).build()
    )).selections(__upsertOrder).build()
  )

  public val __root: List<Selection> = listOf(
    Field.FieldBuilder("customer", PrivateCustomerMutations.type).selections(__customer).build()
  )
}
