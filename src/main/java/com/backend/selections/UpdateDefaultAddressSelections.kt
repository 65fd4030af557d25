/*
 * Mirrors a mutation that goes through privateMyself to updateUserMeta, passing the input
 * variable, and reads back only defaultAddressId from the returned User.
 */
package com.backend.selections

import com.backend.type.AuthenticatedUserMutations
import com.backend.type.GraphQLID
import com.backend.type.User
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as Field
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef

public object UpdateDefaultAddressSelections {
  /**
   * Only defaultAddressId is read back; unlike UpdateMyselfSelections, userId is not selected
   * here.
   */
  private val __updateUserMeta = listOf<Selection>(
    Field.Builder(name="defaultAddressId", type=GraphQLID.type).build()
  )

  private val __privateMyself = listOf<Selection>(
    Field.Builder(name="updateUserMeta", type=User.type).arguments(listOf(
        Argument.Builder(name="input", value=VariableRef("input")).build()
      )).selections(__updateUserMeta).build()
  )

  public val __root: List<Selection> = listOf<Selection>(
    Field.Builder(name="privateMyself", type=AuthenticatedUserMutations.type).selections(__privateMyself).build()
  )
}
