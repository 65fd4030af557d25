/*
 * Display data for one product; missing source values become empty strings.
 */
package app.nutrition

data class NutritionAllergyProduct(
	val id: String,
	val name: String,
	val image: String,
	val featuredPartnerLogo: String?,
	val featuredPartner: String?,
	val calories: String
)
