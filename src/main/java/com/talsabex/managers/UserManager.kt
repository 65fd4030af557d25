package com.talsabex.managers

import android.content.Context
import android.location.Location
import android.widget.Toast
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import kotlinx.coroutines.flow.first
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.backend.DeleteUserAddress
import com.backend.MeQuery
import com.backend.UpdateDefaultAddress
import com.backend.UpdateMyself
import com.backend.UpsertAddress
import com.backend.fragment.ClientUserAddress
import com.backend.type.UserAddressInput
import com.talsabex.R
import com.talsabex.util.extensions.clearCaches
import com.talsabex.util.extensions.getLoyaltyItemList
import com.talsabex.util.extensions.distanceMilesFromLocation
import com.talsabex.util.extensions.hasLocationPermission
import com.talsabex.util.extensions.preferenceDelegate
import com.talsabex.util.extensions.withCachePolicy
import com.customer.BirthdayPerkDetails
import com.customer.DeleteAndPurgeMyself
import com.customer.FetchAccountDetails
import com.customer.SubmitAccountDeletionFeedback
import com.customer.UpdateMyAccountDetails
import com.customer.fragment.MyAccountDetails
import com.customer.type.SubmitAccountDeletionFeedbackInput
import com.customer.type.UpdateUserMetaInput
import com.google.android.gms.location.LocationServices
import com.pos.CustomerReceiptsSmall
import com.pos.FetchBrandAccountTransactions
import com.pos.GetCustomerPaymentMethods
import com.pos.fragment.CustomerPaymentMethod
import app.locale.LocaleManager
import com.pos.GetFormattedOrderReceipt
import com.pos.GetOrder
import com.pos.OrderHistory
import com.pos.RedeemReferral
import com.pos.fragment.Transaction
import com.pos.type.Currency
import com.pos.type.RedeemReferralInput
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.data.AuthRepository
import app.data.RewardsRepository
import org.greenrobot.eventbus.EventBus
import app.checkout3.Reward
import app.navigation4.AppDestination
import app.navigation4.NavigationEvent
import com.chibatching.kotpref.KotprefModel as PropertyStore
import app.network.ApolloClientHolder

object UserManager : PropertyStore() {


    private val scope = MainScope()
    /**
     * This is held in memory only, unlike the preference-backed fields, so it is null again after
     * the process restarts.
     */
    private var cachedAddressKey: String? = null


    /**
     * Returns the saved address nearest to the last known location
     */
    suspend fun findClosestAddress(context: Context, addresses: List<ClientUserAddress>): ClientUserAddress? {
        // Each branch resumes the continuation exactly once. The result is null without location
        // permission, when there is no last known location or when fetching it fails.
        return suspendCoroutine { continuation ->
            val client = LocationServices.getFusedLocationProviderClient(context)
            if (context.hasLocationPermission()) {
                client.lastLocation.addOnSuccessListener { location ->
                    if (location != null) {
                        // get closest address relative to location
                        addresses.sortedWith(LocationDistanceComparator(location)).firstOrNull().also { closestAddress ->
                            continuation.resume(closestAddress)
                        }
                    } else {
                        continuation.resume(null)
                    }
                }.addOnFailureListener { continuation.resume(null) }
            } else {
                continuation.resume(null)
            }
        }
    }

    fun findByType(type: String): Reward? {
        return RewardsRepository.earnRewards.value.map { Reward.EarnRewardItem(it) }.firstOrNull { it.isRewardType(type) }
    }

    // Falls back to 5 points while the referral info is not loaded
    fun getPointsPerReferral(): Int =
        CustomerDataManager.referralInfo.value?.pointsPerReferral ?: 5

    /**
     * A missing link, or one that is not a String, yields an empty string.
     */
    fun getReferralLink(): String =
        CustomerDataManager.referralInfo.value?.link as? String ?: ""

    fun getReferrals() =
        CustomerDataManager.referralInfo.value?.referrals?.map { it.referral } ?: emptyList()

    /**
     * Check if a store is selected or known
     */
    fun hasStoreContext() = hasSelectedStore() || selectedStoreId != null

    var selectedLocale by stringPref()
    var useSystemLocale by booleanPref(true)
    /** The locale the app shows (the chosen one, or the system's), as LocaleManager works it out. */
    val locale: java.util.Locale get() = LocaleManager.getCurrentLocale()

    var userBirthday by nullableStringPref()

    var hasShownWhatsNewRewards by booleanPref(false)

    var selectedAddressId: String? by preferenceDelegate()
    var defaultAddressId by nullableStringPref()

    var selectedStoreId by nullableStringPref()
    var defaultStoreId by nullableStringPref()
    var closestStoreId by nullableStringPref()
    var votingStoreId by nullableStringPref()

    var referralCodeToApply by nullableStringPref()

    var recentPickupOrderId by nullableStringPref()

    var isCorpEmployee by booleanPref(false)

    var displayGoogleVoiceReminder by booleanPref(false)

    var giftingRecipientId by nullableStringPref()
    var giftingRecipientSignature by nullableStringPref()

    private var appOpenCountPref by intPref(key = "appOpenCount")

    // How many times the app process has started; read and written through these two calls.
    fun getAppOpenCount(): Int = appOpenCountPref

    fun setAppOpenCount(count: Int) {
        appOpenCountPref = count
    }

    /**
     * Only the default and closest store ids count here; selectedStoreId is ignored.
     */
    fun hasSelectedStore() = defaultStoreId != null || closestStoreId != null

    fun getCachedAddressKey(): String? {
        return cachedAddressKey
    }
    fun setCachedAddressKey(key: String?) {
        cachedAddressKey = key
    }

    /**
     * Sets an address as default, saves it to local storage
     * and saves it to users. Will return true if set successfully
     */
    suspend fun setDefaultAddress(addressId: String): Boolean {
        return try {
            ApolloClientHolder.backendClient().mutation(
                UpdateDefaultAddress(
                    com.backend.type.UpdateUserMetaInput(
                        defaultAddressId = Optional.Present(addressId)
                    )
                )
            ).execute()

            // The local preference changes only after the mutation returns without throwing. On an
            // exception it keeps its old value and false is returned.
            defaultAddressId = addressId
            true
        } catch (e: Exception) {
            false
        }
    }

    suspend fun getDefaultOrFirstAddress(): ClientUserAddress? {
        // The saved default address is preferred, then the first address. The result is null when
        // the list is empty, including when logged out or when the fetch failed.
        return fetchAddresses().let { addresses ->
            addresses.firstOrNull { it.addressId == UserManager.defaultAddressId }
                ?: addresses.firstOrNull()
        }
    }

    suspend fun findSelectedAddress(): ClientUserAddress? =
        fetchAddresses().find { it.addressId == UserManager.selectedAddressId }


    /**
     * Gets all the user's saved addresses from cache or network
     */
    suspend fun fetchAddresses(): List<ClientUserAddress> {
        // A logged-out user gets an empty list without a network call. A failed query also gives
        // an empty list, so callers cannot tell the two apart.
        if (!AuthRepository.isLoggedIn()) {
            return emptyList()
        }
        val response = try {
            ApolloClientHolder.backendClient().query(
                MeQuery()
            ).execute()
        } catch (e: Exception) {
            null
        }
        return response?.data?.me?.addresses?.map { it.clientUserAddress } ?: emptyList()
    }

    /**
     * Attempts to delete a specific address and returns true if successful
     */
    suspend fun deleteAddress(addressId: String): Boolean {
        try {
            val deleteResponse =
                ApolloClientHolder.backendClient().mutation(
                    DeleteUserAddress(addressId)
                ).execute()
            // The selection is cleared and the caches refreshed only when the backend reports
            // true. A null or false result returns false and leaves local state unchanged.
            if (deleteResponse.data?.privateMyself?.deleteAddress == true) {
                // Clear existing selected address if selected
                if (selectedAddressId == addressId) {
                    selectedAddressId = null
                }
                // Refetch local cache
                ApolloClientHolder.backendClient().clearCaches()
                fetchAddresses()
                return true
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }

    /**
     * Attempts to upsert an address to the backend.
     */
    suspend fun upsertAddress(input: UserAddressInput): ClientUserAddress? {
        try {
            val upsertResponse = ApolloClientHolder.backendClient().mutation(
                UpsertAddress(input, false)
            ).execute()
            val upsertAddress = upsertResponse.data?.privateMyself?.upsertAddress?.clientUserAddress

            upsertAddress?.let {
                ApolloClientHolder.backendClient().clearCaches()
                // The old key belongs to the address list from before this upsert, so it is
                // dropped along with the caches.
                cachedAddressKey = null
                fetchAddresses()
                return upsertAddress
            }
        } catch (e: Exception) {
            return null
        }
        return null
    }

    // update user name
    fun updateUserName(name:String){
        // Returns immediately; both network steps run later on the IO dispatcher.
        scope.launch(Dispatchers.IO) {
            // Update user name
            try {

                ApolloClientHolder.backendClient().mutation(UpdateMyself(
                    com.backend.type.UpdateUserMetaInput(
                        name = Optional.Present(name)
                    )
                ))
                    .execute()
                    .data?.privateMyself?.updateUserMeta?.let {
                    // The block is skipped when the response has no data, so the stored values
                    // are kept.
                    UserManager.defaultAddressId = it?.defaultAddressId
                    // reset address
                    UserManager.setCachedAddressKey(null)
                    UserManager.userBirthday = it?.birthday
                    UserManager.isCorpEmployee = it?.isCorpEmployee ?: false
                }

            } catch (e: Exception) {

            }

            // This has its own try so a pending referral is still redeemed when the name update
            // fails. The code is cleared only if the mutation returns without throwing; after an
            // exception it stays stored.
            try {
                referralCodeToApply?.let { referralCode ->
                    // Redeem a pending referral code
                    ApolloClientHolder.posClient().mutation(
                        RedeemReferral(
                            RedeemReferralInput(referralCode)
                        )
                    )
                        .execute()
                        .data?.customer?.redeemReferral?.let { redeemReferral ->
                            (redeemReferral.originatingUserName)?.let { originatingUserName ->

                                scope.launch { Toast.makeText(
                                    context,
                                    context.getString(R.string.referral_code_applied_success, originatingUserName),
                                    Toast.LENGTH_LONG
                                ).show() }
                            }
                        }

                    referralCodeToApply = null
                }
            } catch (e: Exception) {

            }
        }

    }

    // Transactions of each brand account, newest first
    suspend fun fetchTransactionsByCurrency(): Map<Currency, List<Transaction>>? {
        // Logged out returns null, which differs from an empty map for an account with no
        // transactions. If two accounts share a currency, the later one wins in associate.
        if (!AuthRepository.isLoggedIn()) {
            return null
        }
        return try {
            ApolloClientHolder.posClient().query(
                FetchBrandAccountTransactions()
            ).execute().data?.customer?.customer?.accounts?.associate { userAccount ->
                val transactions = mutableListOf<Transaction>()
                // Null entries in the transaction list are dropped, so an account with no
                // transactions maps to an empty list.
                userAccount.userAccount.transactions?.brandAccountTransactions?.transactions?.let { accountTransactions ->
                    transactions.addAll(accountTransactions.mapNotNull { transaction ->
                        transaction?.transaction
                    })
                }
                // A list of zero or one transactions is already in order.
                if (transactions.size > 1) {
                    transactions.sortWith(TransactionDateComparator())
                }
                userAccount.currency to transactions
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns the account details for the current user
     */
    @Suppress("unused")
    suspend fun fetchMyAccountDetails(): MyAccountDetails? = try {
        ApolloClientHolder.customerClient()
            .query(FetchAccountDetails())
            .execute()
            .data
            ?.me?.myAccountDetails
    } catch (e: Exception) {
        null
    }

    suspend fun updateMyAccountDetails(
        input: UpdateUserMetaInput,
    ): MyAccountDetails? = try {
        ApolloClientHolder.customerClient()
            .mutation(UpdateMyAccountDetails(input))
            .execute()
            .data
            ?.myself
            ?.updateUserMeta
            ?.myAccountDetails
    } catch (e: Exception) {
        null
    }

    /**
     * Fetch the contents of the birthday reward perk
     */
    suspend fun fetchBirthdayPerkDetails(): BirthdayPerkDetails.Myself? = try {
        ApolloClientHolder.customerClient()
            .query(BirthdayPerkDetails())
            .execute()
            .data
            ?.myself
    } catch (e: Exception) {
        null
    }

    /**
     * Submit feedback on why the user is leaving and then delete
     * the user
     */
    suspend fun submitDeletionFeedbackAndPurge(
        input: SubmitAccountDeletionFeedbackInput,
    ): Boolean? = try {
        // Submit the feedback first
        ApolloClientHolder.customerClient()
            .mutation(SubmitAccountDeletionFeedback(input))
            .execute()

        // Then wipe the data
        ApolloClientHolder.customerClient()
            .mutation(DeleteAndPurgeMyself())
            .execute()
            .data
            ?.myself
            ?.deleteAndPurgeMyself
    } catch (e: Exception) {
        null
    }

    fun clearGiftingRecipient() {
        try {
            // The navigation event is posted before both gifting values are cleared, so a pending
            // recipient is consumed once. If posting throws, both values are kept.
            giftingRecipientId?.let { giftingRecipientId ->
                EventBus.getDefault().post(NavigationEvent(
                    AppDestination.Gifting(
                        giftingRecipientId,
                        giftingRecipientSignature
                    )
                ))
                UserManager.giftingRecipientId = null
                UserManager.giftingRecipientSignature = null
            }
        } catch (e: Exception) {

        }
    }
    suspend fun fetchFormattedReceipt(orderOrReceiptId: String): com.pos.fragment.FormattedReceipt? {
        return try {
            // NetworkOnly means a receipt is always fetched fresh and never served from the cache.
            ApolloClientHolder.posClient().query(
                GetFormattedOrderReceipt(orderOrReceiptId)
            ).withCachePolicy(FetchPolicy.NetworkOnly)
                .execute()
                .data?.public?.formattedOrderReceipt?.formattedReceipt
        } catch (e: Exception) {
            null
        }
    }

    /** The order with this id as the app's order model, fetched fresh; null when it can't be had. */
    suspend fun receiptForOrder(orderId: String): com.pos.fragment.ClientOrder? = try {
        ApolloClientHolder.posClient().query(GetOrder(orderId)).withCachePolicy(FetchPolicy.NetworkOnly)
            .execute().data?.public?.retrieveOrder?.clientOrder
    } catch (e: Exception) {
        null
    }

    /** Whether a way to earn crumbs (a sign-up or deal) is still open to the customer. */
    fun shouldShowEarnLoyalty(): Boolean = CustomerDataManager.loyaltyItemList.value.any { !it.earned }

    suspend fun fetchOrderHistory(
        limit: Int,
        cursor: String?,
        refresh: Boolean
    ): OrderHistory.CustomerReceiptsPaginated? {
        return try {
            // With refresh, the cache is cleared first so the CacheFirst query below has to go to
            // the network. Otherwise a result cached within the last minute can be reused.
            if (refresh) {
                ApolloClientHolder.posClient().clearCaches()
            }
            (
                ApolloClientHolder.posClient().query(
                    OrderHistory(
                        limit,
                        Optional.presentIfNotNull(cursor)
                    )
                )).withCachePolicy(
                policy = FetchPolicy.CacheFirst,
                timeout = 1L,
                timeUnit = TimeUnit.MINUTES
            ).execute().data?.customer?.customerReceiptsPaginated
        } catch (e: Exception) {
            null
        }
    }

    /** The signed-in customer's saved Stripe payment methods for the app's region; empty on failure. */
    suspend fun paymentMethods(): List<CustomerPaymentMethod> = try {
        ApolloClientHolder.posClient().query(GetCustomerPaymentMethods(LocaleManager.getRegion().rawValue))
            .withCachePolicy(FetchPolicy.NetworkOnly).execute()
            .data?.customer?.customer?.stripePaymentMethods?.map { it.customerPaymentMethod }.orEmpty()
    } catch (e: Exception) {
        emptyList()
    }

    /** The customer's receipts; refresh skips the cached answer. Empty on failure. */
    suspend fun receipts(refresh: Boolean): List<CustomerReceiptsSmall.CustomerReceipt> = try {
        ApolloClientHolder.posClient().executeAsFlow(
            ApolloRequest.Builder(CustomerReceiptsSmall())
                .httpFetchPolicy(if (refresh) HttpFetchPolicy.NetworkOnly else HttpFetchPolicy.CacheFirst).build()
        ).first().data?.customer?.customerReceipts.orEmpty()
    } catch (e: Exception) {
        emptyList()
    }

    suspend fun clearDefaultAddress(): Boolean {
       return try {
            ApolloClientHolder.backendClient().mutation(
                UpdateDefaultAddress(
                    com.backend.type.UpdateUserMetaInput(
                        defaultAddressId = Optional.Present(null)
                    )
                )
            ).execute()
           // Optional.Present(null) sends defaultAddressId as null, so the server clears it too. The
           // local value is cleared only once the mutation call has completed.
           defaultAddressId = null
           true
       } catch (e: Exception) {
           false
       }
    }

    /**
     * An address with no latitude or longitude is measured as if it were at 0.0, 0.0. It sorts by
     * its distance to that point, not to the end.
     */
    private class LocationDistanceComparator(private val location: Location): Comparator<ClientUserAddress> {
        override fun compare(a: ClientUserAddress, b: ClientUserAddress): Int {
            val distanceA = location.distanceMilesFromLocation(
                a.latitude ?: 0.0,
                a.longitude ?: 0.0
            )
            val distanceB = location.distanceMilesFromLocation(
                b.latitude ?: 0.0,
                b.longitude ?: 0.0
            )

            return compareValues(distanceA, distanceB)
        }
    }

    /** The program's rule for turning crumbs into cash, as the last accounts fetch gave it (null before one). */
    var loyaltyProgramConfig: com.pos.CustomerAccounts.Config? = null

    /** The customer's cash account in the app's currency, with its transactions, as last fetched. */
    @get:JvmName("cachedUserAccount")
    var userAccount: com.pos.fragment.TalsabexAccount? = null

    /** The customer's crumbs account in the app's currency, as last fetched. */
    var loyaltyAccount: com.pos.fragment.TalsabexAccount? = null

    fun getUserAccount() = userAccount

    fun cachedAccounts() = userAccount to loyaltyAccount

    fun clearCachedAccounts() {
        userAccount = null
        loyaltyAccount = null
    }

    /**
     * Fetches the cash and crumbs accounts in the app's currency (or the first currency the
     * customer has) and the cash account's transactions, newest first; both are null when signed
     * out or when the fetch fails, and the last fetched pair then stays cached.
     */
    suspend fun accounts(): Pair<com.pos.fragment.TalsabexAccount?, com.pos.fragment.TalsabexAccount?> {
        if (!AuthRepository.isLoggedIn()) return null to null
        val data = try {
            ApolloClientHolder.apolloClient().query(com.pos.CustomerAccounts()).fetchPolicy(FetchPolicy.NetworkOnly).execute().data
        } catch (e: Exception) {
            null
        } ?: return null to null
        loyaltyProgramConfig = data.`public`?.loyalty?.config ?: loyaltyProgramConfig
        val accounts = data.customer?.brandAccounts?.brandAccounts?.accounts ?: return null to null
        val account = accounts.firstOrNull { it.currency == LocaleManager.getCurrency() } ?: accounts.firstOrNull()
            ?: return null to null
        val transactions = fetchTransactionsByCurrency()?.get(account.currency)
        fun com.pos.fragment.BrandAccount.asAccount(entries: List<Transaction>?) = com.pos.fragment.TalsabexAccount(
            accountId = accountId, ownerId = ownerId, balance = balance, currency = currency,
            transactions = entries?.let { list ->
                com.pos.fragment.TalsabexAccount.Transactions(transactions = list.map {
                    com.pos.fragment.TalsabexAccount.Transaction(fragments = com.pos.fragment.TalsabexAccount.Transaction.Fragments(it))
                }, cursor = null)
            },
            qrCodeUrl = qrCodeUrl?.let { com.pos.fragment.TalsabexAccount.QrCodeUrl(url = it.url) })
        userAccount = account.userAccount.brandAccount.asAccount(transactions)
        loyaltyAccount = account.loyaltyAccount.brandAccount.asAccount(null)
        return userAccount to loyaltyAccount
    }

    /**
     * Records an earn action of [type] (with its [metadata]) for the signed-in customer; on success
     * the earn list takes the statuses the server returns. [success] runs on the main thread.
     */
    fun earn(type: com.pos.type.EarnLoyaltyType, metadata: com.pos.type.EarnLoyaltyMetadata?, success: (Boolean) -> Unit) {
        scope.launch {
            val statuses = try {
                ApolloClientHolder.apolloClient().mutation(com.pos.EarnLoyalty(type, Optional.presentIfNotNull(metadata)))
                    .execute().data?.customer?.earnLoyalty?.status
            } catch (e: Exception) {
                null
            }
            statuses?.let { CustomerDataManager.loyaltyItemList.value = it.map { s -> s.talsabexEarnedStatus }.getLoyaltyItemList() }
            success(statuses != null)
        }
    }

    /** Asks the server to mail a verification code to [email]; false when it could not. */
    suspend fun requestEmailLoyaltyVerificationCode(email: String): Boolean = try {
        ApolloClientHolder.apolloClient().mutation(com.pos.RequestEmailLoyaltyVerification(email))
            .execute().data?.customer?.requestEmailLoyaltyVerificationCode == true
    } catch (e: Exception) {
        false
    }

    /** Sends the mailed [code]; true when the server accepted it and the e-mail action was earned. */
    suspend fun validateAndEarnEmailLoyalty(code: String): Boolean {
        val statuses = try {
            ApolloClientHolder.apolloClient().mutation(com.pos.ValidateAndEarnEmailLoyalty(code))
                .execute().data?.customer?.validateAndEarnEmailLoyalty?.status
        } catch (e: Exception) {
            null
        } ?: return false
        CustomerDataManager.loyaltyItemList.value = statuses.map { it.talsabexEarnedStatus }.getLoyaltyItemList()
        return true
    }

    private class TransactionDateComparator: Comparator<Transaction> {
        override fun compare(a: Transaction, b: Transaction): Int {
            // The arguments are swapped, so transactions sort newest first. compareValues ranks
            // null below any value, so a null createdAt sorts after dated ones.
            return compareValues(b.createdAt, a.createdAt)
        }
    }

}
