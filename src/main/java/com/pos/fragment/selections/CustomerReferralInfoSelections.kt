package com.pos.fragment.selections

import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.Referral
import com.pos.type.URL
import s4.Field
import s4.GraphQLTypes
import s4.InlineFragment
import s4.Selection2

object CustomerReferralInfoSelections {
  private val __referrals: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragment.Builder("Referral", listOf("Referral")).selections(ReferralSelections.__root).build()
  )

  /**
   * All four fields are non-null, so referrals is never null, though it may be empty. Each entry's
   * fields come from ReferralSelections.
   */
  val __root: List<Selection2> = listOf(
    Field.FieldBuilder("code", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    Field.FieldBuilder("link", GraphQLTypes.nonNull(URL.type)).build(),
    Field.FieldBuilder("pointsPerReferral", GraphQLTypes.nonNull(GraphQLInt.type)).build(),
    Field.FieldBuilder("referrals", GraphQLTypes.nonNull(GraphQLTypes.list(GraphQLTypes.nonNull(Referral.type)))).selections(__referrals).build()
  )
}
