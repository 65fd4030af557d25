/*
 * Builds the product entries for an allergy and nutrition screen once, when the view model is
 * created, and then filters them by name on request. The init coroutine collects cookie ids from
 * the option metadata of the given modifiers. With no ids it turns every cookie of the current
 * menu into one cookie entry and one mini entry; otherwise it fetches just those cookies. It adds
 * ice cream entries only for authenticated users, publishes each category list and the combined
 * list, and then clears loading. filterList only searches fullProductList, so a call made before
 * the coroutine fills that list yields an empty result.
 */
package com.talsabex.ui.main.nutrition

import androidx.lifecycle.MutableLiveData
import com.talsabex.managers.AuthManager
import com.talsabex.managers.MenuItemsManager
import com.talsabex.managers.ProductManager
import com.talsabex.ui.components.ScopedViewModel
import com.talsabex.util.locale.LocaleUtil
import com.pos.fragment.TalsabexModifier
import java.util.Locale
import kotlinx.coroutines.launch

class AllergyNutritionViewModel(val modifiers: List<TalsabexModifier>?) : ScopedViewModel() {

    /**
     * Only filterList reads this flag; the lists published at the end of init include CREAM
     * entries whatever its value.
     */
    val isTalsabexCremeAvailable = LocaleUtil.getTalsabexDefaultLocale() == Locale.US

    var cookieProductListLiveData: MutableLiveData<List<Product>> = MutableLiveData()

    var miniProductListLiveData: MutableLiveData<List<Product>> = MutableLiveData()

    var creamProductListLiveData: MutableLiveData<List<Product>> = MutableLiveData()

    /**
     * Holds cookies, then minis, then ice creams, in that order. It is appended to only in init,
     * so it stays empty until the coroutine has built every entry.
     */
    var fullProductList = mutableListOf<Product>()
    var filteredProductList: MutableLiveData<List<Product>> = MutableLiveData()

    /**
     * Starts true so that observers see a loading state before the coroutine runs; it becomes
     * false only after every list is published.
     */
    var loading: MutableLiveData<Boolean> = MutableLiveData(true)

    init {
        launch {
            loading.value = true
            // Takes the options of every modifier and keeps the non-null cookieIds. toSet drops
            // duplicates, so two options naming the same cookie cause one fetch. Null modifiers
            // give null here.
            val productIds = modifiers?.flatMap { it.options }?.mapNotNull {
                it.talsabexOption.metadata?.cookieId
            }?.toSet()

            val cookieList = mutableListOf<Product>()
            val miniList = mutableListOf<Product>()
            val iceCreamList = mutableListOf<Product>()

            val menu = MenuItemsManager.currentMenu()

            // A null set (no modifiers) and an empty set (no option with a cookie id) both fall
            // back to the menu.
            if (productIds.isNullOrEmpty()) {
                // No cookie ids from the modifiers: use the cookies of the current menu
                menu.cookies.forEach { cookieData ->
                    val allergyIconList = AllergyInformationUtil.getAllergyIcons(
                        AllergyInformation.create(
                            cookieData.allergyInformation?.clientAllergyInformation
                        )
                    )

                    // Each cookie yields two entries that share one allergy icon list. The COOKIE
                    // entry uses the aerial and nutrition label images.
                    cookieList.add(
                        Product(
                            name = cookieData.name,
                            description = cookieData.description,
                            image = cookieData.aerialImage,
                            nutritionalFactsImage = cookieData.nutritionLabelImage,
                            type = ProductType.COOKIE,
                            allergyIconList = allergyIconList,
                            allergyDescription = cookieData.allergyInformation?.clientAllergyInformation?.description,
                            featuredPartnerLogo = cookieData.featuredPartnerLogo
                        )
                    )

                    // Same name, description and allergy data as the cookie entry; only the mini
                    // images and the type differ.
                    miniList.add(
                        Product(
                            name = cookieData.name,
                            description = cookieData.description,
                            image = cookieData.miniAerialImage,
                            nutritionalFactsImage = cookieData.miniNutritionLabelImage,
                            type = ProductType.MINIS,
                            allergyIconList = allergyIconList,
                            allergyDescription = cookieData.allergyInformation?.clientAllergyInformation?.description,
                            featuredPartnerLogo = cookieData.featuredPartnerLogo
                        )
                    )
                }
            } else {
                // Fetch the specific cookie data using modifiers passed to viewModel
                ProductManager.fetchCookies(productIds.toList())?.forEach { cookieData ->
                    val allergyIconList = AllergyInformationUtil.getAllergyIcons(
                        AllergyInformation.create(
                            cookieData?.allergyInformation?.clientAllergyInformation
                        )
                    )

                    // A null result from fetchCookies skips the loop and leaves both lists empty.
                    // A null element still adds entries whose fields are all null, and filterList
                    // never matches those because it needs a non-null name.
                    cookieList.add(
                        Product(
                            name = cookieData?.name,
                            description = cookieData?.description,
                            image = cookieData?.aerialImage,
                            nutritionalFactsImage = cookieData?.nutritionLabelImage,
                            type = ProductType.COOKIE,
                            allergyIconList = allergyIconList,
                            allergyDescription = cookieData?.allergyInformation?.clientAllergyInformation?.description,
                            featuredPartnerLogo = cookieData?.featuredPartnerLogo
                        )
                    )

                    miniList.add(
                        Product(
                            name = cookieData?.name,
                            description = cookieData?.description,
                            image = cookieData?.miniAerialImage,
                            nutritionalFactsImage = cookieData?.miniNutritionLabelImage,
                            type = ProductType.MINIS,
                            allergyIconList = allergyIconList,
                            allergyDescription = cookieData?.allergyInformation?.clientAllergyInformation?.description,
                            featuredPartnerLogo = cookieData?.featuredPartnerLogo
                        )
                    )
                }
            }

            // Fetches each menu ice cream one after another. A null fetch result still adds a
            // CREAM entry with null fields, and these entries never carry allergy icons.
            if (AuthManager.isAuthenticated) {
                menu.iceCream.forEach { iceCream ->
                    val iceCreamData = ProductManager.fetchIceCream(iceCream.iceCreamId)
                    iceCreamList.add(
                        Product(
                            name = iceCreamData?.name,
                            description = iceCreamData?.description,
                            image = iceCreamData?.cartonImage,
                            nutritionalFactsImage = iceCreamData?.nutritionLabelImage,
                            type = ProductType.CREAM,
                            allergyIconList = emptyList(),
                            featuredPartnerLogo = null
                        )
                    )
                }
            }
            // This append order keeps the unfiltered list grouped by type.
            fullProductList.addAll(cookieList)
            fullProductList.addAll(miniList)
            fullProductList.addAll(iceCreamList)

            cookieProductListLiveData.value = cookieList
            miniProductListLiveData.value = miniList
            creamProductListLiveData.value = iceCreamList
            // Publishes the same list object as fullProductList, with no locale check; each later
            // filterList call replaces it with a new filtered list.
            filteredProductList.value = fullProductList

            loading.value = false
        }
    }

    /**
     * Keeps an entry when its name contains search, ignoring case, unless it is CREAM and creme is
     * unavailable. For example, "choc" matches "Milk Chocolate Chip". An empty search keeps every
     * entry that has a non-null name.
     */
    fun filterList(search: String) {
        filteredProductList.value = fullProductList.filter {
            !(it.type == ProductType.CREAM && !isTalsabexCremeAvailable) && it.name?.contains(
                search,
                ignoreCase = true
            ) == true
        }
    }
}
