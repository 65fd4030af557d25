/*
 * Exposes an Apollo ObjectType descriptor named NutritionLineItem, built without fields.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

class NutritionLineItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("NutritionLineItem").build()
  }
}
