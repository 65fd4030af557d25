package com.pos.selections

import com.pos.fragment.selections.ClientOrderSelections
import com.pos.type.GraphQLString
import com.pos.type.Order
import com.pos.type.PrivateCustomerMutations
import s4.Argument
import s4.Field
import s4.GraphQLTypes.nonNull
import s4.InlineFragment
import s4.Selection
import s4.VariableRef

/**
 * Mutation customer.captureOrder. The order comes back through ClientOrderSelections, so fields
 * added there also arrive here.
 */
public object OrderCaptureSelections {
  private val __captureOrder: List<Selection> = listOf(
    Field.FieldBuilder("__typename", nonNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("Order", listOf("Order")).selections(ClientOrderSelections.__root).build()
  )

  /**
   * captureOrder is nullable, and unlike upsertOrder no errors field is selected.
   */
  private val __customer: List<Selection> = listOf(
    Field.FieldBuilder("captureOrder", Order.type).arguments(listOf(
      Argument.ArgumentBuilder("input", VariableRef("input")).build()
    )).selections(__captureOrder).build()
  )

  public val __root: List<Selection> = listOf(
    Field.FieldBuilder("customer", PrivateCustomerMutations.type).selections(__customer).build()
  )
}
