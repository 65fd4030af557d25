/*
 * Describes the response shape for fetching a receipt. Under public, receipt(receiptId) is read
 * through the ClientReceiptSelections fragment, with __typename selected alongside it. The lists
 * are nested from the innermost level outward into __root.
 */
package com.pos.selections

import com.pos.fragment.selections.ClientReceiptSelections
import com.pos.type.GraphQLString
import com.pos.type.OrderReceipt
import com.pos.type.PublicQueries
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection tree for the receipt query:
 * public { receipt(receiptId) }.
 */
public object GetReceiptSelections {
  private val __receipt: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("OrderReceipt", listOf("OrderReceipt")).selections(ClientReceiptSelections.__root).build())

  /**
   * receiptId comes from the operation variable of the same name. The receipt field is a nullable
   * OrderReceipt, so a missing receipt yields null.
   */
  private val __public: List<CompiledSelection> = listOf(CompiledField.Builder("receipt",
      OrderReceipt.type).arguments(listOf<CompiledArgument>(CompiledArgument.Builder("receiptId",
      CompiledVariable("receiptId")).build())).selections(__receipt).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("public",
      PublicQueries.type).selections(__public).build())
}
