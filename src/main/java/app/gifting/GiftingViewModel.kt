package app.gifting

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.CachePolicy
import app.cache.withFetchPolicy
import app.cache.withMaxAge
import app.cart.CartItem
import app.cart.OrderManager
import app.cart.SelectedModifier
import app.cart.StoreOnlyFulfillment
import app.checkout3.ContactRecipient
import com.talsabex.compose.gifting.details.models.GiftingRecipient
import app.checkout3.GiftMessageBase
import app.checkout3.fullName
import app.data.AuthRepository
import app.data.StoreRepository
import app.network.ApolloClientHolder
import com.apollographql.apollo3.api.Optional
import com.backend.fragment.PublicStore
import com.talsabex.managers.AuthManager
import com.talsabex.managers.Data
import com.talsabex.managers.UserManager
import com.talsabex.util.extensions.epochToIso8601
import com.talsabex.util.extensions.getSpecialType
import com.talsabex.util.extensions.toMoney
import com.talsabex.util.extensions.withValue
import com.pos.GiftingSource
import com.pos.UpsertRecipientListMutation
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.StoreSource
import com.pos.type.CreateRecipient
import com.pos.type.Currency
import com.pos.type.ZendeLinInput
import com.pos.type.ProductSpecialType
import com.pos.type.UpsertRecipientList
import gifting.GiftingFrom
import gifting.GiftingGiftCardModel
import zendelin.GiftingLineItemInfo
import zendelin.GiftingRecipientList
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the gifting flow's state as LiveData: it loads the store and its products, prices the
 * selection per recipient, keeps each recipient's message in step with the shared gift message,
 * and at checkout fills OrderManager and upserts the recipient list on the server.
 */
class GiftingViewModel : ViewModel() {

    val zendeLinLoading = MutableLiveData(false)
    private val isEditing = MutableLiveData(false)
    val products = MutableLiveData<List<TalsabexProductWrapper>>()
    private val draft = MutableLiveData<GiftingDraft>()
    val selectedProduct = MutableLiveData<TalsabexProductWrapper>()
    val storeSource = MutableLiveData<StoreSource>()
    val storeInfo = MutableLiveData<PublicStore?>()
    private val editingFromOrder = MutableLiveData<GiftingDraft>()
    val customAmount = MutableLiveData<GiftingGiftCardModel?>()
    /**
     * Amount used when a card design (customAmount) is chosen; 1500 is also the fallback in
     * computeUnitPrice.
     */
    val amount = MutableLiveData(1500)
    private val selectedModifier = MutableLiveData<SelectedModifier?>()
    private val editingGift = MutableLiveData<GiftingRecipient?>()
    val senderInfo =
        MutableLiveData(GiftingFrom(AuthManager.name ?: ""))
    val giftDate = MutableLiveData<Date>().withValue(Date())
    val available = MutableLiveData(false)
    val errors = MutableLiveData<Exception?>(null)
    val recipients = MutableLiveData<List<ContactRecipient>>(emptyList())
    val giftingMessage = MutableLiveData<GiftMessageBase?>()
    /**
     * Holds UserManager.selectedLocale; refreshUserData compares against it to detect a change.
     */
    private var lastUserId: String? = UserManager.selectedLocale
    /**
     * Starts at the first supported currency and is sent with the gifting query.
     */
    val currencies = MutableLiveData(Data.supportedCurrencies.first())
    val submitting = MutableLiveData(false)

    fun loadStoreAndProducts() {
        // Cancels any earlier load so only the latest one writes to the LiveData fields.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            zendeLinLoading.value = true
            val result = try {
                val response = ApolloClientHolder.client.query(
                    GiftingSource(
                        zendeLinInput = Optional.presentIfNotNull(ZendeLinInput(currencies.value ?: Currency.USD))
                    )
                ).withFetchPolicy(CachePolicy.CacheFirst).withMaxAge(TimeUnit.HOURS.toMillis(2)).execute()

                response.data
            } catch (e: Exception) {
                // Cancellation is passed on. Any other failure is reported through errors and
                // ends the load.
                if (e is CancellationException) throw e
                errors.value = e
                zendeLinLoading.value = false
                return@launch
            }

            zendeLinLoading.value = false

            val source = result?.public?.zendeLin?.source?.storeSource
            // With no source, an empty store id is passed to fetchStore.
            val storeId = source?.storeId ?: ""

            storeInfo.value = StoreRepository.fetchStore(storeId)

            // Flattens all categories into one mutable list so the gift card can be moved below.
            val products = source?.categories
                ?.flatMap { category -> category.products.map(StoreSource.Product::talsabexProductWrapper) }
                ?.toMutableList()

            storeSource.value = source

            if (products != null) {
                // The delivery fee product is kept aside; buildCartItems adds it as an extra line
                // when the chosen product is not the digital gift card.
                additionalProduct.value = products.firstOrNull { it.getSpecialType() == ProductSpecialType.DELIVERY_FEE }
                // The digital gift card is moved to the end of the list and selected
                val index: Int =
                    products.indexOfFirst { it.getSpecialType() == ProductSpecialType.DIGITAL_GIFTCARD }
                // indexOfFirst gives -1 when there is no digital gift card; then order and
                // selection stay as they are. For [A, G, B] the list becomes [A, B, G] and G is
                // selected.
                if (index > -1) {
                    val removed: TalsabexProductWrapper = products.removeAt(index)
                    products.add(removed)
                    selectedProduct.value = removed
                }
                this@GiftingViewModel.products.value = products
            }
        }
    }

    /**
     * Price of one gift. With a card design it is just amount; otherwise it is the product price
     * plus the first selected option's total, e.g. 2000 + 500 = 2500.
     */
    private fun computeUnitPrice(): Int {
        if (customAmount.value != null) {
            return amount.value ?: 1500
        }
        val product = selectedProduct.value
        var total = product?.price ?: 0
        val selectedOption = selectedModifier.value?.selectedOptions?.firstOrNull()
        val optionPrice = selectedOption?.getTotalPrice() ?: 0
        total += optionPrice
        return total
    }

    fun getTotalCents(): Int {
        val price = computeUnitPrice()
        val recipientCount = recipients.value?.size ?: 0
        // Unit price times recipient count, e.g. 2500 × 3 = 7500; with no recipients the total is
        // 0.
        return price * recipientCount
    }

    fun formatTotal(context: Context, currency: Currency?): String {
        val amount = toMoney(getTotalCents(), currency)
        return amount.formatAmount(context)
    }

    fun removeRecipient(contactRecipient: ContactRecipient) {
        val updated = recipients.value?.toMutableList()
        // remove drops only the first equal element, while removeRecipientById drops every
        // recipient with that id.
        updated?.remove(contactRecipient)
        recipients.value = updated
    }

    fun removeRecipientById(giftingRecipientId: String) {
        val updated = recipients.value?.toMutableList()
        updated?.removeAll { it.id == giftingRecipientId }
        recipients.value = updated
    }

    fun applyGiftingMessage(giftingMessage: GiftMessageBase) {
        this.giftingMessage.value = giftingMessage
        // Re-applies the message to every current recipient, replacing any message they had.
        val updated = recipients.value?.map { recipient ->
            val m = when (giftingMessage) {
                is GiftMessageBase.TextGiftMessage ->
                    if (giftingMessage.text.isEmpty()) null else giftingMessage.personalize(recipient)

                is GiftMessageBase.VideoGiftMessage -> giftingMessage
            }
            recipient.copy(message = m)
        }
        recipients.value = updated
    }

    fun addRecipient(contactRecipient: ContactRecipient) {
        var g = contactRecipient
        val message = giftingMessage.value
        // A recipient that arrives with its own message keeps it; only those without one get the
        // shared message.
        if (message != null && contactRecipient.message == null) {
            val m = when (message) {
                is GiftMessageBase.TextGiftMessage -> message.personalize(contactRecipient)
                is GiftMessageBase.VideoGiftMessage -> message
            }
            g = contactRecipient.copy(message = m)
        }

        // If recipients holds null, the new recipient is not added and the value stays null.
        recipients.value = recipients.value?.plus(listOf(g))
    }

    /**
     * Returns two entries, the gift line and the optional delivery fee line, or an empty list when
     * recipients or the selected product are missing; the second entry may be null.
     */
    fun buildCartItems(): List<CartItem?> {
        val recipients = recipients.value ?: return emptyList()
        val product = selectedProduct.value ?: return emptyList()
        val from = senderInfo.value ?: GiftingFrom(name = AuthManager.name ?: "")
        val customAmount = customAmount.value
        val selectedModifiers = selectedModifier.value?.let { mutableListOf(it) } ?: arrayListOf()
        val giftCardProduct = if (product.getSpecialType() != ProductSpecialType.DIGITAL_GIFTCARD) {
            // The extra line's quantity matches the recipient count, so the fee is charged once
            // per recipient.
            additionalProduct.value?.let { CartItem(it, quantity = recipients.size, customPrice = null) }
        } else {
            null
        }
        val customPrice = if (customAmount != null) {
            // Here a missing amount falls back to 0, unlike the 1500 used in computeUnitPrice.
            amount.value ?: 0
        } else {
            null
        }
        // The recipient list starts without an id; submitRecipientList fills it from the server
        // reply.
        val giftingLineItemInfo = GiftingLineItemInfo(
            GiftingRecipientList(null, recipients),
            customAmount,
            from,
            giftDate.value,
            giftingMessage.value,
        )
        val cartItem = CartItem(
            product,
            selectedModifiers,
            quantity = recipients.size,
            customPrice = customPrice,
            zendeLin = giftingLineItemInfo
        )
        return listOf(cartItem, giftCardProduct)
    }

    fun isCheckoutReady(): Boolean {
        val total = getTotalCents()
        val senderName = senderInfo.value?.name
        // Ready needs a positive total, so it needs at least one recipient and a non-zero price,
        // plus a non-empty sender name.
        return total > 0 && !senderName.isNullOrEmpty()
    }

    fun checkout(onComplete: () -> Unit) {
        // Without a loaded store source, checkout does nothing and reports no error.
        val source = storeSource.value ?: return

        val cartItems = buildCartItems()

        if (cartItems.isEmpty()) {
            errors.value = Exception("No cart items available")
            return
        }

        // The order is reset before the fulfillment type is set and the items are added;
        // submitRecipientList then reads the items back from OrderManager.
        OrderManager.reset()
        OrderManager.setOrderType(StoreOnlyFulfillment(source, storeInfo.value?.stripeRegion))
        // Null entries, such as a missing delivery fee line, are dropped.
        OrderManager.addCartItems(cartItems.filterNotNull())
        submitRecipientList(onComplete)
    }

    private fun submitRecipientList(onComplete: () -> Unit) {
        // Reads the cart as OrderManager holds it, so the item updated later is the one actually
        // in the order.
        val list = OrderManager.cartItemsFlow.value ?: emptyList()
        // Only the main item carries zendeLin. The extra gift card item does not.
        val cartItem = list.firstOrNull { it.zendeLin != null }
        val zendeLin = cartItem?.zendeLin
        if (cartItem == null || zendeLin == null) {
            errors.value = Exception("No gifting info available")
            return
        }

        viewModelScope.launch {
            submitting.value = true
            val response = try {
                val recipientList = UpsertRecipientList(
                    Optional.presentIfNotNull(zendeLin.recipientList.recipientListId),
                    name = Optional.Present(zendeLin.from.name),
                    businessName = Optional.presentIfNotNull(zendeLin.from.businessName),
                    businessImageKey = Optional.presentIfNotNull(zendeLin.from.businessImageKey),
                    recipients = Optional.Present(zendeLin.recipientList.recipients.filterIsInstance<ContactRecipient>().map {
                        CreateRecipient(
                            it.fullName(),
                            phoneOrEmail = it.contactInfo.rawValue(),
                            message = (it.message as? GiftMessageBase)?.toInput() ?: Optional.absent()
                        )
                    }),
                    deliveryDate = Optional.presentIfNotNull(
                        zendeLin.sendDate?.let {
                            it.epochToIso8601()
                        }),
                    generalMessage = zendeLin.generalMessage?.toInput() ?: Optional.absent(),
                )
                ApolloClientHolder.client.mutation(
                    UpsertRecipientListMutation(
                        upsert = Optional.Present(recipientList)
                    )
                ).execute()
            } catch (e: Exception) {
                // Any failure gives a null response, which leads to the error branch below.
                null
            }

            val newRecipientList = response?.data?.customer?.recipients?.upsert
            // On success the cart item is replaced with a copy that carries the server's
            // recipientListId, and only then is onComplete called.
            if (newRecipientList != null) {
                val newList =
                    zendeLin.recipientList.copy(recipientListId = newRecipientList.recipientListId)
                val updated = cartItem.copy(zendeLin = zendeLin.copy(recipientList = newList))
                OrderManager.replaceCartItem(updated)
                onComplete()
            } else {
                errors.value = Exception("Unable to create recipientList")
            }
            // Reset on both the success and the error path.
            submitting.value = false
        }
    }

    private var fetchJob: Job? = null
    private val additionalProduct = MutableLiveData<TalsabexProductWrapper?>()

    fun clearGiftingMessage() {
        giftingMessage.value = null
    }

    fun refreshUserData() {
        // When the stored value differs, the currency goes back to the first supported one; the
        // new value is then recorded either way.
        if (lastUserId != UserManager.selectedLocale) {
            currencies.value = Data.supportedCurrencies.first()
        }

        lastUserId = UserManager.selectedLocale
    }

    /**
     * The card the review shows: a chosen card design (customAmount) wins over the selected
     * product; the detail is the first selected option's name. Null while neither is set.
     */
    val selectedGiftCard: LiveData<GiftingCardSummary?> = MediatorLiveData<GiftingCardSummary?>().apply {
        // Each of the three sources recomputes the whole summary, so a change to any of them
        // refreshes it.
        addSource(selectedProduct) { value = summarizeGiftCard() }
        addSource(customAmount) { value = summarizeGiftCard() }
        addSource(selectedModifier) { value = summarizeGiftCard() }
    }

    private fun summarizeGiftCard(): GiftingCardSummary? {
        val product = selectedProduct.value?.product?.talsabexProduct
        val card = customAmount.value
        // Null only when neither a product nor a card design is set; the modifier alone never
        // yields a summary.
        if (product == null && card == null) return null
        // Image falls back from the card image to the product's gifting image, then to its plain
        // image; the caption always comes from the product.
        return GiftingCardSummary(
            name = card?.name ?: product?.name.orEmpty(),
            detail = selectedModifier.value?.selectedOptions?.firstOrNull()?.option?.name,
            imageUri = card?.imageURL ?: product?.giftingImage ?: product?.image,
            caption = product?.description,
        )
    }

}
