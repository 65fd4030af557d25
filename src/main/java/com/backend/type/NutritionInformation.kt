/*
 * Exposes an Apollo ObjectType descriptor named NutritionInformation, built without fields.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

class NutritionInformation {
  companion object {
    val type: ObjectType = ObjectType.Builder("NutritionInformation").build()
  }
}
