/*
 * Describes the response shape Apollo reads for validating and earning email loyalty: customer,
 * then validateAndEarnEmailLoyalty called with the code variable, then its status list. Each
 * status item carries __typename, plus the fields from TalsabexEarnedStatusSelections when the
 * item is an EarnLoyaltyTypeStatus. Each list is built from the one declared above it, so
 * declaration order matters: a reference moved ahead of its target would read null while the
 * object initializes.
 */
package com.pos.selections

import com.pos.fragment.selections.TalsabexEarnedStatusSelections
import com.pos.type.CustomerEarnedLoyaltyStatus
import com.pos.type.EarnLoyaltyTypeStatus
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerMutations
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument.Builder as ArgumentBuilder
import com.apollographql.apollo3.api.CompiledField.Builder as FieldBuilder
import com.apollographql.apollo3.api.CompiledFragment.Builder as InlineFragmentBuilder

public object ValidateAndEarnEmailLoyaltySelections {
  private val __status: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    InlineFragmentBuilder("EarnLoyaltyTypeStatus", listOf("EarnLoyaltyTypeStatus")).selections(TalsabexEarnedStatusSelections.__root).build()
  )

  /**
   * Both the status list and every entry in it are non-null.
   */
  private val __validateAndEarnEmailLoyalty: List<CompiledSelection> = listOf(
    CompiledField.Builder("status", EarnLoyaltyTypeStatus.type.notNull().list().notNull()).selections(__status).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    FieldBuilder("validateAndEarnEmailLoyalty", CustomerEarnedLoyaltyStatus.type).arguments(listOf(
        ArgumentBuilder("code", VariableRef("code")).build()
      )).selections(__validateAndEarnEmailLoyalty).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    FieldBuilder("customer", PrivateCustomerMutations.type).selections(__customer).build()
  )
}
