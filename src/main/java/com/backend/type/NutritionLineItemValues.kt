/*
 * Exposes an Apollo ObjectType descriptor named NutritionLineItemValues, built without fields.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

class NutritionLineItemValues {
  companion object {
    val type: ObjectType = ObjectType.Builder("NutritionLineItemValues").build()
  }
}
