package com.customer.selections

import com.customer.type.GraphQLBoolean
import com.customer.type.RewardMutations
import s4.ArgumentBuilder
import s4.FieldBuilder
import s4.GraphQLTypes
import s4.Selection2
import s4.VariableRef

/**
 * Selection tree for rewards.requestEmailVerificationCode, taking the "email" variable.
 */
object RequestEmailVerificationCodeSelections {
  private val __rewards: List<Selection2> = listOf(
    FieldBuilder(name="requestEmailVerificationCode", type=GraphQLBoolean.type).arguments(listOf(
      ArgumentBuilder(name="email", value=VariableRef("email")).build()
    )).build()
  )

  /**
   * rewards is non-null here, while the Boolean result is nullable.
   */
  val __root: List<Selection2> = listOf(
    FieldBuilder(name="rewards", type=GraphQLTypes.nonNull(RewardMutations.type)).selections(__rewards).build()
  )
}
