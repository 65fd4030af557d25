/*
 * Lists the five non-null fields a TalsabexFAQ selection requests, each with its GraphQL scalar
 * type; AllFaqsSelections reuses this list inside its fragment on Faq.
 */
package com.solravia.fragment.selections

import com.solravia.type.GraphQLID
import com.solravia.type.GraphQLInt
import com.solravia.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object TalsabexFAQSelections {
  /**
   * These names match TalsabexFAQImpl_ResponseAdapter.RESPONSE_NAMES, which reads the response by
   * the same names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("faqId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("question", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("answer", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("category", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("order", GraphQLInt.type.notNull()).build()
  )
}
