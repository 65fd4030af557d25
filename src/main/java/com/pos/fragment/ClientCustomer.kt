package com.pos.fragment

import com.apollographql.apollo3.api.Fragment as Fragment2

/**
 * userId is required, while name may be absent or null.
 */
data class ClientCustomer(
  val userId: String,
  val name: String?
) : Fragment2.Data
