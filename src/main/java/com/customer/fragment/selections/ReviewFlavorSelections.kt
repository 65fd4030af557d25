package com.customer.fragment.selections

import com.customer.type.GraphQLFloat
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.MenuItemNotification
import com.customer.type.MenuItemReview
import com.customer.type.MenuItemReviewVote
import com.customer.type.MenuItemStats
import s4.k_2
import s4.m_2
import s4.q_2

/**
 * Field lists for one menu item with the current user's review, rating stats and notification
 * entry.
 */
public object ReviewFlavorSelections {
  /**
   * Reads only the vote value. ReviewItemSelections selects a fuller myVote with user, menu item
   * and review ids.
   */
  private val __myVote: List<q_2> = listOf(
    k_2.a_2(
      "vote",
      m_2.b(GraphQLInt.type)
    ).c()
  )

  private val __myReview: List<q_2> = listOf(
    k_2.a_2(
      "reviewId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "rating",
      m_2.b(GraphQLInt.type)
    ).c(),
    k_2.a_2(
      "reviewText",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "createdAt",
      m_2.b(GraphQLString.type)
    ).c(),
    k_2.a_2(
      "votes",
      m_2.b(GraphQLInt.type)
    ).c(),
    k_2.a_2(
      "myVote",
      MenuItemReviewVote.type
    ).d(
      __myVote
    ).c()
  )

  /**
   * Aggregate figures for the item. averageRating is a float, while the review and vote totals are
   * ints.
   */
  private val __stats: List<q_2> = listOf(
    k_2.a_2(
      "averageRating",
      GraphQLFloat.type
    ).c(),
    k_2.a_2(
      "totalReviews",
      m_2.b(GraphQLInt.type)
    ).c(),
    k_2.a_2(
      "totalVotes",
      m_2.b(GraphQLInt.type)
    ).c()
  )

  private val __notification: List<q_2> = listOf(
    k_2.a_2(
      "userId",
      m_2.b(GraphQLID.type)
    ).c()
  )

  /**
   * Built from __myReview, __stats and __notification, so those must stay declared before this
   * val.
   */
  public val __root: List<q_2> = listOf(
    k_2.a_2(
      "cookieId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "name",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "aerialImage",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "featuredPartner",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "featuredPartnerLogo",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "nameWithoutPartner",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "servingMethod",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "description",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "lastSoldAt",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "myReview",
      MenuItemReview.type
    ).d(
      __myReview
    ).c(),
    k_2.a_2(
      "stats",
      MenuItemStats.type
    ).d(
      __stats
    ).c(),
    k_2.a_2(
      "notification",
      MenuItemNotification.type
    ).d(
      __notification
    ).c()
  )
}
