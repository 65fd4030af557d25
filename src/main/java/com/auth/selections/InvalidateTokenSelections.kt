package com.auth.selections

import com.auth.type.GraphQLBoolean
import s4.Argument.ArgumentBuilder
import s4.Field.FieldBuilder
import s4.GraphQLTypes
import s4.Selection
import s4.VariableRef

object InvalidateTokenSelections {
  /**
   * Reads its one argument from the refreshTokenId variable and selects a non-null Boolean result.
   */
  val __root: List<Selection> = listOf(
      FieldBuilder("invalidateRefreshToken", GraphQLTypes.nonNull(GraphQLBoolean.type)).arguments(listOf(
          ArgumentBuilder("refreshTokenId", VariableRef("refreshTokenId")).build()
      )).build()
  )
}
