/*
 * Describes the result of the account delete-and-purge mutation: a non-null boolean under a
 * non-null myself object, so a null at either level is not a valid result.
 */
package com.customer.selections

import com.customer.type.GraphQLBoolean
import com.customer.type.MyselfUserMutations
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object DeleteAndPurgeMyselfSelections {
  private val __myself: List<CompiledSelection> = listOf(
    CompiledField.Builder("deleteAndPurgeMyself", GraphQLBoolean.type.notNull()).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("myself", MyselfUserMutations.type.notNull())
      .selections(__myself)
      .build()
  )
}
