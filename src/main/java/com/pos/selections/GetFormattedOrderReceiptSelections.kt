/*
 * Describes the response shape for fetching a formatted receipt. Under public,
 * formattedOrderReceipt is looked up by the orderOrReceiptId variable and read through the
 * FormattedReceiptSelections fragment. The lists are built bottom-up into __root.
 */
package com.pos.selections

import com.pos.fragment.selections.FormattedReceiptSelections
import com.pos.type.FormattedOrderReceipt
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection tree for the formatted receipt query:
 * public { formattedOrderReceipt(orderOrReceiptId) }.
 */
public object GetFormattedOrderReceiptSelections {
  /**
   * __typename is selected so that the FormattedOrderReceipt fragment can be matched against the
   * returned type.
   */
  private val __formattedOrderReceipt: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("FormattedOrderReceipt", listOf("FormattedOrderReceipt")).selections(FormattedReceiptSelections.__root).build())

  /**
   * The argument and its variable share the name orderOrReceiptId. The field is nullable, so a
   * lookup with no match can produce null instead of an error at this level.
   */
  private val __public: List<CompiledSelection> = listOf(CompiledField.Builder("formattedOrderReceipt",
      FormattedOrderReceipt.type).arguments(listOf<CompiledArgument>(CompiledArgument.Builder("orderOrReceiptId",
      CompiledVariable("orderOrReceiptId")).build())).selections(__formattedOrderReceipt).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("public",
      PublicQueries.type).selections(__public).build())
}
