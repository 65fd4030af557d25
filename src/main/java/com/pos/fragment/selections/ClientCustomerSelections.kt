/*
 * Selects a client customer's required userId and optional name.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object ClientCustomerSelections {
  /**
   * userId is the only field guaranteed to be in the response.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("userId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build()
  )
}
