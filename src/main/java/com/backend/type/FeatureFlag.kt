/*
 * Exposes an Apollo ObjectType descriptor named FeatureFlag, built without fields.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

class FeatureFlag {
  companion object {
    val type: ObjectType = ObjectType.Builder("FeatureFlag").build()
  }
}
