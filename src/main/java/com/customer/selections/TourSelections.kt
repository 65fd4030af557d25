/*
 * Builds the Apollo selection tree that fetches one celebrity tour. The path is the root tour
 * field of the tour queries type, then a nested tour field called with the tourId variable, whose
 * fields come from the TourDataSelections fragment.
 */
package com.customer.selections

import com.customer.fragment.selections.TourDataSelections
import com.customer.type.CelebrityTour
import com.customer.type.CelebrityTourQueries
import com.customer.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

object TourSelections {
	private val __tour1 = listOf(
			CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
			InlineFragment.Builder("CelebrityTour", listOf("CelebrityTour")).selections(TourDataSelections.__root).build()
	)
	
	/**
	 * The inner field is also named tour, and its own selections are kept in __tour1, apart from
	 * this list. The inner tour is nullable, so an unknown tourId can give null.
	 */
	private val __tour = listOf(
			Field.Builder("tour", CelebrityTour.type)
				.arguments(listOf(
					Argument.Builder("tourId", VariableRef("tourId")).build()
				))
				.selections(__tour1)
			.build()
	)
	
	val __root: List<Selection> = listOf(
			Field.Builder("tour", CelebrityTourQueries.type)
				.selections(__tour)
			.build()
	)
}
