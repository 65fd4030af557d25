package com.customer.selections

import com.customer.fragment.selections.TourDataSelections
import com.customer.type.CelebrityTour
import com.customer.type.CelebrityTourQueries
import com.customer.type.GraphQLString
import s4.Argument
import s4.Field
import s4.GraphQLTypes.nonNull
import s4.InlineFragment
import s4.Selection
import s4.VariableRef

/**
 * The outer and inner fields are both named tour. The outer one sits on CelebrityTourQueries; the
 * inner one takes tourId and returns a nullable CelebrityTour.
 */
object TourSelections {
	private val __tour1 = listOf(
			Field.Builder("__typename", nonNull(GraphQLString.type)).build(),
			InlineFragment.Builder("CelebrityTour", listOf("CelebrityTour")).selections(TourDataSelections.__root).build()
	)
	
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
