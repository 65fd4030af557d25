package com.auth.type

import s4.O_2

/**
 * Stateless marker class; the quoted name is the only per-type value.
 */
class AccessTokenRequestResult {
  companion object {
    val type: O_2 = O_2.a_2("AccessTokenRequestResult").a()
  }
}
