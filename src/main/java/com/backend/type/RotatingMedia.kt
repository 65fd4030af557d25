/*
 * Exposes an Apollo ObjectType descriptor named RotatingMedia, built without fields.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

class RotatingMedia {
  companion object {
    val type: ObjectType = ObjectType.Builder("RotatingMedia").build()
  }
}
