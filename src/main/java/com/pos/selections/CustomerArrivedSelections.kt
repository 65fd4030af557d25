/*
 * Builds the compiled selection tree for a mutation that reports a customer's arrival for pickup
 * and reads back the order's formatted receipt through a fragment. Leaf lists come first, so each
 * parent list sees a child that is already initialized.
 */
package com.pos.selections

import com.pos.fragment.selections.FormattedReceiptSelections
import com.pos.type.FormattedOrderReceipt
import com.pos.type.GraphQLString
import com.pos.type.Order
import com.pos.type.PublicMutations
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object CustomerArrivedSelections {
  private val __formattedReceipt: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("FormattedOrderReceipt",
        listOf("FormattedOrderReceipt")).selections(FormattedReceiptSelections.__root).build()
  )

  private val __customerArrivedForPickup: List<CompiledSelection> = listOf(
    CompiledField.Builder("formattedReceipt", FormattedOrderReceipt.type).selections(__formattedReceipt).build()
  )

  /**
   * The `input` argument is bound to the operation variable of the same name. Its value comes from
   * the mutation's variables at execution time and is not fixed here.
   */
  private val __public: List<CompiledSelection> = listOf(
    CompiledField.Builder("customerArrivedForPickup", Order.type).arguments(listOf(CompiledArgument.Builder("input",
        CompiledVariable("input")).build())).selections(__customerArrivedForPickup).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("public", PublicMutations.type).selections(__public).build()
  )
}
