package com.pos.type

import com.apollographql.apollo3.api.CustomScalarType as x_2

class JSONObject {
  companion object {
    /**
     * Both names are string literals, so they stay the same if this class is renamed or moved.
     */
    val type: x_2 = x_2("JSONObject", "kotlin.Any")
  }
}
