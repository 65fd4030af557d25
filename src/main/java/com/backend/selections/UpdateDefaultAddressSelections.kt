package com.backend.selections

import com.backend.type.AuthenticatedUserMutations
import com.backend.type.GraphQLID
import com.backend.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object UpdateDefaultAddressSelections {
  /**
   * Only defaultAddressId is read back from the updated User.
   */
  private val __updateUserMeta = listOf<CompiledSelection>(
    CompiledField.Builder(name="defaultAddressId", type=GraphQLID.type).build()
  )

  private val __privateMyself = listOf<CompiledSelection>(
    CompiledField.Builder(name="updateUserMeta", type=User.type).arguments(listOf(
        CompiledArgument.Builder(name="input", value=CompiledVariable("input")).build()
      )).selections(__updateUserMeta).build()
  )

  /**
   * The mutation sits under privateMyself, and "input" is bound to the variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(name="privateMyself", type=AuthenticatedUserMutations.type).selections(__privateMyself).build()
  )
}
