package com.customer.fragment.selections

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.MenuItemReviewVote
import s4.k_2
import s4.m_2
import s4.q_2

/**
 * __root is shared: ReviewItemVoteSelections and ReviewItemsSelections both embed it, so adding or
 * removing a field here changes both.
 */
public object ReviewItemSelections {
  /**
   * Full vote record, with the ids of the voter, menu item and review alongside the vote value.
   */
  private val __myVote: List<q_2> = listOf(
    k_2.a_2(
      "userId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "createdAt",
      m_2.b(GraphQLString.type)
    ).c(),
    k_2.a_2(
      "menuItemId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "reviewId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "vote",
      m_2.b(GraphQLInt.type)
    ).c()
  )

  public val __root: List<q_2> = listOf(
    k_2.a_2(
      "menuItemId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "createdAt",
      m_2.b(GraphQLString.type)
    ).c(),
    k_2.a_2(
      "customerName",
      m_2.b(GraphQLString.type)
    ).c(),
    k_2.a_2(
      "myVote",
      MenuItemReviewVote.type
    ).d(
      __myVote
    ).c(),
    k_2.a_2(
      "rating",
      m_2.b(GraphQLInt.type)
    ).c(),
    k_2.a_2(
      "reviewId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "reviewText",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "userId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "votes",
      m_2.b(GraphQLInt.type)
    ).c(),
    k_2.a_2(
      "verifiedPurchase",
      m_2.b(GraphQLBoolean.type)
    ).c()
  )
}
