package com.backend.selections

import com.backend.type.AuthenticatedUserMutations
import com.backend.type.GraphQLBoolean
import com.backend.type.GraphQLID
import com.backend.type.GraphQLString
import com.backend.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object UpdateMyselfSelections {
  /**
   * userId and isCorpEmployee are the only non-null fields. Every other field may come back null,
   * and birthday arrives as a plain string.
   */
  private val __updateUserMeta = listOf<CompiledSelection>(
    CompiledField.Builder(name="userId", type=GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name="name", type=GraphQLString.type).build(),
    CompiledField.Builder(name="email", type=GraphQLString.type).build(),
    CompiledField.Builder(name="defaultAddressId", type=GraphQLID.type).build(),
    CompiledField.Builder(name="optedInToMarketingEmails", type=GraphQLBoolean.type).build(),
    CompiledField.Builder(name="birthday", type=GraphQLString.type).build(),
    CompiledField.Builder(name="isCorpEmployee", type=GraphQLBoolean.type.notNull()).build()
  )

  private val __privateMyself = listOf<CompiledSelection>(
    CompiledField.Builder(name="updateUserMeta", type=User.type).arguments(listOf(
        CompiledArgument.Builder(name="input", value=CompiledVariable("input")).build()
      )).selections(__updateUserMeta).build()
  )

  /**
   * updateUserMeta is reached through privateMyself, and "input" reads the variable of the same
   * name.
   */
  public val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(name="privateMyself", type=AuthenticatedUserMutations.type).selections(__privateMyself).build()
  )
}
