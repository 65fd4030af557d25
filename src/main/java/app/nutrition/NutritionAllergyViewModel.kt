/*
 * Loads weekly cookie data once, when the view model is created, and exposes it as observable
 * lists for a nutrition and allergy screen. The init coroutine stores the cookies first. It then
 * derives featuredProducts from every cookie and miniProducts from the cookies that have a mini
 * image, and sets loading around the fetch. Selection state is kept apart and set by select.
 */
package app.nutrition

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsabex.managers.MenuItemsManager
import com.customer.HomeScreen
import com.customer.type.CustomerMarketingCarouselItemPlacement
import kotlinx.coroutines.launch

class NutritionAllergyViewModel : ViewModel() {

	val cookies = MutableLiveData<List<HomeScreen.ThisWeeksCooky>>()
	val featuredProducts = MutableLiveData<List<NutritionAllergyProduct>>()
	val miniProducts = MutableLiveData<List<NutritionAllergyProduct>>()
	val pendingProducts = MutableLiveData<List<NutritionAllergyProduct>>()
	val selectedProduct = MutableLiveData<NutritionAllergyProduct?>(null)
	val selectionExpanded = MutableLiveData(false)
	val loading = MutableLiveData(false)

	init {
		viewModelScope.launch {
			loading.value = true
			// Requests home data for the MORE carousel placement only.
			val data = MenuItemsManager.loadHomeData(listOf(CustomerMarketingCarouselItemPlacement.MORE))

			cookies.value = data.weeklyFlavors


			// A missing name, image or calorie total becomes an empty string, so each cookie
			// yields exactly one product.
			val products = cookies.value?.map { cookyGqlItem ->
				NutritionAllergyProduct(
					cookyGqlItem.cookieId,
					cookyGqlItem.nameWithoutPartner ?: "",
					cookyGqlItem.aerialImage ?: "",
					cookyGqlItem.featuredPartnerLogo,
					cookyGqlItem.featuredPartner,
					cookyGqlItem.calorieInformation?.total ?: ""
				)
			}

			featuredProducts.value = products

			// Only cookies with a miniAerialImage are kept. For example, 5 cookies of which 2 have
			// mini images give 2 mini products, which use miniTotal calories.
			val miniProducts1 = cookies.value?.filter { cookyGqlItem ->
				cookyGqlItem.miniAerialImage != null
			}?.map { cookyGqlItem ->
				NutritionAllergyProduct(
					cookyGqlItem.cookieId,
					cookyGqlItem.nameWithoutPartner ?: "",
					cookyGqlItem.miniAerialImage ?: "",
					cookyGqlItem.featuredPartnerLogo,
					cookyGqlItem.featuredPartner,
					cookyGqlItem.calorieInformation?.miniTotal ?: ""
				)
			}

			miniProducts.value = miniProducts1

			// Cleared only after both lists are published, so observers get the data before
			// loading ends.
			loading.value = false
		}
	}

	/**
	 * Sets the selection and the expansion together, so calling with the defaults clears the
	 * selection and collapses it.
	 */
	fun select(item: NutritionAllergyProduct?, expanded: Boolean = false) {
		selectedProduct.value = item
		selectionExpanded.value = expanded
	}
}
