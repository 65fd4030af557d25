/*
 * Holds the data of a DreamLineup fragment: the lineup and creator identifiers, like and dislike
 * counts, nullable like and dislike flags, and the lineup's menu items.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.Fragment

data class DreamLineup(
  val lineupId: String,
  val lineupName: String,
  val creatorName: String,
  val creatorId: String,
  val likeCount: Int,
  val dislikeCount: Int,
  val didLike: Boolean?,
  val didDislike: Boolean?,
  val menuItems: List<MenuItem>,
) : Fragment.Data {
  /**
   * Only cookieId is required on a menu item; every other field may be null, and backgroundColor
   * is typed Any?.
   */
  data class MenuItem(
    val name: String?,
    val description: String?,
    val cookieId: String,
    val newAerialImage: String?,
    val aerialImage: String?,
    val featuredPartnerLogo: String?,
    val servingMethod: String?,
    val stats: Stats?,
    val doNotFlipImage: Boolean?,
    val backgroundColor: Any?,
  )

  data class Stats(
    val averageRating: Double?,
  )
}
