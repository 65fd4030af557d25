/*
 * Carries the two string ids, voting and menu item, for a vote.
 */
package com.customer.type

data class MenuItemVoteInput(
  val menuItemVotingId: String,
  val menuItemId: String,
)
