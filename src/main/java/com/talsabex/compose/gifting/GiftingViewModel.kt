/*
 * Holds the state of a gifting checkout flow and turns it into cart items. loadGiftProducts
 * fetches the gift catalogue for the selected currency and may preselect the digital gift card,
 * while loadGiftFAQs fetches help entries; both publish results through LiveData.
 * setupDetailsScreen must run before checkout to set the gift and delivery products and reset the
 * per-order choices. The recipient and message methods always assign a new list to the Compose
 * state, and subtotal, canCheckout and cartItems all read the same recipient count, gift, gift
 * card and wrap values.
 */
package com.talsabex.compose.gifting

import android.content.Context
import android.text.Html
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpExpireTimeout
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.backend.fragment.PublicStore
import com.talsabex.R
import com.talsabex.compose.gifting.details.models.GiftingFrom
import com.talsabex.compose.gifting.details.models.GiftingGiftCardModel
import com.talsabex.compose.gifting.details.models.GiftingMessage
import com.talsabex.compose.gifting.details.models.GiftingRecipient
import com.talsabex.compose.gifting.models.GiftingLineItemInfo
import com.talsabex.compose.gifting.models.GiftingRecipientList
import com.talsabex.managers.AuthManager
import com.talsabex.managers.Data
import com.talsabex.managers.StoresManager
import com.talsabex.managers.UserManager
import com.talsabex.services.Service
import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.ui.main.order.cart.SelectedModifier
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.extensions.talsabexModifiers
import com.talsabex.extensions.talsabexOptions
import com.talsabex.extensions.talsabexProduct
import com.talsabex.util.extensions.default
import com.talsabex.util.extensions.giftSendDateFormatter
import com.talsabex.util.extensions.isToday
import com.talsabex.util.extensions.money
import com.talsabex.util.extensions.specialType
import com.solravia.AllFaqs
import com.solravia.fragment.TalsabexFAQ
import com.solravia.type.Application
import com.solravia.type.FaqQueryParameters
import com.solravia.type.PublishStatus
import com.pos.GiftingSource
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexOption
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.StoreSource
import com.pos.type.Currency
import com.pos.type.ZendeLinInput
import com.pos.type.ProductModifierSpecialType
import com.pos.type.ProductSpecialType
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.pos.fragment.TalsabexGift


/**
 * Digital gift cards show the product's regular image; every other product shows its gifting
 * image, and a null product gives null either way.
 */
fun TalsabexGift.displayImageURL(): String? {
    return if (this.product?.specialType == ProductSpecialType.DIGITAL_GIFTCARD) {
        this.product?.image
    } else {
        this.product?.giftingImage
    }
}

class GiftingViewModel : ViewModel() {

    /**
     * Set true for the duration of each product load in loadGiftProducts, and reset on success or
     * failure.
     */
    val loadingProducts = MutableLiveData(false)
    var giftProducts: MutableLiveData<List<TalsabexProductWrapper>> = MutableLiveData()
    val loadingFAQs = MutableLiveData(false)
    var giftFAQs: MutableLiveData<List<TalsabexFAQ>> = MutableLiveData()

    var gift = MutableLiveData<TalsabexProductWrapper>()
    val giftingSource = MutableLiveData<StoreSource?>()
    val giftingStore = MutableLiveData<PublicStore>()

    val recipientListId = MutableLiveData<String?>()
    var deliveryFee = MutableLiveData<TalsabexProductWrapper>()
    var giftCard = MutableLiveData<GiftingGiftCardModel?>()
    /**
     * Default gift card amount, restored by setupDetailsScreen and also used by itemTotal as the
     * fallback when the value is null.
     */
    var giftCardAmount = MutableLiveData(1500)
    var giftWrap = MutableLiveData<SelectedModifier?>()
    var giftWrapOptionKey = MutableLiveData<String?>()
    var from = MutableLiveData(GiftingFrom(AuthManager.name ?: ""))
    val sendDate = MutableLiveData<Date>().default(Date())
    /**
     * Compose state rather than LiveData; readers are only notified when a new list is assigned,
     * so the list is never changed in place.
     */
    var recipients = mutableStateOf<List<GiftingRecipient>>(listOf())

    // Message applied to every recipient as they are added; null when cleared.
    var messageToAll = MutableLiveData<GiftingMessage?>()

    /**
     * Snapshot compared by checkLocale to detect a locale change between calls.
     */
    private var currentLocale = UserManager.selectedLocale
    var selectedCurrency = MutableLiveData(Data.supportedCurrencies.first())

    /**
     * Kept so a newer load can cancel one still in flight.
     */
    private var loadGiftProductsJob : Job? = null

    /**
     * Resets every per-order choice, but keeps the currency, store, source and loaded products.
     */
    fun setupDetailsScreen(giftItem: TalsabexProductWrapper, deliveryItem: TalsabexProductWrapper) {
        this.gift.value = giftItem
        this.deliveryFee.value = deliveryItem
        recipientListId.value = null
        giftCard.value = null
        recipients.value = listOf()
        giftCardAmount.value = 1500
        giftWrap.value = null
        giftWrapOptionKey.value = null
        from.value = GiftingFrom(AuthManager.name ?: "")
        sendDate.value = Date()
        messageToAll.value = null
    }

    /**
     * A recipient that already carries a message keeps it; otherwise a text template is
     * personalised for that recipient and a video is shared as is. The recipient is appended
     * without any duplicate check.
     */
    fun addRecipient(giftingRecipient: GiftingRecipient) {
        var newRecipient = giftingRecipient
        val messageToAll = messageToAll.value
        if (messageToAll != null && newRecipient.message == null) {
            val newMessage = when (messageToAll) {
                is GiftingMessage.Text -> messageToAll.applyTemplate(newRecipient)
                is GiftingMessage.Video -> messageToAll
            }
            newRecipient = newRecipient.copy(message = newMessage)
        }
        recipients.value = recipients.value + listOf(newRecipient)
    }

    /**
     * Removes only the first entry equal to the argument; if none matches, the list is unchanged.
     */
    fun removeRecipient(giftingRecipient: GiftingRecipient) {
        val newRecipients = recipients.value.toMutableList()
        newRecipients.remove(giftingRecipient)
        recipients.value = newRecipients
    }

    /**
     * Removes every entry with this id, unlike the overload above.
     */
    fun removeRecipient(giftingRecipientId: String) {
        val newRecipients = recipients.value.toMutableList()
        newRecipients.removeAll { it.id == giftingRecipientId }
        recipients.value = newRecipients
    }

    fun applyMessageToRecipient(giftingMessage: GiftingMessage, giftingRecipient: GiftingRecipient) {
        // Empty text clears the recipient's message. The result is matched by id in
        // updateRecipient, so a recipient not in the list causes no change.
        val newMessage = when (giftingMessage) {
            is GiftingMessage.Text ->
                if (giftingMessage.text.isEmpty()) null
                else giftingMessage.applyTemplate(giftingRecipient)
            is GiftingMessage.Video -> giftingMessage
        }
        val newRecipient = giftingRecipient.copy(message = newMessage)
        updateRecipient(newRecipient)
    }

    // Applies [giftingMessage] to every existing recipient and keeps it as the template for
    // applying to any recipients added later.
    fun applyMessageToAll(giftingMessage: GiftingMessage) {
        // Empty text stores null, so recipients added later get no message.
        messageToAll.value =
            if (giftingMessage is GiftingMessage.Text && giftingMessage.text.isEmpty()) null else giftingMessage
        // Unlike addRecipient, this overwrites messages that recipients already had.
        recipients.value = recipients.value.map { recipient ->
            val newMessage = when (giftingMessage) {
                is GiftingMessage.Text ->
                    if (giftingMessage.text.isEmpty()) null
                    else giftingMessage.applyTemplate(recipient)
                is GiftingMessage.Video -> giftingMessage
            }
            recipient.copy(message = newMessage)
        }
    }

    fun clearMessageToAll() {
        // Only the template is cleared; messages already given to recipients stay.
        messageToAll.value = null
    }

    fun updateCurrency(currency: Currency) {
        selectedCurrency.value = currency
        // Products are queried per currency, so a currency change triggers a reload.
        loadGiftProducts()
    }

    fun updateGiftWrap(modifier: TalsabexModifier, option: TalsabexOption) {
        // Wrap is modelled as one modifier with a single option at quantity 1; the option id is
        // kept separately alongside it.
        giftWrap.value = SelectedModifier(modifier, listOf(SelectedOption(option, 1)))
        giftWrapOptionKey.value = option.optionId
    }

    fun clearGiftWrap() {
        giftWrap.value = null
        giftWrapOptionKey.value = null
    }

    fun updateRecipient(giftingRecipient: GiftingRecipient) {
        val newRecipients = recipients.value.toMutableList()
        val index = newRecipients.indexOfFirst { it.id == giftingRecipient.id }
        // An unknown id leaves the contents unchanged, though a copied list is still assigned.
        if (index >= 0) newRecipients[index] = giftingRecipient
        recipients.value = newRecipients
    }

    fun loadGiftProducts() {
        // Cancelling first stops a slower response for an older currency from overwriting the
        // newer one.
        loadGiftProductsJob?.cancel()
        loadGiftProductsJob = viewModelScope.launch {
            loadingProducts.value = true
            val response = try {
                Service.pos
                    .query(GiftingSource(Optional.presentIfNotNull(
                        ZendeLinInput(
                            selectedCurrency.value ?: Currency.USD
                        )
                    )))
                    .httpFetchPolicy(HttpFetchPolicy.CacheFirst)
                    .httpExpireTimeout(TimeUnit.HOURS.toMillis( 2))
                    .execute()
            } catch (e: Exception){
                // Cancellation is passed on; any other failure ends the load and keeps the source.
                if (e is kotlin.coroutines.cancellation.CancellationException) throw e
                // The return skips the reset below, so the flag is cleared here.
                loadingProducts.value = false
                return@launch
            }
            loadingProducts.value = false

            val source = response?.data?.public?.zendeLin?.source?.storeSource
            val storeId = source?.storeId ?: ""
            giftingStore.value = StoresManager.store(storeId)

            // Products from every category are flattened in category order into a mutable list so
            // the digital card can be moved.
            val products = source?.categories?.flatMap {
                it.products.map { product ->
                    product.talsabexProductWrapper
                }
            }?.toMutableList()
            // Published even when null, whereas giftProducts only changes when a product list
            // exists.
            giftingSource.value = source
            products?.let {
                val digitalCardIndex =
                    it.indexOfFirst { product -> product.specialType == ProductSpecialType.DIGITAL_GIFTCARD }
                // Only the first digital gift card is moved to the end and made the current gift,
                // replacing any earlier choice; for example [A, Card, B] becomes [A, B, Card].
                if (digitalCardIndex > -1) {
                    val digitalCard = it.removeAt(digitalCardIndex)
                    it.add(digitalCard)
                    gift.value = digitalCard
                }
                giftProducts.value = it
            }
        }
    }

    fun loadGiftFAQs() {
        // No job is kept here, so repeated calls run side by side.
        viewModelScope.launch {
            loadingFAQs.value = true
            val response = try {
                Service.internal
                    .query(AllFaqs(
                        Optional.Present(FaqQueryParameters(
                        includeCategories = Optional.Present(listOf("Gifting")),
                        applications = Optional.Present(listOf(Application.Customer, Application.Customer_Android, Application.Customer_WWW)),
                        status = Optional.Present(PublishStatus.Published)
                    ))))
                    .httpFetchPolicy(HttpFetchPolicy.CacheFirst)
                    .httpExpireTimeout(TimeUnit.DAYS.toMillis(1))
                    .execute()
            } catch (e: Exception){
                // Any failure yields null, which resets the loading flag and leaves giftFAQs
                // unchanged.
                null
            }
            loadingFAQs.value = false
            // Null entries are dropped, and question and answer HTML are turned into plain text
            // while id, category and order are kept.
            response?.data?.support?.faqs?.result?.map { it?.talsabexFAQ }?.filterNotNull()?.map {
                TalsabexFAQ(it.faqId, Html.fromHtml(it.question, 0).toString(), Html.fromHtml(it.answer, 0).toString(), it.category, it.order)
            }?.let {
                giftFAQs.value = it
            }
        }
    }

    fun formatSendDate(date: Date?, context: Context): String {
        // A null date or any time today is shown as the send-immediately text rather than a
        // formatted date.
        if (date == null || date.isToday()) return context.getString(R.string.send_immediately)
        return giftSendDateFormatter.format(date)
    }

    /**
     * Uses only the first modifier marked as gift wrapping and pairs it with each of its options;
     * no gift or no such modifier gives an empty list.
     */
    fun giftWrappingOptions(): List<Pair<TalsabexModifier, TalsabexOption>> = gift.value?.talsabexProduct?.talsabexModifiers?.firstOrNull {
        it.specialType == ProductModifierSpecialType.GIFTWRAPPING
    }?.let { modifier ->
        modifier.talsabexOptions.map {
            Pair(modifier, it)
        }
    } ?: listOf()

    /**
     * Delivery is not included. For example, an item total of 2800 with 3 recipients gives 8400,
     * and no recipients gives 0.
     */
    fun subtotal() = (itemTotal() * recipients.value.size)

    fun formattedSubtotal(context: Context, currency: Currency?): String {
        return subtotal().money(currency).formattedAmount(context)
    }

    private fun itemTotal(): Int {
        return when {
            // A chosen gift card replaces both the gift price and the wrap price with the card
            // amount.
            giftCard.value != null -> giftCardAmount.value ?: 1500
            else -> {
                (gift.value?.price ?: 0) + (giftWrap.value?.selectedOptions?.firstOrNull()?.optionTotal() ?: 0)
            }
        }
    }

    fun formattedItemSubtotal(context: Context, currency: Currency?): String {
        return itemTotal().money(currency).formattedAmount(context)
    }

    fun canCheckout(): Boolean {
        // True only with at least one recipient and a positive item total.
        return subtotal() > 0
    }

    fun cartItems(): List<CartItem> {
        val recipients = recipients.value
        // Without a gift or sender, no cart lines are produced.
        val gift = gift.value ?: return listOf()
        val from = from.value ?: return listOf()
        val giftCardStored = giftCard.value

        val modifiers = giftWrap.value?.let { mutableListOf(it) } ?: mutableListOf()
        val delivery = deliveryFee.value?.let {
            // Delivery is charged once per recipient, and only for gifts that are not digital
            // cards.
            if (gift.specialType != ProductSpecialType.DIGITAL_GIFTCARD)
            CartItem(it, quantity = recipients.size, customPrice = null)
            else null
        }
        // The gift line always comes first; listOfNotNull drops the delivery line when there is
        // none.
        val cartItems = listOfNotNull(CartItem(
            product = gift,
            selectedModifiers = modifiers,
            quantity = recipients.size,
            customPrice = if (giftCardStored != null) giftCardAmount.value ?: 0 else null,
            zendeLin = GiftingLineItemInfo(
                recipientList = GiftingRecipientList(null, recipients),
                giftCard = giftCardStored,
                from = from,
                sendDate = sendDate.value,
                generalMessage = messageToAll.value
            )
        ), delivery)

        return cartItems
    }

    fun checkLocale() {
        // Resets the currency when the selected locale changed since the last check
        if (currentLocale != UserManager.selectedLocale) {
            // Only the currency value changes; unlike updateCurrency, no product reload is started
            // here.
            selectedCurrency.value = Data.supportedCurrencies.first()
        }
        currentLocale = UserManager.selectedLocale
    }

}
