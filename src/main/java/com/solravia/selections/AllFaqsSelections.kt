package com.solravia.selections

import com.solravia.fragment.selections.TalsabexFAQSelections
import com.solravia.type.Faq
import com.solravia.type.FaqQueryResult
import com.solravia.type.GraphQLString
import com.solravia.type.SupportQueries
import s4.Argument
import s4.Field
import s4.GraphQLTypes.notNull
import s4.GraphQLTypes.nullable
import s4.InlineFragment
import s4.Selection2
import s4.VariableRef

object AllFaqsSelections {
  /**
   * __typename is selected so the Faq inline fragment can be matched against the concrete type of
   * result.
   */
  private val __result: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", notNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("Faq", listOf("Faq")).selections(TalsabexFAQSelections.__root).build()
  )

  /**
   * result is nullable, so a query can return no Faq at all.
   */
  private val __faqs: List<Selection2> = listOf(
    Field.FieldBuilder("result", nullable(Faq.type)).selections(__result).build()
  )

  /**
   * The parameters argument is bound to the params variable sent with the operation.
   */
  private val __support: List<Selection2> = listOf(
    Field.FieldBuilder("faqs", notNull(FaqQueryResult.type))
      .arguments(listOf(Argument.ArgumentBuilder("parameters", VariableRef("params")).build()))
      .selections(__faqs)
      .build()
  )

  /**
   * Object properties initialise top to bottom, so inner lists are declared before the lists that
   * use them.
   */
  val __root: List<Selection2> = listOf(
    Field.FieldBuilder("support", notNull(SupportQueries.type)).selections(__support).build()
  )
}
