/*
 * Holds the signed-in customer's accounts, loyalty items, vouchers, gifts, pickup details and
 * orders as observable StateFlows in one process-wide object, with a few values persisted through
 * the property-store base class. Several GraphQL queries each fetch part of the customer: the full
 * load, resume, purchase, accounts, recent orders, vouchers and referrals. Their results pass
 * through the same setters, such as the three account updaters, setOrders, setGifts and
 * setVouchers. Most loaders return at once when no user is logged in, and a failed query turns
 * into a null response that leaves the existing values as they were. loadCustomerInfo and
 * refreshOnResume coordinate through customerInfoLoading and isResumeSuppressed, so a resume right
 * after a full load does not query again.
 */
package com.talsabex.managers

import com.talsabex.managers.CurrentOrder
import com.talsabex.util.extensions.buildLoyaltyRewardList
import com.talsabex.util.extensions.getLoyaltyItemList
import com.talsabex.models.data.LoyaltyItem
import com.talsabex.util.extensions.isFeedbackRequested
import com.pos.CustomerAccounts
import com.pos.CustomerInformationFull
import com.pos.CustomerInformationOnPurchase
import com.pos.CustomerInformationOnResume
import com.pos.CustomerVouchers
import com.pos.RecentOrderInfo
import com.pos.ReferralInfo
import com.pos.SentDigitalGiftCard
import com.pos.fragment.BrandAccounts
import com.pos.fragment.ClientOrder
import com.pos.fragment.TalsabexVoucher
import com.pos.fragment.CustomerReferralInfo
import com.pos.fragment.GiftRecipient
import com.pos.fragment.VehicleInfo
import com.pos.type.Currency
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.locale.LocaleManager
import app.network.ApolloClientHolder
import com.chibatching.kotpref.KotprefModel as PropertyStore
import app.data.AuthRepository
import app.data.RewardsRepository
import app.data.StripeManager
import java.util.EnumMap

object CustomerDataManager : PropertyStore() {
    // Set by a full customer load so that the next resume refresh is skipped
    @JvmStatic
    var isResumeSuppressed = false

    /**
     * MainScope runs on the main dispatcher under a supervisor job, and nothing here cancels it.
     * Every launched load therefore starts on the main thread and outlives its caller, and one
     * failing child does not cancel the others.
     */
    private val scope = MainScope()
    /**
     * Kept so that refreshRewards can cancel the previous collector before starting a new one.
     * Without this, repeated calls would pile up collectors.
     */
    private var rewardsJob: Job? = null
    /**
     * Plays the same role for refreshVouchers.
     */
    private var vouchersJob: Job? = null

    /**
     * Keyed by the currency of each account's userAccount. It starts as an empty map, but clear()
     * sets it to null, so observers have to treat both null and empty as having no accounts.
     */
    val userBrandAccounts: MutableStateFlow<Map<Currency, com.pos.fragment.BrandAccount>?> =
        MutableStateFlow(EnumMap(Currency::class.java))
    private val loyaltyBrandAccounts: MutableStateFlow<Map<Currency, com.pos.fragment.BrandAccount>?> =
        MutableStateFlow(EnumMap(Currency::class.java))
    /**
     * Unlike the two brand-account maps, this one starts as null, not as an empty map.
     */
    val accountsByCurrency: MutableStateFlow<Map<Currency, BrandAccounts.Account>?> = MutableStateFlow(null)
    val vouchers: MutableStateFlow<List<TalsabexVoucher>> = MutableStateFlow(
        listOf()
    )
    val gifts: MutableStateFlow<List<GiftRecipient>> = MutableStateFlow(
        listOf()
    )
    var recentPickupName: String? by nullableStringPref()
    var vehicleInfo: MutableStateFlow<VehicleInfo?> = MutableStateFlow(null)
        private set
    var seenFlavorUpdatesDialog: Boolean by booleanPref()
    /**
     * Written only by setOrders and clear(). Outside code sees only the combined currentOrder.
     */
    private val unfulfilledOrder: MutableStateFlow<ClientOrder?> = MutableStateFlow(null)
    private val feedbackOrder: MutableStateFlow<ClientOrder?> = MutableStateFlow(null)
    val currentOrder: MutableStateFlow<CurrentOrder?> = MutableStateFlow(null)
    /** The ways to earn crumbs (sign-ups, deals) and whether each is earned, from the last customer load. */
    val loyaltyItemList: MutableStateFlow<List<LoyaltyItem>> = MutableStateFlow(emptyList())
    val pendingInfo: MutableStateFlow<Any?> = MutableStateFlow(null)
    var recentAddressIds: String? by nullableStringPref()

    var referralInfo: MutableStateFlow<CustomerReferralInfo?> = MutableStateFlow(null)
        private set

    /**
     * Starts true, so refreshOnResume skips its query until loadCustomerInfo has completed at
     * least once.
     */
    val customerInfoLoading = MutableStateFlow(true)
    val resumeLoading = MutableStateFlow(false)
    val purchaseLoading = MutableStateFlow(false)
    val accountsLoading = MutableStateFlow(false)
    val recentOrdersLoading = MutableStateFlow(false)

    // The older rewards screens' names for loadAccounts and accountsByCurrency.
    suspend fun fetchAccounts() = loadAccounts()
    fun getAccountMapLiveData() = accountsByCurrency

    suspend fun loadAccounts() {
        if (!AuthRepository.isLoggedIn()) {
            return
        }

        accountsLoading.value = true
        // The query runs on the IO dispatcher, and any exception becomes null. The loading flag
        // below is still reset, and no existing state is overwritten.
        val response = withContext(Dispatchers.IO) {
            try {
                ApolloClientHolder.apolloClient().query(CustomerAccounts()).execute()
            } catch (e: Exception) {
                null
            }
        }

        // All three account maps are rebuilt from the same list, so they stay consistent with each
        // other.
        response?.data?.customer?.brandAccounts?.brandAccounts?.accounts?.let {
            updateLoyaltyAccounts(it)
            updateUserAccounts(it)
            updateAccountsByCurrency(it)
        }
        // loyaltyItemList is replaced only when statuses are present. Otherwise it keeps its
        // previous list.
        response?.data?.customer?.customer?.earnedLoyaltyStatus?.status?.let { statuses ->
            loyaltyItemList.value = statuses.map { it.talsabexEarnedStatus }.getLoyaltyItemList()
        }
        accountsLoading.value = false
    }

    fun refreshRecentOrders() {
        if (!AuthRepository.isLoggedIn()) {
            return
        }

        // Returns at once. Results reach observers only through the flows.
        scope.launch {
            recentOrdersLoading.value = true
            val response = withContext(Dispatchers.IO) {
                try {
                    ApolloClientHolder.apolloClient().query(RecentOrderInfo()).execute()
                } catch (e: Exception) {
                    null
                }
            }
            // The flag is reset before the early return, so a failed query does not leave it stuck
            // at true.
            recentOrdersLoading.value = false
            // When the query fails or has no order info, the previous orders are kept.
            val info = response?.data?.customer?.recentOrderInfo ?: return@launch
            setOrders(info.unfulfilled?.clientOrder, info.needsFeedback?.clientOrder)
        }
    }

    // Loads the full customer profile (failures are silent)
    fun loadCustomerInfo() {
        if (!AuthRepository.isLoggedIn()) {
            return
        }

        scope.launch {
            customerInfoLoading.value = true
            // Set before the query, so a refreshOnResume that arrives during or just after this
            // load skips its query. refreshOnResume clears the flag again.
            isResumeSuppressed = true
            // The query runs in a child coroutine of scope and is awaited at once, so every step
            // below sees its settled result or null.
            val response = async {
                try {
                    ApolloClientHolder.apolloClient()
                        .query(CustomerInformationFull(LocaleManager.getRegion().rawValue)).execute()
                } catch (e: Exception) {
                    null
                }
            }.await()
            // When the response has no key, the fixed fallback string is stored and passed to
            // StripeManager instead. Initialization therefore runs on every load, including failed
            // ones.
            val stripePublishableKey =
                response?.data?.public?.stripePublishableKey ?: "YOUR_STRIPE_PUBLISHABLE_KEY"
            StripeManager.publishableKey = stripePublishableKey
            StripeManager.initialize(stripePublishableKey)
            val customer = response?.data?.customer
            // Unlike the other fields, the birthday is overwritten with null when the load fails.
            UserManager.userBirthday = customer?.customer?.birthday
            customer?.customer?.earnedLoyaltyStatus?.let { loyaltyItemList.value = it.status.map { s -> s.talsabexEarnedStatus }.getLoyaltyItemList() }
            customer?.brandAccounts?.brandAccounts?.accounts?.let {
                updateLoyaltyAccounts(it)
                updateUserAccounts(it)
                updateAccountsByCurrency(it)
            }
            customer?.customer?.recentPickupInfo?.let { info ->
                setPickupInfo(info.name, info.vehicleInfo)
            }
            customer?.recentOrderInfo?.let { info ->
                setOrders(info.unfulfilled?.clientOrder, info.needsFeedback?.clientOrder)
            }
            customer?.customer?.unrecievedGifts?.let { unreceived ->
                setGifts(unreceived.gifts.map { gift -> gift.giftRecipient })
            }
            // Cleared only at the end, so refreshOnResume keeps skipping while any of the updates
            // above are still running.
            customerInfoLoading.value = false
        }
    }

    /**
     * Returns null in three cases: a null id, a query that throws, or a failure while reading the
     * nested response path.
     */
    suspend fun fetchSentGiftCard(sentDigitalGiftCardId: String?): com.pos.fragment.SentDigitalGiftCard? {
        if (sentDigitalGiftCardId == null) {
            return null
        }

        val response = try {
            ApolloClientHolder.apolloClient().query(SentDigitalGiftCard(sentDigitalGiftCardId)).execute()
        } catch (e: Exception) {
            return null
        }

        return try {
            response.data?.customer?.sentDigitalGiftCard?.sentDigitalGiftCard
        } catch (e: Exception) {
            null
        }
    }

    fun refreshOnResume() {
        if (!AuthRepository.isLoggedIn()) {
            return
        }

        scope.launch {
            // Example: loadCustomerInfo sets the flag; the next resume sees it, clears it and
            // returns; the resume after that queries normally. So only one resume is skipped per
            // full load.
            if (customerInfoLoading.value || isResumeSuppressed) {
                isResumeSuppressed = false
                return@launch
            }
            // This query refreshes accounts, orders and gifts only. Loyalty items, pickup details
            // and vouchers keep their values.
            resumeLoading.value = true
            val response = withContext(Dispatchers.IO) {
                try {
                    ApolloClientHolder.apolloClient().query(CustomerInformationOnResume()).execute()
                } catch (e: Exception) {
                    null
                }
            }
            val customer = response?.data?.customer
            customer?.brandAccounts?.brandAccounts?.accounts?.let {
                updateLoyaltyAccounts(it)
                updateUserAccounts(it)
                updateAccountsByCurrency(it)
            }
            customer?.recentOrderInfo?.let { info ->
                setOrders(info.unfulfilled?.clientOrder, info.needsFeedback?.clientOrder)
            }
            customer?.customer?.unrecievedGifts?.let { unreceived ->
                setGifts(unreceived.gifts.map { gift -> gift.giftRecipient })
            }
            resumeLoading.value = false
        }
    }

    fun refreshOnPurchase() {
        if (!AuthRepository.isLoggedIn()) {
            return
        }

        scope.launch {
            purchaseLoading.value = true
            val response = try {
                ApolloClientHolder.apolloClient().query(CustomerInformationOnPurchase()).execute()
            } catch (e: Exception) {
                null
            }
            // Runs after the purchase query has settled, whether it succeeded or not.
            RewardsRepository.refreshRewardsSummary()
            purchaseLoading.value = false
            val customer = response?.data?.customer
            customer?.brandAccounts?.brandAccounts?.accounts?.let {
                updateLoyaltyAccounts(it)
                updateUserAccounts(it)
                updateAccountsByCurrency(it)
            }
            // Vouchers are replaced only when the response includes them.
            customer?.customer?.activeVouchers?.let { vouchers ->
                setVouchers(vouchers.map { v -> v.talsabexVoucher })
            }
            customer?.recentOrderInfo?.let { info ->
                setOrders(info.unfulfilled?.clientOrder, info.needsFeedback?.clientOrder)
            }
        }
    }

    /**
     * Unlike most loaders here, this one has no login check. On failure, referralInfo keeps its
     * previous value.
     */
    suspend fun fetchReferralInfo() {
        val response = withContext(Dispatchers.IO) {
            try {
                ApolloClientHolder.apolloClient().query(ReferralInfo()).execute()
            } catch (e: Exception) {
                null
            }
        }
        response?.data?.customer?.customer?.referral?.customerReferralInfo?.let {
            referralInfo.value = it
        }
    }

    /**
     * An empty list from the server writes an empty list over an empty one. A StateFlow does not
     * emit equal values, so refreshVouchers' collector does not fetch again in a loop.
     */
    suspend fun fetchVouchers() {
        val response = withContext(Dispatchers.IO) {
            try {
                ApolloClientHolder.apolloClient().query(CustomerVouchers()).execute()
            } catch (e: Exception) {
                null
            }
        }
        val customer = response?.data?.customer?.customer
        customer?.activeVouchers?.let { vouchers ->
            setVouchers(vouchers.map { it.talsabexVoucher })
        }
    }

    fun refreshRewards() {
        if (!AuthRepository.isLoggedIn()) {
            return
        }

        rewardsJob?.cancel()
        rewardsJob = scope.launch {
            // Collecting a StateFlow never completes, so this coroutine lives as long as scope.
            // Each call replaces the previous collector, and a refresh is requested whenever the summary
            // becomes null again, for example after RewardsRepository.reset().
            RewardsRepository.rewardSummary.collect { summary ->
                if (summary == null) {
                    RewardsRepository.refreshRewardsSummary()
                }
            }
        }
    }

    fun refreshVouchers() {
        if (!AuthRepository.isLoggedIn()) {
            return
        }

        // A StateFlow emits its current value on collection, so an empty list fetches at once.
        // collectLatest cancels a fetch still in progress when vouchers changes. Every later
        // change to empty, for example from clear(), fetches again.
        vouchersJob?.cancel()
        vouchersJob = scope.launch {
            vouchers.collectLatest {
                if (it.isEmpty()) {
                    fetchVouchers()
                }
            }
        }
    }

    /**
     * associateBy keeps the last account for each currency. If two accounts share one currency,
     * only the second remains in the map.
     */
    fun updateAccountsByCurrency(accounts: List<BrandAccounts.Account>) {
        accountsByCurrency.value = accounts.associateBy { it.loyaltyAccount.brandAccount.currency }
    }

    /**
     * Elements of any other type are dropped. For example, a list of three with one foreign
     * element publishes two statuses.
     */
    fun updateOrderStatus(status: List<*>) {
        RewardsRepository.earnRewards.value = status.filterIsInstance<com.customer.fragment.TalsabexRewardStatus>()
    }

    /**
     * super.clear() resets the persisted preferences, such as recentPickupName and
     * recentAddressIds. The lines after it reset the in-memory flows, setting the account maps to
     * null rather than to empty maps.
     */
    override fun clear() {
        super.clear()
        loyaltyBrandAccounts.value = null
        userBrandAccounts.value = null
        accountsByCurrency.value = null
        loyaltyItemList.value = emptyList()
        quickOrderDetails.value = null
        vouchers.value = listOf()
        gifts.value = listOf()
        recentPickupName = null
        vehicleInfo.value = null
        unfulfilledOrder.value = null
        feedbackOrder.value = null
        currentOrder.value = null
        referralInfo.value = null
        RewardsRepository.reset()
    }

    fun setGifts(gifts: List<GiftRecipient>) {
        this.gifts.value = gifts
    }

    fun updateLoyaltyAccounts(accounts: List<BrandAccounts.Account>) {
        loyaltyBrandAccounts.value = accounts.associateBy(
            { it.loyaltyAccount.brandAccount.currency },
            { it.loyaltyAccount.brandAccount }
        )
    }

    /**
     * An unfulfilled order takes priority. A feedback order becomes current only when
     * isFeedbackRequested() is true, and only then is true passed to CurrentOrder. Example: both
     * orders non-null gives the unfulfilled order with false; a feedback order that is not
     * requested gives null.
     */
    fun setOrders(unfulfilled: ClientOrder?, feedback: ClientOrder?) {
        unfulfilledOrder.value = unfulfilled
        feedbackOrder.value = feedback
        currentOrder.value = when {
            unfulfilled != null -> CurrentOrder(unfulfilled, false)
            feedback != null && feedback.isFeedbackRequested() -> CurrentOrder(feedback, true)
            else -> null
        }
    }

    /**
     * recentPickupName is a persisted preference, while vehicleInfo lives only in memory. After a
     * restart, the name is still there but the vehicle is null.
     */
    fun setPickupInfo(orderName: String?, vehicleInfo: VehicleInfo?) {
        this.recentPickupName = orderName
        this.vehicleInfo.value = vehicleInfo
    }

    /**
     * Keyed by userAccount's currency, while updateLoyaltyAccounts uses loyaltyAccount's currency,
     * so the two maps can have different keys.
     */
    fun updateUserAccounts(accounts: List<BrandAccounts.Account>) {
        userBrandAccounts.value = accounts.associateBy(
            { it.userAccount.brandAccount.currency },
            { it.userAccount.brandAccount }
        )
    }

    fun setVouchers(vouchers: List<TalsabexVoucher>) {
        this.vouchers.value = vouchers
    }

    /**
     * Queries recent orders only while an order is current. When currentOrder is null, nothing is
     * fetched.
     */
    fun refreshIfOrderPending() {
        if (currentOrder.value != null) {
            refreshRecentOrders()
        }
    }

    // The one-tap (quick order) details from the latest home screen load.
    val quickOrderDetails: MutableStateFlow<com.customer.fragment.QuickOrderDetails?> = MutableStateFlow(null)

    // Publishes the earned-reward statuses that the home screen query returns.
    fun setEarnedRewardStatuses(statuses: List<com.customer.fragment.TalsabexRewardStatus>) {
        // Writes to the same flow as updateOrderStatus, but takes a typed list, so nothing is
        // filtered out.
        RewardsRepository.earnRewards.value = statuses
    }
}
