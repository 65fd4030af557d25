package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLString
import s4.CompiledField
import s4.CompiledSelection
import s4.notNull

object ClientCustomerSelections {
  /**
   * userId is always present, while name may be null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("userId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build()
  )
}
