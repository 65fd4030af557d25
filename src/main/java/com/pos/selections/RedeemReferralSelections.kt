/*
 * Describes a mutation that redeems a referral: customer → redeemReferral(input), reading back the
 * originating and claiming user names. The private list is declared before __root, which embeds
 * it, because object properties are initialized in declaration order.
 */
package com.pos.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerMutations
import com.pos.type.Referral

public object RedeemReferralSelections {
  /**
   * Both names are non-null, so any Referral returned must carry both; only the Referral itself
   * may be missing.
   */
  private val __redeemReferral: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "originatingUserName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "claimingUserName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * input comes from the operation variable of the same name; its shape is set by the operation,
   * not here.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "redeemReferral",
      type = Referral.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __redeemReferral
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = PrivateCustomerMutations.type
    ).selections(
      selections = __customer
    ).build()
  )
}
