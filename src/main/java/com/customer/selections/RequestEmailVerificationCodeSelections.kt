/*
 * Selects the nullable Boolean from rewards.requestEmailVerificationCode and passes the email
 * variable. The result is a scalar and needs no child selection.
 */
package com.customer.selections

import com.customer.type.GraphQLBoolean
import com.customer.type.RewardMutations
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument.Builder as ArgumentBuilder
import com.apollographql.apollo3.api.CompiledField.Builder as FieldBuilder

object RequestEmailVerificationCodeSelections {
  /**
   * The email argument is read from the operation's variables rather than fixed in this list.
   */
  private val __rewards: List<CompiledSelection> = listOf(
    FieldBuilder(name="requestEmailVerificationCode", type=GraphQLBoolean.type).arguments(listOf(
      ArgumentBuilder(name="email", value=VariableRef("email")).build()
    )).build()
  )

  /**
   * rewards is marked non-null here, unlike the nullable top-level fields of the other selection
   * objects.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="rewards", type=RewardMutations.type.notNull()).selections(__rewards).build()
  )
}
