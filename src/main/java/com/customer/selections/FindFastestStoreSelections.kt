package com.customer.selections

import com.customer.fragment.selections.PublicStoreInfoSelections
import com.customer.type.DeliveryQuery
import com.customer.type.GraphQLString
import com.customer.type.PublicStoreInfo
import com.customer.type.StoreSourceAndEstimate
import s4.Argument
import s4.Field
import s4.GraphQLTypes
import s4.InlineFragment
import s4.Selection2
import s4.VariableRef

/**
 * Nested as delivery, findFastestStore, store; children are declared above their parents because
 * object properties initialize in declaration order.
 */
object FindFastestStoreSelections {
  /**
   * __typename lets the store be matched against the PublicStoreInfo fragment before its fields
   * apply.
   */
  private val __store: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("PublicStoreInfo", listOf("PublicStoreInfo")).selections(PublicStoreInfoSelections.__root).build()
  )

  private val __findFastestStore: List<Selection2> = listOf(
    Field.FieldBuilder("store", PublicStoreInfo.type).selections(__store).build()
  )

  /**
   * "input" must match the variable name the query declares.
   */
  private val __delivery: List<Selection2> = listOf(
    Field.FieldBuilder("findFastestStore", StoreSourceAndEstimate.type).arguments(listOf(
      Argument.ArgumentBuilder("input", VariableRef("input")).build()
    )).selections(__findFastestStore).build()
  )

  val __root: List<Selection2> = listOf(
    Field.FieldBuilder("delivery", DeliveryQuery.type).selections(__delivery).build()
  )
}
