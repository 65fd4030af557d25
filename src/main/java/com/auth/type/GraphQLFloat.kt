package com.auth.type

import s4.x_2

/**
 * The second argument names kotlin.Float as the type for Float values.
 */
class GraphQLFloat {
  companion object {
    val type: x_2 = x_2("Float", "kotlin.Float")
  }
}
