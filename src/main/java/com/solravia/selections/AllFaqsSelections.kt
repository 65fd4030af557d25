/*
 * Describes the field tree of the FAQ listing query from the outside in. At the top is support,
 * then faqs, whose parameters argument takes the params variable. Below that is a nullable result
 * of type Faq, which requests __typename plus the TalsabexFAQ fields through a fragment on Faq.
 */
package com.solravia.selections

import com.solravia.fragment.selections.TalsabexFAQSelections
import com.solravia.type.Faq
import com.solravia.type.FaqQueryResult
import com.solravia.type.GraphQLString
import com.solravia.type.SupportQueries
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

object AllFaqsSelections {
  /**
   * Each list is declared before the list that uses it, because object properties initialize from
   * top to bottom and reading one not yet initialized would give null.
   */
  private val __result: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Faq", listOf("Faq")).selections(TalsabexFAQSelections.__root).build()
  )

  private val __faqs: List<CompiledSelection> = listOf(
    CompiledField.Builder("result", Faq.type).selections(__result).build()
  )

  private val __support: List<CompiledSelection> = listOf(
    CompiledField.Builder("faqs", FaqQueryResult.type.notNull())
      .arguments(listOf(CompiledArgument.Builder("parameters", CompiledVariable("params")).build()))
      .selections(__faqs)
      .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("support", SupportQueries.type.notNull()).selections(__support).build()
  )
}
