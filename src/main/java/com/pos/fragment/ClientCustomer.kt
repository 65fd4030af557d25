package com.pos.fragment

import s4.Fragment2

/**
 * userId is required, while name may be absent or null.
 */
data class ClientCustomer(
  val userId: String,
  val name: String?
) : Fragment2.Data
