/*
 * Describes the invalidateRefreshToken mutation's response, which is a single non-null Boolean, as
 * an Apollo compiled selection.
 */
package com.auth.selections

import com.auth.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument.Builder as ArgumentBuilder

object InvalidateTokenSelections {
  /**
   * The argument reads the operation variable named refreshTokenId, so the operation must declare
   * a variable with exactly that name.
   */
  val __root: List<Selection> = listOf(
      CompiledField.Builder("invalidateRefreshToken", GraphQLBoolean.type.notNull()).arguments(listOf(
          ArgumentBuilder("refreshTokenId", VariableRef("refreshTokenId")).build()
      )).build()
  )
}
