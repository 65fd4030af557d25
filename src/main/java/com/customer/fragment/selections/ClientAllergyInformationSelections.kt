package com.customer.fragment.selections

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLString
import s4.Field
import s4.Selection

object ClientAllergyInformationSelections {
  /**
   * Each allergen flag is a nullable Boolean, so null is a third state alongside true and false
   * and should not be read as false.
   */
  val __root: List<Selection> = listOf(
    Field.FieldBuilder("dairy", GraphQLBoolean.type).build(),
    Field.FieldBuilder("description", GraphQLString.type).build(),
    Field.FieldBuilder("egg", GraphQLBoolean.type).build(),
    Field.FieldBuilder("milk", GraphQLBoolean.type).build(),
    Field.FieldBuilder("peanut", GraphQLBoolean.type).build(),
    Field.FieldBuilder("sesameSeeds", GraphQLBoolean.type).build(),
    Field.FieldBuilder("soy", GraphQLBoolean.type).build(),
    Field.FieldBuilder("treeNut", GraphQLBoolean.type).build(),
    Field.FieldBuilder("wheat", GraphQLBoolean.type).build()
  )
}
