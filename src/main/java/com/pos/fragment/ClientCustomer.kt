/*
 * Customer fragment data with a required userId and an optional name.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment

data class ClientCustomer(
  val userId: String,
  val name: String?
) : Fragment.Data
