/*
 * Holds the home screen's state as LiveData and fills it from menu data loaded on coroutines.
 * loadCookies fetches carousel and weekly flavor data off the main thread and sets the update
 * status. It turns each weekly flavor into a Product2.Product, then, when no flavor images are
 * held, fetches them and copies each matching image into its product. The init block mirrors the
 * customer's quick order details into quickOrder for as long as the view model lives, and
 * onCleared releases the video cache repository.
 */
package app.menu

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsabex.managers.MenuFlavorImageItem
import app.base.BaseViewModel
import app.location.VideoCacheManager
import app.sourcelabel.ColorParser
import app.update.UpdateChecker
import app.update.UpdateStatus
import com.talsabex.R
import com.talsabex.managers.CustomerDataManager
import com.talsabex.managers.MenuItemsManager
import com.talsabex.util.extensions.formatDate
import com.talsabex.util.extensions.isSameMonth
import com.customer.fragment.QuickOrderDetails
import com.customer.type.CustomerMarketingCarouselItemPlacement
import app.menu.carousel.CarouselItem
import com.talsabex.ui.main.menu.MenuFlavorItemDirection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class HomeViewModel : BaseViewModel() {

    private var repository = VideoCacheManager()
    private val items = MutableLiveData<List<Product2>>()
    private val header = MutableLiveData<List<CarouselItem>>()
    private val images = MutableLiveData<List<MenuFlavorImageItem>>()

    private val status = MutableLiveData<UpdateStatus>()

    fun getStatus(): MutableLiveData<UpdateStatus>{
        return status
    }
    /**
     * Starts as null, so observers see null until a list is set.
     */
    private val banners = MutableLiveData<List<MenuFlavorImageItem?>?>(null)

    fun getHeader(): MutableLiveData<List<CarouselItem>> {
        return header
    }
    fun getBanners(): MutableLiveData<List<MenuFlavorImageItem?>?> {
        return banners
    }
    fun getRepository() = repository
    fun getItems(): MutableLiveData<List<Product2>> {
        return items
    }

    fun getImages(): MutableLiveData<List<MenuFlavorImageItem>> {
        return images
    }


    private val quickOrder = MutableLiveData<QuickOrderDetails?>(null)
    fun getQuickOrder() = quickOrder

    /**
     * Collection runs in viewModelScope, so it stops when the view model is cleared; with
     * collectLatest, only the newest emission is applied to quickOrder.
     */
    init {
        viewModelScope.launch {
            CustomerDataManager.quickOrderDetails.collectLatest { info ->
                quickOrder.value = info
            }
        }
    }

    /**
     * Moves the calendar to Sunday of the current week and adds six days for the end. The month
     * name is repeated only when the week crosses months: a Sunday on the 28th of a 30-day month
     * ends on the 4th of the next, giving "MMM. 28 - MMM. 4".
     */
    fun getWeekRange(): String {
        val cal = Calendar.getInstance()
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        // The clone keeps the start date fixed while six days are added to the end.
        val end = cal.clone() as Calendar
        end.add(Calendar.DAY_OF_MONTH, 6)
        return if (cal.time.isSameMonth(end.time)) {
            "${cal.time.formatDate("MMM. d")} - ${end.time.formatDate("d")}"
        } else
            "${cal.time.formatDate("MMM. d")} - ${end.time.formatDate("MMM. d")}"
    }


    @SuppressLint("StringFormatInvalid")
    fun loadCookies(context: Context) {
        viewModelScope.launch {
            val all = mutableListOf<Product2>()
            // The load runs on the IO dispatcher, and the result comes back to the main thread, so
            // the later LiveData value assignments happen there.
            val data = withContext(Dispatchers.IO) {
                MenuItemsManager.loadHomeData(listOf(CustomerMarketingCarouselItemPlacement.HOME, CustomerMarketingCarouselItemPlacement.ORDER))
            }
            // checkVersion is called only while the checker is NOT_CHECKED; after that, its stored
            // status is reused.
            status.value = if (UpdateChecker.status == UpdateStatus.NOT_CHECKED)
                UpdateChecker.checkVersion()
            else
                UpdateChecker.status


            header.value = data.carouselItems
            val cookies = data.weeklyFlavors

            if (cookies.isNotEmpty()) {
                // Even indexes get LEFT and odd indexes get RIGHT, so the first flavor faces left,
                // the second right, and so on.
                val products = cookies.mapIndexed { index, cookie ->
                    val desc = cookie.description ?: ""
                    // The image comes from images already held; if none are held or none match the
                    // cookieId, it is null.
                    Product2.Product(
                        image = images.value?.find { it.cookieId == cookie.cookieId }?.image,
                        title = cookie.nameWithoutPartner ?: cookie.name ?: "",
                        subtitle = cookie.featuredPartner,
                        description = desc,
                        cookie = cookie,
                        calories = MenuItemsManager.getCalorieTotal(cookie.cookieId),
                        newRecipeCallout = cookie.newRecipeCallout,
                        featuredPartnerLogo = cookie.featuredPartnerLogo,
                        direction = if (index % 2 == 0) MenuFlavorItemDirection.LEFT else MenuFlavorItemDirection.RIGHT,
                        backgroundColor = (cookie.backgroundColor as? String)?.let {
                            // Colors are parsed only when the raw value is a String; any other
                            // type leaves the color null.
                            ColorParser.parseHexColor(it)
                        },
                        onBackgroundColor = (cookie.onBackgroundColor as? String)?.let {
                            ColorParser.parseHexColor(it)
                        },
                        doNotFlipImage = cookie.doNotFlipImage ?: false
                    )
                }
                all.addAll(products)
                // Adds a legal string when any flavor's partner name (or, for the second check,
                // its partner logo) contains the matching text, ignoring case.
                val banner = buildList {
                    if (cookies.any {
                            it.featuredPartner?.contains("Oreo", true) == true
                        })
                        add(context.getString(R.string.featured_oreo_ingredients_legal))
                    if (cookies.any {
                            it.featuredPartner?.contains("Wonka", true) == true ||
                                    it.featuredPartnerLogo?.contains("Wonka", true) == true
                        })
                        add(context.getString(R.string.featured_wonka_ingredients_legal))
                }
            }

            // Items are published before the image fetch, so the list can show without images
            // first.
            items.value = all
            // No images loaded yet: fetch them and fill them into the items
            if (images.value.isNullOrEmpty()) {
                val flavorImages = MenuItemsManager.loadFlavorImages()
                val updated = items.value?.map { product ->
                    if (product is Product2.Product) {
                        // copy keeps every other field, and a product with no matching cookieId
                        // gets a null image.
                        product.copy(
                            image = flavorImages?.find {
                                it.cookieId == product.cookie?.cookieId
                            }?.image
                        )
                    } else product
                }
                if (updated != null) {
                    items.value = updated
                }
            }
        }
    }


    companion object {}

    override fun onCleared() {
        super.onCleared()
        // Releases the video cache repository once the view model is cleared.
        repository.release()
    }
}
