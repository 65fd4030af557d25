/*
 * Carries one account's fields from a GraphQL fragment; userId is required and all other fields
 * may be null.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.Fragment

data class MyAccountDetails(
  val userId: String,
  val name: String?,
  val phoneNumber: String?,
  val email: String?,
  val birthday: String?,
  val optedInToMarketingEmails: Boolean?,
  val canEditBirthday: Boolean?
) : Fragment.Data
