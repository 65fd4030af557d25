package com.auth.type

import s4.O_2

/**
 * Holds no state; only the companion's type value is defined here.
 */
class Query {
  companion object {
    val type: O_2 = O_2.a_2("Query").a()
  }
}
