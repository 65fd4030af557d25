/*
 * Holds one menu item notification record, in which only lastNotifiedAt may be null.
 */
package com.customer.fragment

import com.customer.type.MenuItemType
import com.apollographql.apollo3.api.Fragment

data class MenuItemNotification(
  val createdAt: String,
  val lastNotifiedAt: String?,
  val menuItemId: String,
  val menuItemType: MenuItemType,
  val userId: String,
) : Fragment.Data
