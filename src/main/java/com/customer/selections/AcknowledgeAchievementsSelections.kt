/*
 * Selects the acknowledgeAchievements mutation under the required myself root field and reads back
 * only a non-null Boolean.
 */
package com.customer.selections

import com.customer.type.GraphQLBoolean
import com.customer.type.MyselfUserMutations
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object AcknowledgeAchievementsSelections {
  /**
   * The statIds argument is bound to the operation variable of the same name, so its value comes
   * from the variables sent with the operation, not from a literal.
   */
  private val __myself: List<CompiledSelection> = listOf(
    CompiledField.Builder("acknowledgeAchievements",
        GraphQLBoolean.type.notNull()).arguments(listOf(
          CompiledArgument.Builder("statIds", CompiledVariable("statIds")).build()
        )).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("myself", MyselfUserMutations.type.notNull()).selections(__myself).build()
  )
}
