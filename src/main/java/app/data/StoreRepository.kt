/*
 * Wraps GraphQL queries and mutations against three Apollo clients (backend, pos and customer) to
 * look up stores, business hours, store searches and menu item voting leaderboards. Most functions
 * build one operation, execute it, pull a nested field out of the response and turn any exception
 * into null or an empty list, so callers cannot tell a failure from a missing result. Some calls
 * switch to Dispatchers.IO and some run in the caller's context, and two of them request
 * cache-first fetching. Separately, one mutable expiry date, set through setCacheExpiry, drives a
 * minutes countdown read by the time-remaining helpers at the end.
 */
package app.data

import android.location.Location
import app.checkout.BusinessHourInfo
import com.google.firebase.perf.FirebasePerformance
import app.network.ApolloClientHolder
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.backend.ClosestStore
import com.backend.Store
import com.backend.fragment.ClientUserAddress
import com.talsabex.util.extensions.containsAddressBook
import com.talsabex.util.extensions.endOfMonth
import com.talsabex.util.extensions.formatIsoDateInZone
import com.talsabex.util.extensions.epochToIso8601
import com.talsabex.util.extensions.isSunday
import com.talsabex.util.extensions.startOfMonth
import com.talsabex.util.extensions.toOptional
import com.talsabex.util.extensions.withCachePolicy
import com.customer.AddLeaderboardVote
import com.customer.CustomerPicksLeaderboardForStore
import com.customer.DefaultStoreForVoting
import com.customer.FindFastestStore
import com.customer.GetCustomerPickVotingWinnersForStore
import com.customer.PublicStoreInfoSearch
import com.customer.PublicStoreSearchResult
import com.customer.RemoveLeaderboardVote
import com.customer.StoreForSlug
import com.customer.VotingForStore
import com.customer.type.CoordinatesInput
import com.customer.type.FindFastestStoreInput
import com.customer.type.GetLeaderBoardsQueryInput
import com.customer.type.GetStoreLeaderBoardQueryParams
import com.customer.type.MenuItemVoteInput
import com.customer.type.PublicStoreInfoSearchPayload
import com.customer.type.SourceType
import com.pos.BusinessHoursForStoreDay
import com.pos.NextAvailableBusinessHours
import com.pos.SourceForStoreWithoutTimeChunks
import com.pos.fragment.StoreSource
import com.pos.type.AddressInput
import com.pos.type.DetermineBusinessHoursInput
import com.pos.type.EstimateDeliveryInput
import com.pos.type.ProductSpecialType
import com.pos.type.SourceForStoreOptions
import com.pos.type.SourceForStoreProductFilters
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object StoreRepository {

    /**
     * Holds the expiry date for the whole app because the repository is a singleton. It stays null
     * until setCacheExpiry runs, and while it is null getMinutesRemaining returns null,
     * isOpeningSoon returns false and hasTimeRemaining returns true.
     */
    private var cacheExpiry: Date? = null

    /**
     * Returns null for a null id, for any exception and for a response without a store. This
     * function passes CacheFirst with a four-hour duration to withCachePolicy, and it does not
     * switch to Dispatchers.IO.
     */
    suspend fun fetchStore(id: String?) = id?.let {
        try {
            with(
                ApolloClientHolder.backendClient().query(
                    Store(storeId = id)
                ).withCachePolicy(FetchPolicy.CacheFirst, 4, TimeUnit.HOURS).execute()
            ) {
                data?.store?.publicStore
            }
        } catch (e: Exception) {
            null
        }
    }

    suspend fun fetchSourceForStore(
        storeId: String?,
        sourceType: com.pos.type.SourceType,
        date: Date,
        largeOrderFilter: Boolean,
    ): StoreSource? {
        // The trace starts before the null check so that both exits can stop it: the early return
        // and the normal return after the try/catch.
        val publicStoreInfoTrace = FirebasePerformance.startTrace("SourceForStore")
        if (storeId == null) {
            publicStoreInfoTrace.stop()
            return null
        }

        // When largeOrderFilter is set, the request lists LARGE_ORDER under includeAny for the
        // product filters. Otherwise the options argument is left absent from the request.
        val options = if (largeOrderFilter) {
            Optional.present(
                SourceForStoreOptions(
                    productFilters = Optional.Present(
                        SourceForStoreProductFilters(
                            includeAny = Optional.present(
                                listOf(
                                    ProductSpecialType.LARGE_ORDER
                                )
                            )
                        )
                    )
                )
            )
        } else Optional.absent()

        var storeSource : StoreSource? = null
        try {
            // The date is sent as an ISO-8601 string made by epochToIso8601. If the request
            // throws, storeSource keeps its initial null.
            storeSource = withContext(Dispatchers.IO) {
                ApolloClientHolder.posClient().query(
                    SourceForStoreWithoutTimeChunks(
                        options,
                        storeId,
                        sourceType,
                        Optional.present(date.epochToIso8601())
                    )
                ).execute().data?.`public`?.sourceForStore?.storeSource
            }
        } catch (e: Exception) {
            // A failed request leaves the source empty
        }
        publicStoreInfoTrace.stop()
        return storeSource
    }

    suspend fun fetchBusinessHours(
        storeId: String?,
        sourceType: com.pos.type.SourceType,
        businessDate: Date,
        timeZone: TimeZone,
        deliveryAddressId: String?,
        deliveryAddress: ClientUserAddress?,
        isLarge: Boolean,
    ): BusinessHourInfo? {
        // A null storeId returns null before any request is built. The isLarge options below
        // follow the same LARGE_ORDER rule as fetchSourceForStore.
        if (storeId == null) return null
        val options = if (isLarge) {
            Optional.present(
                SourceForStoreOptions(
                    productFilters = Optional.Present(
                        SourceForStoreProductFilters(
                            includeAny = Optional.present(
                                listOf(
                                    ProductSpecialType.LARGE_ORDER
                                )
                            )
                        )
                    )
                )
            )
        } else {
            Optional.absent()
        }

        // Sundays are looked up as the following day
        val finalDate = if (!businessDate.isSunday(timeZone)) {
            businessDate.formatIsoDateInZone(timeZone)
        } else {
            // Adds 24 hours to the instant and then formats the result in the given zone. For
            // example, a Sunday at 10:00 in that zone is sent as the next day's date.
            Date.from(businessDate.toInstant().plus(1, ChronoUnit.DAYS)).formatIsoDateInZone(
                timeZone
            )
        }

        return try {
            // Carry-out and pickup need only the source type. Delivery also needs address details,
            // and any other source type returns null from the function before a query is sent,
            // even though the return sits inside the try.
            val input = when (sourceType) {
                com.pos.type.SourceType.CARRY_OUT, com.pos.type.SourceType.PICKUP -> {
                    DetermineBusinessHoursInput(sourceType)
                }

                com.pos.type.SourceType.DELIVERY -> {
                    // A delivery request without an address id ends with null, not with a partial
                    // query.
                    if (deliveryAddressId == null) return null
                    val estimateDeliveryInput = EstimateDeliveryInput(
                        addressId = Optional.presentIfNotNull(
                            if (deliveryAddressId.containsAddressBook()) {
                                deliveryAddressId
                            } else {
                                null
                            }
                        ),
                        addressInput = Optional.present(
                            AddressInput(
                                lineOne = deliveryAddress?.lineOne.orEmpty(),
                                city = deliveryAddress?.city.orEmpty(),
                                state = deliveryAddress?.state.orEmpty(),
                                postalCode = deliveryAddress?.postalCode.orEmpty(),
                                latitude = deliveryAddress?.latitude ?: 0.0,
                                longitude = deliveryAddress?.longitude ?: 0.0
                            )
                        ),
                        storeId = storeId
                    ).toOptional()

                    DetermineBusinessHoursInput(
                        sourceType = sourceType,
                        deliveryInfo = estimateDeliveryInput
                    )
                }

                else -> return null
            }
            with(
                withContext(Dispatchers.IO) {
                    ApolloClientHolder.posClient().query(
                        BusinessHoursForStoreDay(
                            options = options,
                            storeId = storeId,
                            day = finalDate,
                            type = sourceType,
                            input = input
                        )
                    ).execute().data?.`public`?.sourceForStore?.businessHoursForDay
                }
            ) {
                // The return inside the elvis is a non-local return from fetchBusinessHours, so a
                // response without businessHourDay yields null. A missing timeSlots list becomes
                // an empty list.
                BusinessHourInfo(
                    dayInfo = this?.businessHourDay ?: return null,
                    timeChunks = this?.timeSlots?.map { it.businessHourTimeChunk }.orEmpty()
                )

            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Uses the same inputs and null rules as fetchBusinessHours but sends no day. It asks for the
     * next available business hours instead of the hours of one date.
     */
    suspend fun fetchNextAvailableHours(
        storeId: String?,
        sourceType: com.pos.type.SourceType,
        deliveryAddress: ClientUserAddress?,
        deliveryAddressId: String?,
        isLarge: Boolean
    ): BusinessHourInfo? {
        if (storeId == null) return null

        val options = if (isLarge) {
            Optional.present(
                SourceForStoreOptions(
                    productFilters = Optional.Present(
                        SourceForStoreProductFilters(
                            includeAny = Optional.present(
                                listOf(
                                    ProductSpecialType.LARGE_ORDER
                                )
                            )
                        )
                    )
                )
            )
        } else {
            Optional.absent()
        }
        return try {
            val input = when (sourceType) {
                com.pos.type.SourceType.PICKUP, com.pos.type.SourceType.CARRY_OUT -> {
                    DetermineBusinessHoursInput(sourceType)
                }

                com.pos.type.SourceType.DELIVERY -> {
                    if (deliveryAddressId == null) return null
                    val estimateDeliveryInput = EstimateDeliveryInput(
                        addressId = Optional.presentIfNotNull(
                            deliveryAddressId.takeIf {
                                it.containsAddressBook()
                            }
                        ),
                        addressInput = Optional.present(
                            AddressInput(
                                lineOne = deliveryAddress?.lineOne.orEmpty(),
                                city = deliveryAddress?.city.orEmpty(),
                                state = deliveryAddress?.state.orEmpty(),
                                postalCode = deliveryAddress?.postalCode.orEmpty(),
                                latitude = deliveryAddress?.latitude ?: 0.0,
                                longitude = deliveryAddress?.longitude ?: 0.0
                            )
                        ),
                        storeId = storeId
                    ).toOptional()
                    DetermineBusinessHoursInput(
                        sourceType = sourceType,
                        deliveryInfo = estimateDeliveryInput
                    )
                }

                else -> return null
            }

            with(
                withContext(Dispatchers.IO) {
                    ApolloClientHolder.posClient().query(
                        NextAvailableBusinessHours(
                            options = options,
                            storeId = storeId,
                            type = sourceType,
                            input = input
                        )
                    ).execute().data?.`public`?.sourceForStore?.nextAvailableBusinessHours
                }
            ) {
                // As in fetchBusinessHours, a missing businessHourDay returns null from the whole
                // function.
                BusinessHourInfo(
                    dayInfo = this?.businessHourDay ?: return null,
                    timeChunks = this?.timeSlots?.map { it.businessHourTimeChunk }.orEmpty()
                )

            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Searches delivery stores at the given coordinates and returns the first result's
     * publicStoreInfo. It returns null when the list is empty, absent or the request throws, so
     * the response order decides which store is chosen.
     */
    suspend fun findDeliveryStoreAt(latitude: Double, longitude: Double) = try {
        with(
            withContext(Dispatchers.IO) {
                ApolloClientHolder.customerClient().query(
                    PublicStoreInfoSearch(
                        payload = PublicStoreInfoSearchPayload(
                            coordinates = Optional.presentIfNotNull(
                                CoordinatesInput(
                                    latitude = latitude,
                                    longitude = longitude
                                )
                            ),
                            type = Optional.presentIfNotNull(SourceType.DELIVERY)
                        )
                    )
                ).execute().data?.stores?.publicStoreInfoSearch?.map { it.store.publicStoreInfo }
            }) { this?.firstOrNull() }
    } catch (e: Exception) {
        null
    }

    /**
     * The storeId parameter is sent as the input's addressId. The subtotal and the ISO-formatted
     * scheduled time are omitted when null, and the with block simply returns the fetched store
     * info.
     */
    suspend fun findFastestStore(storeId: String, orderSubtotal: Int?, scheduledAt: Date?) = try {
        with(
            withContext(Dispatchers.IO) {
                ApolloClientHolder.customerClient().query(
                    FindFastestStore(
                        input = FindFastestStoreInput(
                            addressId = storeId,
                            amount = Optional.presentIfNotNull(orderSubtotal),
                            dateTime = Optional.presentIfNotNull(scheduledAt?.epochToIso8601())
                        )
                    )
                ).execute().data?.delivery?.findFastestStore?.store?.publicStoreInfo
            }
        ) { this }
    } catch (e: Exception) {
        null
    }

    /**
     * Uses the backend client without a cache policy or a dispatcher switch. It returns
     * storeForCoordinates, or null on failure.
     */
    suspend fun findClosestStore(location: Location) = try {
        with(
            ApolloClientHolder.backendClient()
                .query(
                    ClosestStore(
                        latitude = location.latitude,
                        longitude = location.longitude
                    )
                ).execute()
        ) { data?.storeForCoordinates }
    } catch (e: Exception) {
        null
    }

    /**
     * Each criterion is optional. The term is omitted when null, and coordinates are sent only
     * when both latitude and longitude are non-null; a lone latitude, for example, sends no
     * coordinates. Failure or missing data gives an empty list.
     */
    suspend fun searchStores(
        searchKeyword: String?,
        latitude: Double?,
        longitude: Double?,
    ) = try {
        withContext(Dispatchers.IO) {
            ApolloClientHolder.customerClient().query(
                PublicStoreSearchResult(PublicStoreInfoSearchPayload(
                    term = Optional.presentIfNotNull(searchKeyword),
                    coordinates = Optional.presentIfNotNull(if (latitude != null && longitude != null) {
                        CoordinatesInput(
                            latitude = latitude,
                            longitude = longitude
                        )
                    } else {
                        null
                    })
                ))
            ).execute().data?.stores?.publicStoreInfoSearch?.map { it.store.publicStoreSearchInfo }
                .orEmpty()
        }
    } catch (e: Exception) {
        emptyList()
    }

    /**
     * Returns a Pair of store info and leaderboard explanation, and either side may be null even
     * when the request succeeds. The whole result is null when storeId is null or the request
     * throws.
     */
    suspend fun fetchStoreInfoWithVoting(storeId: String?) =
        storeId?.let {
            try {
                withContext(Dispatchers.IO) {
                    ApolloClientHolder.customerClient().query(
                        com.customer.PublicStoreInfo(
                            storeId = storeId
                        )
                    ).execute().data.let {
                        it?.stores?.publicStoreInfo?.publicStoreInfo to it?.menuItemVoting?.leaderBoardExplanation
                    }
                }
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Runs the same PublicStoreInfo query as fetchStoreInfoWithVoting but keeps only the store
     * info.
     */
    suspend fun fetchPublicStoreInfo(storeId: String?) =
        storeId?.let {
            try {
                withContext(Dispatchers.IO) {
                    ApolloClientHolder.customerClient().query(
                        com.customer.PublicStoreInfo(
                            storeId = storeId
                        )
                    ).execute()
                }.data?.stores?.publicStoreInfo?.publicStoreInfo
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Returns the same pair shape as fetchStoreInfoWithVoting, keyed by slug. A null slug or an
     * exception gives null.
     */
    suspend fun fetchStoreBySlug(storeSlug: String?) =
        storeSlug?.let {
            try {
                withContext(Dispatchers.IO) {
                    ApolloClientHolder.customerClient().query(
                        StoreForSlug(
                            slug = storeSlug
                        )
                    ).execute().data.let {
                        it?.stores?.storeForSlug?.publicStoreInfo to it?.menuItemVoting?.leaderBoardExplanation
                    }
                }
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Passes CacheFirst with a one-day duration to withCachePolicy. Failure gives null.
     */
    suspend fun fetchDefaultVotingStore() = try {
        ApolloClientHolder.customerClient().query(
            DefaultStoreForVoting()
        ).withCachePolicy(FetchPolicy.CacheFirst, 1, TimeUnit.DAYS)
            .execute()
            .data?.menuItemVoting?.getDefaultStore
    } catch (e: Exception) {
        null
    }

    /**
     * A missing winners list or an exception becomes an empty list.
     */
    suspend fun fetchVotingWinners(input: GetLeaderBoardsQueryInput) = try {
        withContext(Dispatchers.IO) {
            ApolloClientHolder.customerClient().query(GetCustomerPickVotingWinnersForStore(input))
                .execute()
                .data
                ?.menuItemVoting
                ?.getCustomerPickVotingWinnersForStore.orEmpty()
        }

    } catch (e: Exception) {
        emptyList()
    }

    /**
     * Fetches two results in one request. The leaderboard covers the current month, bounded by
     * startOfMonth and endOfMonth of the current time, and the winners cover 12 months. Each bound
     * calls Date() separately.
     */
    suspend fun fetchVotingForStore(storeId: String) = try {
        withContext(Dispatchers.IO) {
            ApolloClientHolder.customerClient().query(
                VotingForStore(
                    leaderboardInput = GetStoreLeaderBoardQueryParams(
                        storeId = storeId,
                        startDate = Date().startOfMonth().epochToIso8601(),
                        endDate = Date().endOfMonth().epochToIso8601()
                    ),
                    winnersInput = GetLeaderBoardsQueryInput(
                        storeId = storeId,
                        months = Optional.presentIfNotNull(12)
                    )
                )
            ).execute().data?.menuItemVoting
        }
    } catch (e: Exception) {
        null
    }

    /**
     * Returns the upVote payload, or null on failure or missing data. Like removeVote, it runs in
     * the caller's context.
     */
    suspend fun addVote(input: MenuItemVoteInput) = try {
        ApolloClientHolder.customerClient().mutation(
            AddLeaderboardVote(
                input = input
            )
        ).execute().data?.menuItemVoting?.upVote
    } catch (e: Exception) {
        null
    }

    /**
     * Returns the removeVote payload, or null on failure.
     */
    suspend fun removeVote(input: MenuItemVoteInput) = try {
        ApolloClientHolder.customerClient().mutation(
            RemoveLeaderboardVote(
                input = input
            )
        ).execute().data?.menuItemVoting?.removeVote
    } catch (e: Exception) {
        null
    }

    suspend fun fetchLeaderboardVoting(getStoreLeaderBoardQueryParams: GetStoreLeaderBoardQueryParams) =
        try {
            withContext(Dispatchers.IO) {
                ApolloClientHolder.customerClient().query(
                    CustomerPicksLeaderboardForStore(
                        input = getStoreLeaderBoardQueryParams
                    )
                ).execute()
            }.data?.let {
                // The labelled return just yields menuItemVoting as the let result. The chain is
                // null when data is absent.
                return@let it.menuItemVoting
            }
        } catch (e: Exception) {
            null
        }

    /**
     * Subtracts ten minutes from the expiry, takes the difference from now in minutes, truncates
     * it and clamps it at zero. With the expiry at 12:30 and now at 12:00, 30 minus 10 gives 20.
     * With now at 12:25, the negative value becomes 0.
     */
    fun getMinutesRemaining(): Int? {
        // Counts down to ten minutes before the expiry time, never below zero
        return cacheExpiry?.let {
            maxOf(TimeUnit.MILLISECONDS.toMinutes(it.time - 10 * 60 * 1000 - Date().time).toInt(), 0)
        }
    }

    /**
     * True only for 1 to 59 minutes. It is false when no expiry is set, at 0, and at 60 minutes or
     * more, so a result of 20 gives true.
     */
    fun isOpeningSoon() = getMinutesRemaining()?.let { minutesRemaining ->
        minutesRemaining in 1..59
    } ?: false

    /**
     * Treats an unset expiry as time remaining. It turns false once the clamped count reaches 0,
     * which means within ten minutes of the expiry or past it.
     */
    fun hasTimeRemaining() = getMinutesRemaining()?.let {
        it > 0
    } ?: true

    /**
     * Replaces any earlier expiry without checks. A date already in the past makes
     * getMinutesRemaining return 0 right away.
     */
    fun setCacheExpiry(cacheExpiry: Date) {
        this.cacheExpiry = cacheExpiry
    }
}
