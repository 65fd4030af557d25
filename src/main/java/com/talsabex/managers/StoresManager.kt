/*
 * Looks up stores and their order sources, business hours and orderable days through two GraphQL
 * clients: Service.apollo for store records and Service.pos for sources and hours. Each suspend
 * method builds one generated query, sometimes sets an HTTP cache policy through httpCache,
 * executes it, and reads one nested field from the response data. Any exception other than
 * coroutine cancellation becomes null or an empty list, so callers cannot tell a failed request
 * from a missing result. The object keeps no state of its own, and its methods may be called in
 * any order.
 */
package com.talsabex.managers

import android.location.Location
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.backend.ActiveStoresSmall
import com.backend.AllStores
import com.backend.ClosestStore
import com.backend.Store
import com.backend.StoreForCoordinates
import com.backend.StoreProximity
import com.backend.StoreSearch
import com.backend.StoreSearchOnName
import com.backend.fragment.ClientUserAddress
import com.backend.fragment.PublicStore
import com.backend.type.CoordinatesInput
import com.backend.type.StoreProximityInput
import com.backend.type.StoreProximityType
import com.talsabex.services.Service
import com.talsabex.ui.main.order.BusinessHourInfo
import com.talsabex.util.extensions.formatIsoDateInZone
import com.talsabex.util.extensions.optional
import com.talsabex.util.extensions.httpCache
import com.talsabex.util.extensions.isAddressId
import com.talsabex.extensions.isInTalsabexWeek
import com.talsabex.extensions.isoFormat
import com.pos.AllowedDaysToOrderForStoreSource
import com.pos.BusinessHoursForStoreDay
import com.pos.NextAvailableBusinessHours
import com.pos.SourceForStoreWithoutTimeChunks
import com.pos.fragment.StoreSource
import com.pos.type.AddressInput
import com.pos.type.DetermineBusinessHoursInput
import com.pos.type.EstimateDeliveryInput
import com.pos.type.SourceType
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

/**
 * Stateless singleton; its methods read only their arguments, the Service clients and, for search,
 * RemoteConfigManager.
 */
object StoresManager {

    /**
     * Finds the store for an address and proximity type, passing addressId through the optional
     * extension and asking for NetworkFirst, so fresh data is preferred over the HTTP cache.
     */
    suspend fun store(addressId: String?, type: StoreProximityType): PublicStore? {
        return try {
            val query = Service.apollo.query(
                StoreProximity(
                    input = StoreProximityInput(
                        type = type, addressId = addressId.optional
                    )
                )
            ).httpCache(HttpFetchPolicy.NetworkFirst)
            val response = query.execute()
            response.data?.storeProximity?.publicStore
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; without it the generic catch below
            // would swallow the cancellation and report it as a plain null result.
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Always asks for a DELIVERY store, whatever the caller intends; returns null on any failure
     * or when the response has no storeForCoordinates.
     */
    suspend fun deliveryStoreForAddress(latitude: Double, longitude: Double): PublicStore? {
        try {
            val query = Service.apollo.query(
                StoreForCoordinates(
                    latitude = latitude,
                    longitude = longitude,
                    type = StoreProximityType.DELIVERY
                )
            ).httpCache(HttpFetchPolicy.NetworkFirst)
            val response = query.execute()
            return response.data?.storeForCoordinates?.publicStore
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
    }

    suspend fun store(storeId: String?): PublicStore? {
        // A null id returns at once without a request.
        if (storeId == null)
            return null
        return try {
            val query = Service.apollo.query(
                Store(
                    storeId = storeId,
                )
            )
                .httpCache(HttpFetchPolicy.CacheFirst, 4, TimeUnit.HOURS)
            val response = query.execute()
            response.data?.store?.publicStore
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    suspend fun sourceForStore(storeId: String?, sourceType: SourceType, pickupDate: Date?): StoreSource? {
        if (storeId == null)
            return null
        try {
            // This query goes to the POS client and sets no httpCache policy.
            val query = Service.pos.query(
                SourceForStoreWithoutTimeChunks(
                    storeId = storeId,
                    type = sourceType,
                    pickupDate = Optional.present(pickupDate?.isoFormat())
                )
            )
            val response = query.execute()

            return response.data?.`public`?.sourceForStore?.storeSource
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Builds DetermineBusinessHoursInput from the source type and returns the next open business
     * day with its time chunks, or null.
     */
    suspend fun fetchNextAvailableBusinessHoursForStoreSource(
        storeId: String?,
        sourceType: SourceType,
        address: ClientUserAddress?,
        addressId: String?,
    ): BusinessHourInfo? {
        if (storeId == null)
            return null
        try {
            // Only DELIVERY, PICKUP and CARRY_OUT are supported; any other source type returns
            // null before a request is made.
            val input = when (sourceType) {
                SourceType.DELIVERY,
                SourceType.PICKUP,
                SourceType.CARRY_OUT -> {
                    if (sourceType == SourceType.DELIVERY) {
                        // Delivery needs an addressId; PICKUP and CARRY_OUT send the input with
                        // the source type alone.
                        if (addressId == null)
                            return null
                        // When address is null, the address input is still sent, with empty
                        // strings and 0.0 coordinates. The addressId is included only when
                        // isAddressId() accepts it; otherwise the field is left out and only the
                        // address fields describe the location.
                        val estimateDeliveryInput = EstimateDeliveryInput(
                            addressInput = Optional.present(
                                AddressInput(
                                    lineOne = address?.lineOne ?: "",
                                    city = address?.city ?: "",
                                    state = address?.state ?: "",
                                    postalCode = address?.postalCode ?: "",
                                    latitude = address?.latitude ?: 0.0,
                                    longitude = address?.longitude ?: 0.0,
                                )
                            ),
                            addressId = Optional.presentIfNotNull(if (addressId.isAddressId()) addressId else null),
                            storeId = storeId
                        ).optional
                        DetermineBusinessHoursInput(
                            sourceType,
                            estimateDeliveryInput
                        )
                    } else
                        DetermineBusinessHoursInput(
                            sourceType
                        )
                }
                else -> {
                    return null
                }
            }
            val query = Service.pos.query(
                NextAvailableBusinessHours(
                    storeId = storeId,
                    type = sourceType,
                    input = input
                )
            ).httpCache(HttpFetchPolicy.NetworkFirst).execute()
            // Both values come from the same nextAvailableBusinessHours object. A missing day
            // gives null; missing slots give an empty list. For example, a day with null timeSlots
            // yields BusinessHourInfo(day, []).
            val availableBusinessDay = query.data?.`public`?.sourceForStore?.nextAvailableBusinessHours?.businessHourDay
            val timeSlots = query.data?.`public`?.sourceForStore?.nextAvailableBusinessHours?.timeSlots

            val timeRanges = timeSlots?.map { it.businessHourTimeChunk }?: listOf()

            return if (availableBusinessDay != null)
                BusinessHourInfo(availableBusinessDay, timeRanges)
            else
                null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Same flow as fetchNextAvailableBusinessHoursForStoreSource, but it asks for the hours of one
     * given day. The day string is computed before the try block, so an exception from formatting
     * reaches the caller instead of becoming null.
     */
    suspend fun fetchBusinessHoursForStoreSourceDay(
        storeId: String?,
        sourceType: SourceType,
        date: Date,
        timeZone: TimeZone? = null,
        addressId: String?,
        address: ClientUserAddress?
    ): BusinessHourInfo? {
        if (storeId == null)
            return null
        // Dates that fail isInTalsabexWeek are moved forward by one day (24 hours on the instant)
        // before formatting. A null timeZone is passed through to dateNoHoursString unchanged.
        val talsabexDayString = if (date.isInTalsabexWeek())
                date.formatIsoDateInZone(timeZone)
            else
                Date.from(date.toInstant().plus(1,ChronoUnit.DAYS)).formatIsoDateInZone(timeZone)
        try {
            // Mirrors the input built in fetchNextAvailableBusinessHoursForStoreSource; the rules
            // for delivery and the address defaults are identical.
            val input = when (sourceType) {
                SourceType.DELIVERY,
                SourceType.PICKUP,
                SourceType.CARRY_OUT -> {
                    if (sourceType == SourceType.DELIVERY) {
                        if (addressId == null)
                            return null
                        val estimateDeliveryInput = EstimateDeliveryInput(
                            addressInput = Optional.present(
                                AddressInput(
                                    lineOne = address?.lineOne ?: "",
                                    city = address?.city ?: "",
                                    state = address?.state ?: "",
                                    postalCode = address?.postalCode ?: "",
                                    latitude = address?.latitude ?: 0.0,
                                    longitude = address?.longitude ?: 0.0,
                                )
                            ),
                            addressId = Optional.presentIfNotNull(if (addressId.isAddressId()) addressId else null),
                            storeId = storeId
                        ).optional
                        DetermineBusinessHoursInput(
                            sourceType,
                            estimateDeliveryInput
                        )
                    } else
                        DetermineBusinessHoursInput(
                            sourceType
                        )
                }
                else -> {
                    return null
                }
            }
            val query = Service.pos.query(
                BusinessHoursForStoreDay(
                    storeId = storeId,
                    type = sourceType,
                    day = talsabexDayString,
                    input = input
                )
            ).httpCache(HttpFetchPolicy.NetworkFirst).execute()
            // A null businessHoursForDay gives a null result even if the request succeeded.
            val availableBusinessDay = query.data?.`public`?.sourceForStore?.businessHoursForDay?.businessHourDay
            val timeSlots = query.data?.`public`?.sourceForStore?.businessHoursForDay?.timeSlots

            val timeRanges = timeSlots?.map { it.businessHourTimeChunk }?: listOf()

            return if (availableBusinessDay != null)
                BusinessHourInfo(availableBusinessDay, timeRanges)
            else
                null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Returns the server's allowedDaysToOrder strings. The result is null for a null storeId, for
     * an unsupported source type, on failure, or when the data is missing; an empty list appears
     * only if the server sends one.
     */
    suspend fun fetchAvailableDaysToOrderStoreSource(
        storeId: String?,
        sourceType: SourceType,
    ): List<String?>? {
        if (storeId == null)
            return null

        return try {
            when (sourceType) {
                SourceType.DELIVERY,
                SourceType.PICKUP,
                SourceType.CARRY_OUT -> {
                    val response = Service.pos.query(
                        AllowedDaysToOrderForStoreSource(
                            storeId = storeId,
                            type = sourceType
                        )
                    ).httpCache(HttpFetchPolicy.NetworkFirst).execute()
                    response.data?.`public`?.sourceForStore?.allowedDaysToOrder
                }
                else -> {
                    null
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Asks httpCache for CacheFirst with a one-day argument. List entries may be null, and a
     * failure or missing data yields an empty list.
     */
    suspend fun allStores(): List<PublicStore?> {
        try {
            val query = Service.apollo.query(
                AllStores()
            ).httpCache(HttpFetchPolicy.CacheFirst, 1, TimeUnit.DAYS)
            val response = query.execute()

            return response.data?.allActiveStores?.map { it?.publicStore } ?: listOf()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return listOf()
        }
    }

    /**
     * Sets no httpCache policy, so the client's default applies. It returns the generated entries
     * as they are, not PublicStore fragments.
     */
    suspend fun allStoresSmall(): List<ActiveStoresSmall.AllActiveStore?> {
        try {
            val response = Service.apollo.query(
                ActiveStoresSmall()
            ).execute()

            return response.data?.allActiveStores ?: listOf()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return listOf()
        }
    }

    /**
     * Returns the generated storeForCoordinates type directly. Unlike deliveryStoreForAddress, it
     * passes no proximity type and sets no cache policy.
     */
    suspend fun closestStore(location: Location): ClosestStore.StoreForCoordinates? {
        try {
            val query = Service.apollo.query(ClosestStore(
                location.latitude, location.longitude
            ))
            val response = query.execute()

            return response.data?.storeForCoordinates
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Searches active stores by text, either by name alone or with coordinates. Both paths ask
     * httpCache for CacheFirst with a one-day argument, and any failure yields an empty list.
     */
    suspend fun storeSearch(query: String, latitude: Double?, longitude: Double?): List<PublicStore?> {
        return try {
            // A null latitude always selects the name search. A null longitude selects it only
            // when remote config allows name-only queries. Example: latitude 40.0, longitude null
            // and the flag true give StoreSearchOnName.
            if (latitude == null || (longitude == null && RemoteConfigManager.getAllowNameOnlyStoreSearchQuery())) {
                val nameQuery = Service.apollo.query(
                    StoreSearchOnName(
                        query = query
                    )
                ).httpCache(HttpFetchPolicy.CacheFirst, 1, TimeUnit.DAYS)
                val response = nameQuery.execute()
                response.data?.allActiveStoreSearch?.map { it?.publicStore } ?: listOf()
            } else {
                // The coordinates are sent as strings, not doubles, and are wrapped with
                // presentIfNotNull.
                val coord = CoordinatesInput(
                    latitude = Optional.presentIfNotNull(latitude.toString()),
                    longitude = Optional.presentIfNotNull(longitude.toString())
                )
                val searchQuery = Service.apollo.query(
                    StoreSearch(
                        query = query,
                        coordinates = Optional.presentIfNotNull(coord)
                    )
                ).httpCache(HttpFetchPolicy.CacheFirst, 1, TimeUnit.DAYS)
                val response = searchQuery.execute()
                // The coordinate path reads allActiveStoreSearchV2, while the name path reads
                // allActiveStoreSearch; each maps its entries to publicStore, and nulls are kept.
                response.data?.allActiveStoreSearchV2?.map { it?.publicStore } ?: listOf()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            listOf()
        }
    }
}
