package com.pos.selections

import com.pos.fragment.selections.TalsabexEarnedStatusSelections
import com.pos.type.CustomerEarnedLoyaltyStatus
import com.pos.type.EarnLoyaltyTypeStatus
import com.pos.type.GraphQLString
import com.pos.type.PrivateCustomerMutations
import s4.ArgumentBuilder
import s4.FieldBuilder
import s4.GraphQLTypes
import s4.InlineFragmentBuilder
import s4.Selection2
import s4.VariableRef

/**
 * Selections under the customer mutation field that redeem an email loyalty code passed as the
 * "code" variable and read back the earned statuses.
 */
public object ValidateAndEarnEmailLoyaltySelections {
  /**
   * __typename is selected beside the inline fragment so each status element can be matched to its
   * concrete type before the fragment is applied.
   */
  private val __status: List<Selection2> = listOf(
    FieldBuilder("__typename", GraphQLTypes.notNull(GraphQLString.type)).build(),
    InlineFragmentBuilder("EarnLoyaltyTypeStatus", listOf("EarnLoyaltyTypeStatus")).selections(TalsabexEarnedStatusSelections.__root).build()
  )

  private val __validateAndEarnEmailLoyalty: List<Selection2> = listOf(
    FieldBuilder("status", GraphQLTypes.notNull(GraphQLTypes.list(GraphQLTypes.notNull(EarnLoyaltyTypeStatus.type)))).selections(__status).build()
  )

  /**
   * This field is nullable, while its status list and each list element are declared non-null.
   */
  private val __customer: List<Selection2> = listOf(
    FieldBuilder("validateAndEarnEmailLoyalty", CustomerEarnedLoyaltyStatus.type).arguments(listOf(
        ArgumentBuilder("code", VariableRef("code")).build()
      )).selections(__validateAndEarnEmailLoyalty).build()
  )

  public val __root: List<Selection2> = listOf(
    FieldBuilder("customer", PrivateCustomerMutations.type).selections(__customer).build()
  )
}
