package com.backend.selections

import com.backend.fragment.selections.ClientUserAddressSelections
import com.backend.type.AuthenticatedUserMutations
import com.backend.type.GraphQLString
import com.backend.type.UserAddress
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object UpsertAddressSelections {
  /**
   * The saved address is read through the same ClientUserAddressSelections fragment that
   * MeSelections uses, so both responses share one shape.
   */
  private val __upsertAddress = listOf<CompiledSelection>(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition="UserAddress", possibleTypes=listOf("UserAddress")).selections(ClientUserAddressSelections.__root).build()
  )

  /**
   * returnValidation and upsert each read the variable of the same name.
   */
  private val __privateMyself = listOf<CompiledSelection>(
    CompiledField.Builder(name="upsertAddress", type=UserAddress.type).arguments(listOf(
        CompiledArgument.Builder(name="returnValidation", value=CompiledVariable("returnValidation")).build(),
        CompiledArgument.Builder(name="upsert", value=CompiledVariable("upsert")).build()
      )).selections(__upsertAddress).build()
  )

  public val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(name="privateMyself", type=AuthenticatedUserMutations.type).selections(__privateMyself).build()
  )
}
