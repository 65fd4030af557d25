/*
 * Keeps a persisted list of stores, exposes it as observable data, and wraps GraphQL queries for
 * store lists, search, per-store sources, product modifiers and option overrides. A successful
 * store-list fetch overwrites the persisted list, and its write callback pushes the new list into
 * the LiveData. Lookups by id read the persisted list and go to the network only when it is empty.
 * Every query catches exceptions and returns null or an empty list, so callers cannot tell a
 * failure from an empty result.
 */
package com.talsabex.managers

import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.backend.AllStores
import com.backend.StoreSearch
import com.backend.fragment.PublicStore
import com.chibatching.kotpref.KotprefModel
import com.talsabex.services.Service
import com.talsabex.util.extensions.ObservablePref
import com.talsabex.util.extensions.toModifierList
import com.talsabex.util.extensions.httpCache
import com.talsabex.extensions.isoFormat
import com.google.gson.reflect.TypeToken
import com.pos.FetchModifiersBySource
import com.pos.SourceForStoreWithoutTimeChunks
import com.pos.StoresWithOptionOverrides
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.StoreSource
import com.pos.type.SourceType
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object StoreManager : KotprefModel() {
    // Persisted store list; every write is mirrored into [stores]
    private var cachedStores: List<PublicStore> by ObservablePref(
        object : TypeToken<List<PublicStore>>() {}.type,
        emptyList<PublicStore>(),
        null,
        commitAllPropertiesByDefault
    ) {
        stores.value = it
    }

    /**
     * Seeded from the persisted value, so observers see the last saved list before any fetch runs.
     */
    val stores = MutableLiveData<List<PublicStore>>().apply { value = cachedStores }

    fun cachedStore(storeId: String?) =
        cachedStores.find { it.storeId == storeId }

    /**
     * Fetches the store source for the given source type and optional pickup date, or null on failure
     */
    suspend fun sourceForStore(
        storeId: String?,
        sourceType: SourceType,
        pickupDate: Date?
    ): StoreSource? =
        storeId?.let { id ->
            try {
                // A null pickup date is sent as Optional.present(null), an explicit null, rather
                // than Optional.Absent.
                Service.pos.query(
                    SourceForStoreWithoutTimeChunks(
                        Optional.Absent,
                        id,
                        sourceType,
                        Optional.present(pickupDate?.isoFormat())
                    )
                ).execute().data?.public?.sourceForStore?.storeSource
            } catch (e: Exception) {
                null
            }
        }

    suspend fun fetchProductModifiers(
        sourceId: String?,
        productId: String?
    ): List<TalsabexModifier>? =
        if (sourceId != null && productId != null)
            /**
             * Yields null when either id is null, when the query throws, or when any link in the
             * response chain is null.
             */
            try {
                Service.pos.query(
                    FetchModifiersBySource(sourceId, productId)
                ).execute().data?.public?.sourceProduct?.product?.talsabexProduct?.toModifierList()
            } catch (e: Exception) {
                null
            } else null

    private suspend fun fetchStores(cached: Boolean): List<PublicStore> {
        // With cached true and a non-empty list, no request is made.
        if (cached && cachedStores.isNotEmpty()) return cachedStores
        // The return value is ignored. On failure the persisted list keeps its previous contents,
        // possibly empty, so this method never returns null.
        fetchStores()
        return cachedStores
    }

    suspend fun fetchStores(): List<PublicStore>? {
        try {
            val response = Service.apollo
                .query(AllStores())
                .httpCache(
                    HttpFetchPolicy.CacheFirst,
                    4,
                    TimeUnit.DAYS)
                .execute()
            // If data or allActiveStores is null, this returns without touching the persisted
            // list. An empty server list does overwrite it.
            val fetched = response.data?.allActiveStores?.map { it.publicStore } ?: return null
            cachedStores = fetched
            return fetched
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * A null storeId matches only a store whose storeId is also null.
     */
    suspend fun fetchStoreById(storeId: String?): PublicStore? =
        fetchStores(true).find { it.storeId == storeId }

    suspend fun queryStores(query: String): List<PublicStore> {
        val response = try {
            Service.apollo
                .query(StoreSearch(query))
                .httpCache(HttpFetchPolicy.CacheFirst)
                .execute()
        } catch (e: Exception) {
            null
        }

        // A thrown query, null data and no matches all give an empty list.
        return response?.data?.allActiveStoreSearchV2?.map { it.publicStore } ?: emptyList()
    }

    suspend fun fetchStoresWithActiveMysteryCookies(): List<StoresWithOptionOverrides.Store> {
        val response = try {
            Service.pos
                .query(
                    StoresWithOptionOverrides(
                        TimeZone.getDefault().id
                    )
                )
                .httpCache(HttpFetchPolicy.CacheFirst)
                .execute()
        } catch (e: Exception) {
            null
        }

        return response?.data?.public?.storesWithOptionOverrides?.stores ?: emptyList()
    }
}
