/*
 * A flat selection for a referral fragment with nine scalar or enum fields and no nested objects.
 * It covers the referral id and status, ids and names for both the originating and the claiming
 * user, a redeemable point count and two timestamps.
 */
package com.pos.fragment.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Only __root is exposed. Another selection can reach these fields by spreading this list under a
 * type condition, the way TransactionSelections spreads SentDigitalGiftCardSelections.__root.
 */
object ReferralSelections {
  /**
   * completedAt is the only field here without the notNull() wrapper, while createdAt, the other
   * DateTime, has it. Keep that difference when editing.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "referralId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "status",
      com.pos.type.ReferralStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      "claimingUserId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "claimingUserName",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "originatingUserId",
      GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "originatingUserName",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "pointsRedeemable",
      com.pos.type.PositiveInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "completedAt",
      com.pos.type.DateTime.type
    ).build(),
    CompiledField.Builder(
      "createdAt",
      com.pos.type.DateTime.type.notNull()
    ).build()
  )
}
