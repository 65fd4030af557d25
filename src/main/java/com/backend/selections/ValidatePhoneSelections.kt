/*
 * Selects the validate field with code and phone taken from the variables of the same names; the
 * nullable Validation result yields a token and a User, from which only the non-null userId is
 * read.
 */
package com.backend.selections

import com.backend.type.GraphQLID
import com.backend.type.GraphQLString
import com.backend.type.User
import com.backend.type.Validation
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

public object ValidatePhoneSelections {
  /**
   * Innermost list, declared first so __validate can nest it when the object initializes.
   */
  private val __user = listOf<Selection>(
    CompiledField.Builder(name="userId", type=GraphQLID.type.notNull()).build()
  )

  private val __validate = listOf<Selection>(
    Field.Builder(name="token", type=GraphQLString.type).build(),
    Field.Builder(name="user", type=User.type).selections(__user).build()
  )

  public val __root: List<Selection> = listOf<Selection>(
    Field.Builder(name="validate", type=Validation.type).arguments(listOf(
        Argument.Builder(name="code", value=VariableRef("code")).build(),
        Argument.Builder(name="phone", value=VariableRef("phone")).build()
      )).selections(__validate).build()
  )
}
