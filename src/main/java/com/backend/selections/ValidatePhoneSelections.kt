package com.backend.selections

import com.backend.type.GraphQLID
import com.backend.type.GraphQLString
import com.backend.type.User
import com.backend.type.Validation
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object ValidatePhoneSelections {
  private val __user = listOf<CompiledSelection>(
    CompiledField.Builder(name="userId", type=GraphQLID.type.notNull()).build()
  )

  /**
   * token may be null; when user is present, its userId is non-null.
   */
  private val __validate = listOf<CompiledSelection>(
    CompiledField.Builder(name="token", type=GraphQLString.type).build(),
    CompiledField.Builder(name="user", type=User.type).selections(__user).build()
  )

  /**
   * code and phone are bound to the variables of the same names.
   */
  public val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(name="validate", type=Validation.type).arguments(listOf(
        CompiledArgument.Builder(name="code", value=CompiledVariable("code")).build(),
        CompiledArgument.Builder(name="phone", value=CompiledVariable("phone")).build()
      )).selections(__validate).build()
  )
}
