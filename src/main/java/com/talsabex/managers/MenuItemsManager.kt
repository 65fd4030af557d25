/*
 * Keeps an in-memory cache of this week's main cookies, the home marketing carousel and loaded
 * flavor drawables, plus a persisted timestamp of the last full fetch. loadHomeData chooses
 * between two queries. The full HomeScreen query replaces the cookies and carousel and stamps the
 * time. The HomeScreenLight query only refreshes update status, rewards, the manifest and the
 * quick-order item, and the cached lists are returned. Both queries push side results to
 * UpdateChecker, CustomerDataManager, UnboxedShowManager and ManifestManager, and both end by
 * re-adding the one-tap carousel item. The lookups and image loaders read the cookie list, so they
 * return null until a full fetch has filled it.
 */
package com.talsabex.managers

import app.network.ApolloClientHolder.ApiClientHolder
import app.menu.carousel.CarouselItem
import app.menu.carousel.MarketingCarouselItemWrapper
import app.menu.carousel.OneTapOrderCarouselItemWrapper
import com.apollographql.apollo3.api.Optional
import com.talsabex.CoreApplication
import com.talsabex.compose.unwrapped.UnboxedShowManager
import com.talsabex.util.extensions.epochToIso8601
import com.talsabex.util.extensions.parseDateTimeOrDate
import com.talsabex.util.extensions.preciseSecondsBetween
import com.customer.HomeScreen
import com.customer.HomeScreenLight
import com.customer.fragment.QuickOrderDetails
import com.customer.type.AspectRatio
import com.customer.type.CookieFlavorType
import com.customer.type.CustomerMarketingCarouselItemPlacement
import com.customer.type.CustomerMarketingCarouselItemType
import com.customer.type.EarnRewardsType
import com.customer.type.SourceType
import app.data.AbandonedOrderRepository
import app.data.FeatureFlags
import app.data.FeatureFlag
import app.data.FlavorImageItem
import app.data.HomeData
import com.talsabex.ui.main.menu.MenuFlavorItemDirection
import app.data.isFeatureEnabled
import imageloading.createImageLoader
import app.ui.components.buildImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import com.chibatching.kotpref.KotprefModel as PropertyStore
import app.media.SideCropTransformation
import app.update.UpdateChecker
import app.update.UpdateStatus
import java.util.Date
import app.di2.BaseApplication

object MenuItemsManager : PropertyStore() {

    /**
     * Only MAIN-type cookies from the last successful full fetch; these in-memory fields are lost
     * on restart, unlike dataLastFetchedDate.
     */
    private var cookies: List<HomeScreen.ThisWeeksCooky>? = null
    /**
     * Built from the same list as cookies; keys are nullable, and with duplicate cookieIds
     * associateBy keeps the last cookie.
     */
    private var cookiesById: Map<String?, HomeScreen.ThisWeeksCooky>? = null
    /**
     * HOME-placement carousel wrappers, possibly followed by one OneTapOrderCarouselItemWrapper
     * appended by addOneTapCarouselItem.
     */
    private var carouselItems: List<CarouselItem>? = null
    private var miniImages: List<MenuFlavorImageItem>? = null
    private var flavorImages: List<FlavorImageItem>? = null
    /**
     * Stored through the preference model, so it survives restarts and forces loadHomeData's
     * empty-cache check to decide after a relaunch.
     */
    private var dataLastFetchedDate: String? by nullableStringPref()

    fun getCalorieTotal(cookieId: String?): String? {

        // A null id never reaches the map, so the result is null for a null, unknown or
        // not-yet-loaded cookie.
        val item = cookieId?.let {
            cookiesById?.get(it)
        }

        // A cookie counts as mini if it has a mini aerial image or its id contains "mini"; e.g. an
        // id "choc-mini" with no mini image still returns miniTotal.
        val itemMini = item?.miniAerialImage != null || item?.cookieId?.contains("mini") == true

        return if (itemMini) {
            item?.calorieInformation?.miniTotal
        } else
            item?.calorieInformation?.total

    }

    /**
     * Resets every cache and the persisted timestamp, so the next loadHomeData call takes the
     * full-fetch path.
     */
    override fun clear() {
        cookies = null
        cookiesById = null
        carouselItems = null
        miniImages = null
        flavorImages = null
        dataLastFetchedDate = null
    }

    /**
     * Loads the home menu data (cookies and carousel, every placement) into this cache; the app
     * start calls it off the main thread.
     */
    /** This week's cookies and ice cream from the backend, with the flavor images already loaded. */
    suspend fun currentMenu(): Menu {
        // Any exception from the query yields null data, so the menu comes back with empty lists
        // instead of failing.
        val data = try {
            app.network.ApolloClientHolder.backendClient().query(com.backend.ThisWeeksCookies()).execute().data
        } catch (e: Exception) {
            null
        }
        val cookies = data?.thisWeeksCookies?.filterNotNull().orEmpty()
        // The mini images come from the loadMiniImages cache, built from the HomeScreen cookies
        // rather than this query's result, and are empty if that loader hasn't run.
        return Menu(cookies, miniImages.orEmpty(), data?.thisWeeksIceCream?.filterNotNull().orEmpty(), cookies.firstOrNull { it.isMysteryCookie == true })
    }

    suspend fun load() {
        // Null placements make fetchHomeData send an absent placement argument.
        loadHomeData(null)
    }

    /**
     * Returns the cached lists only when a timestamp exists, both caches are non-empty and the
     * last full fetch is within 300 seconds; otherwise it refetches everything.
     */
    suspend fun loadHomeData(carouselPlacements: List<CustomerMarketingCarouselItemPlacement?>?): HomeData {

        val dateString = dataLastFetchedDate
        var lastDataFetchDate: Date? = if (dateString != null) dateString.parseDateTimeOrDate() else null

        if (lastDataFetchDate == null) {
            return fetchHomeData(carouselPlacements)
        }

        // After a restart the timestamp may exist while the in-memory lists are null, so this
        // check forces a full fetch; an empty HOME carousel also triggers one on every call.
        if (cookies.isNullOrEmpty() || carouselItems.isNullOrEmpty()) {
            return fetchHomeData(carouselPlacements)
        }

        // Stale cached data is fetched again in full; otherwise only the light query runs.
        val currentDate = Date()
        // E.g. a full fetch 200 seconds ago runs only the light query, while 400 seconds ago
        // refetches; the light query never updates the timestamp, so a full fetch still follows
        // once 300 seconds pass.
        if (currentDate.preciseSecondsBetween(lastDataFetchDate) > 300.0) {
            return fetchHomeData(carouselPlacements)
        }

        // Errors here are logged inside fetchLightHomeData, and the cached lists are returned
        // regardless.
        fetchLightHomeData()

        return HomeData(cookies ?: emptyList(), carouselItems ?: emptyList())
    }

    /**
     * On any exception it logs and returns empty lists; fields already assigned before the failure
     * keep their new values, and the timestamp stays unchanged.
     */
    private suspend fun fetchHomeData(carouselPlacements: List<CustomerMarketingCarouselItemPlacement?>?): HomeData {
        try {
            var result = withContext(Dispatchers.IO) {
                return@withContext ApiClientHolder.client().query(
                    HomeScreen(
                        Optional.presentIfNotNull(carouselPlacements?.filterNotNull()),
                        listOf(
                            EarnRewardsType.SMS_OPT_IN,
                            EarnRewardsType.EMAIL
                        )
                    )
                ).execute()
            }

            UpdateChecker.status = (
                if (result.data?.config?.newVersionRequired == true) UpdateStatus.UPDATE_REQUIRED else UpdateStatus.UP_TO_DATE
            )

            result.data?.rewards?.earnedRewardsForTypes?.let { rewards ->
                val remoteRewards = rewards.map { remoteReward ->
                    remoteReward.talsabexRewardStatus
                }
                CustomerDataManager.setEarnedRewardStatuses(remoteRewards)
            }

            // Non-MAIN flavors are dropped here, so no lookup or image loader in this object ever
            // sees them.
            val mainCookies = result.data?.publicCookies?.thisWeeksCookies?.filterNotNull()?.filter {  it.type == CookieFlavorType.MAIN } ?: emptyList()
            cookies = mainCookies
            cookiesById = mainCookies.associateBy { it.cookieId }

            val context = CoreApplication.context
            val imageLoader = createImageLoader(context)
            // One query returns every placement; HOME items feed the carousel and ORDER items go
            // to AbandonedOrderRepository, while other placements are ignored.
            val placementCarouselItems = result.data?.customerMarketing?.marketingCarouselV3?.items
            val carouselItems = placementCarouselItems
                ?.filter { it.marketingCarouselItem.placement == CustomerMarketingCarouselItemPlacement.HOME}

            val orderCarouselItems = placementCarouselItems
                ?.filter { it.marketingCarouselItem.placement == CustomerMarketingCarouselItemPlacement.ORDER}
                ?.map { it.marketingCarouselItem }

            // Receives null when the response has no carousel data.
            AbandonedOrderRepository.setAbandonedOrders(orderCarouselItems)

            // The modal flag and manifest are applied on the main dispatcher, which the modal's
            // setValue call needs.
            withContext(Dispatchers.Main) {
                UnboxedShowManager.showFullScreenModal.setValue(
                    result.data?.customerMarketing?.manifest?.manifestData?.showUnboxedFullScreenModal
                        ?: false
                )
                ManifestManager.applyManifest(result.data?.customerMarketing?.manifest?.manifestData)
            }

            withContext(Dispatchers.Default) {
                // Qualified because the local carouselItems shadows the property; if the response
                // has no carousel the property becomes null, which forces a full fetch next time.
                MenuItemsManager.carouselItems = carouselItems?.map { item ->
                    val carouselItem = item.marketingCarouselItem
                    // The portrait (9:16) asset is the one shown in the carousel.
                    val asset = carouselItem.assets?.firstOrNull { it.aspectRatio == AspectRatio.X9_16 }
                    // Each drawable is loaded one after another before the list is published, so a
                    // missing or failing image only leaves that item's drawable null.
                    val imageRequest = buildImageRequest(context, asset?.assetUrl as? String).build()
                    val drawable = imageLoader.execute(imageRequest).drawable
                    MarketingCarouselItemWrapper(
                        carouselItem.slug,
                        carouselItem.carouselItemId,
                        carouselItem.duration,
                        asset?.assetType ?: CustomerMarketingCarouselItemType.IMAGE,
                        carouselItem.title ?: "",
                        carouselItem.description ?: "",
                        carouselItem.actionTitle ?: "",
                        carouselItem.actionEventName ?: "",
                        carouselItem.actionUrl as? String ?: "",
                        drawable,
                        asset?.assetUrl as? String ?: "",
                        carouselItem.titleColor as? String ?: "",
                        carouselItem.descriptionColor as? String ?: "",
                        carouselItem.actionTitleColor as? String ?: "",
                        carouselItem.actionTitleBackgroundColor as? String ?: "",
                        carouselItem.finePrint,
                        carouselItem.finePrintColor as? String
                    )
                }?.toMutableList()
            }

            // Must run after carouselItems is assigned, since addOneTapCarouselItem copies and
            // replaces that list.
            result.data?.myself?.quickOrderDeets?.quickOrderDetails?.let {
                addOneTapCarouselItem(it)
            }
            // Stamped only after every step succeeded.
            dataLastFetchedDate = Date().epochToIso8601()
            return HomeData(mainCookies, this.carouselItems ?: listOf())
        } catch (ex: Exception) {
            Logger.log("Failed to fetch home data: $ex")
        }
        return HomeData(listOf(), listOf())
    }

    /**
     * Sends only the reward types, so cookies, carousel and timestamp stay as they are; any
     * failure is logged and swallowed.
     */
    private suspend fun fetchLightHomeData() {
        try {
            var result = withContext(Dispatchers.IO) {
                return@withContext ApiClientHolder.client().query(
                    HomeScreenLight(
                        listOf(
                            EarnRewardsType.SMS_OPT_IN,
                            EarnRewardsType.EMAIL
                        )
                    )
                ).execute()
            }

            UpdateChecker.status = (
                if (result.data?.config?.newVersionRequired == true) UpdateStatus.UPDATE_REQUIRED else UpdateStatus.UP_TO_DATE
            )

            withContext(Dispatchers.Main) {
                UnboxedShowManager.showFullScreenModal.setValue(
                    result.data?.customerMarketing?.manifest?.manifestData?.showUnboxedFullScreenModal
                        ?: false
                )
                ManifestManager.applyManifest(result.data?.customerMarketing?.manifest?.manifestData)
            }

            result.data?.myself?.quickOrderDeets?.quickOrderDetails?.let{
                // Set here whatever the feature flag says, whereas addOneTapCarouselItem sets it
                // only when the flag is on.
                CustomerDataManager.quickOrderDetails.value = it
            }

            result.data?.rewards?.earnedRewardsForTypes?.let { rewards ->
                val remoteRewards = rewards.map { remoteReward ->
                    remoteReward.talsabexRewardStatus
                }
                CustomerDataManager.setEarnedRewardStatuses(remoteRewards)
            }

            // Called on each light fetch; the removal inside prevents duplicate one-tap items.
            result.data?.myself?.quickOrderDeets?.quickOrderDetails?.let {
                addOneTapCarouselItem(it)
            }
        } catch (ex: Exception) {
            Logger.logError(ex)
        }
    }

    /** True for a flavor this week's menu sells in stores only, so an app order doesn't offer it. */
    fun isCookieHidden(cookieId: String?): Boolean = cookieId != null && getCookie(cookieId)?.instoreonly == true

    /**
     * Returns null until a full fetch has filled the map.
     */
    fun getCookie(cookieId: String): HomeScreen.ThisWeeksCooky? {
        return cookiesById?.get(cookieId)
    }

    /**
     * Both branches scan flavorImages linearly and return null when images weren't loaded or the
     * id isn't found.
     */
    fun getFlavorImage(cookieId: String, isMini: Boolean) = when (isMini) {
        true -> flavorImages?.find { cookieId == it.cookieId }?.miniImage
        else -> flavorImages?.find { cookieId == it.cookieId }?.image
    }

    /**
     * Returns the cache only when both it and the cookie list are non-empty; otherwise every image
     * is reloaded one after another.
     */
    suspend fun loadFlavorImages(): List<FlavorImageItem>? {
        if (flavorImages?.isNotEmpty() == true && cookies?.isNotEmpty() == true) {
            return flavorImages
        }

        val context = CoreApplication.context
        val imageLoader = createImageLoader(context)

        withContext(Dispatchers.Default) {

            // With no cookies loaded this sets flavorImages to null, so call it after
            // loadHomeData.
            flavorImages = cookies?.map {
                val drawableUrlPrefix = it.aerialImage
                val drawableUrl = buildImageRequest(context, drawableUrlPrefix).build()
                val drawable = imageLoader.execute(drawableUrl).drawable

                val miniDrawableUrlPrefix = it.miniAerialImage
                val miniDrawableUrl = buildImageRequest(context, miniDrawableUrlPrefix).build()
                val miniDrawable = imageLoader.execute(miniDrawableUrl).drawable

                FlavorImageItem(it.cookieId, drawable, miniDrawable)
            }
        }

        return flavorImages
    }

    /**
     * Same cache rule as loadFlavorImages, but builds one side-cropped image per cookie.
     */
    suspend fun loadMiniImages(): List<MenuFlavorImageItem>? {
        if (miniImages?.isNotEmpty() == true && cookies?.isNotEmpty() == true) {
            return miniImages
        }

        val context = CoreApplication.context
        val imageLoader = createImageLoader(context)

        withContext(Dispatchers.Default) {

            miniImages = cookies?.mapIndexed { index, cookie ->
                val drawableUrlPrefix = if (cookie.newAerialImage != null) cookie.newAerialImage else cookie.aerialImage
                // Flippable images alternate their crop side by position; others always crop left.
                val cropSide = if (cookie.doNotFlipImage == true) {
                    // This branch is taken whenever doNotFlipImage is true.
                    SideCropTransformation.Side.LEFT
                } else if (index % 2 == 0) {
                    // Only cookies with doNotFlipImage false or null reach this branch. Indexes 0, 2 and 4
                    // crop right, and odd indexes crop left.
                    SideCropTransformation.Side.RIGHT
                } else {
                    SideCropTransformation.Side.LEFT
                }
                val drawableUrl = buildImageRequest(
                    context,
                    drawableUrlPrefix,
                    sideCrop = SideCropTransformation(cropSide, 0.675f)
                ).build()
                // The crop side is chosen by list position, so reordering the cookies changes
                // which images are flipped.
                val drawable = imageLoader.execute(drawableUrl).drawable

                // valueOf needs MenuFlavorItemDirection to have constants named LEFT and RIGHT, or
                // it throws IllegalArgumentException.
                MenuFlavorImageItem(cookie.cookieId, MenuFlavorItemDirection.valueOf(cropSide.name), drawable)
            }
        }

        return miniImages
    }

    fun isCookiePermanent(cookieId: String?): Boolean {
        // The map allows a null key, so a null id matches a cookie whose id is null, if one
        // exists; otherwise the result is false.
        return cookiesById?.get(cookieId)?.isPermanent ?: false
    }

    private fun addOneTapCarouselItem(quickOrderDetails: QuickOrderDetails)
    {
        // A delivery quick order without an address is never shown.
        if (quickOrderDetails.source.onSource.type == SourceType.DELIVERY && quickOrderDetails.deliveryAddress == null) {
            return
        }

        // We have a flag check here to see if we should show the one-tap carousel item.
        val featureFlags = FeatureFlags.features.value
        // A null flag set counts as disabled.
        var displayCarouselItem = featureFlags?.let { it.isFeatureEnabled(
            FeatureFlag.QUICK_ORDER_CAROUSEL
        ) } ?: false


        // Works on a copy; with no carousel loaded the copy is null, and the list stays null.
        var displayedCarouselItems = this.carouselItems?.toMutableList()

        if (displayCarouselItem) {
            CustomerDataManager.quickOrderDetails.value = quickOrderDetails
            // Removing any earlier one-tap item keeps exactly one in the list however often this
            // runs; when the flag is off, an item added earlier stays.
            displayedCarouselItems?.removeAll { it is OneTapOrderCarouselItemWrapper }
            displayedCarouselItems?.add(
                OneTapOrderCarouselItemWrapper(
                    "onetap",
                    "onetap",
                    10,
                    quickOrderDetails
                )
            )

            // The one-tap item always ends up last, after the HOME marketing items.
            this.carouselItems = displayedCarouselItems
        }

    }

}
