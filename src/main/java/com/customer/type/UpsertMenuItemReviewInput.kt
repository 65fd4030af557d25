package com.customer.type

import com.apollographql.apollo3.api.Optional

/**
 * Input type for creating or updating a menu item review
 */
data class UpsertMenuItemReviewInput(
  /**
   * The ID of the menu item being reviewed
   */
  val menuItemId: String,
  /**
   * The type of menu item being reviewed
   */
  val menuItemType: MenuItemType,
  /**
   * The rating value for this menu item (required)
   */
  val rating: Int,
  /**
   * The text content of the review
   */
  val reviewText: Optional<String?> = Optional.Absent
)
