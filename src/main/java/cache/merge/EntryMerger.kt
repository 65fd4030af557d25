/*
 * Builds one CacheEntry per item of an EntryBatch and collects them, under each item's d() key,
 * into the CacheResult. Timestamp, expiry and pinned come from a CacheRecord stored by an earlier
 * merge call, if there is one. After each item, a record is stored or the key is handed to
 * cache.k, so each merge shapes the next one. clear() calls cache.b().
 */
package cache.merge

import androidx.collection.s_2

internal class EntryMerger {
    /**
     * This lives across merge calls, so a record stored for one batch sets the carried values of a
     * later batch's entry with the same key.
     */
    private val cache = s_2<CacheRecord>()

    fun clear() {
        cache.b()
    }

    fun merge(
        batch: EntryBatch,
        policy: ExpiryPolicy,
    ): CacheResult {
        // The size comes from the batch's item count, since each item adds one entry.
        val entries = s_2<CacheEntry>(batch.b().size)

        batch.b().forEach { item ->
            val existing = cache.e(item.d())
            val timestamp: Long
            val deleted: Boolean
            val expires: Long
            // With no stored record, the item's own k() and g() values are used and pinned starts
            // false. With a record, its timestamp and pinned flag are kept and its expiry is
            // passed through policy.k.
            if (existing == null) {
                timestamp = item.k()
                expires = item.g()
                deleted = false
            } else {
                timestamp = existing.getTimestamp()
                deleted = existing.isPinned()
                expires = policy.k(existing.getExpiry())
            }

            entries.i(
                item.d(),
                CacheEntry(
                    key = item.d(),
                    type = item.k(),
                    content = item.f(),
                    isPinned = item.b(),
                    isDeleted = item.h(),
                    timestamp = timestamp,
                    expiry = expires,
                    pinned = deleted,
                    stale = false,
                    retryCount = item.j(),
                    updatedAt = item.c(),
                    priority = item.i(),
                    name = item.e(),
                )
            )

            // This runs after the entry is built, so an entry reflects the earlier call's record,
            // not this item. Only items whose b() is true store a new record from their own
            // values; the rest pass the key to cache.k.
            if (item.b()) {
                cache.i(
                    item.d(),
                    CacheRecord(
                        timestamp = item.k(),
                        expiry = item.g(),
                        pinned = item.b(),
                        count = item.j(),
                    )
                )
            } else {
                cache.k(item.d())
            }
        }

        return CacheResult(
            values = entries,
            batch = batch,
        )
    }

    /**
     * These are the values read back by a later merge for the same key.
     */
    private class CacheRecord(
        private val timestamp: Long,
        private val expiry: Long,
        private val pinned: Boolean,
        private val count: Int,
    ) {
        fun getTimestamp(): Long {
            return timestamp
        }

        fun getExpiry(): Long {
            return expiry
        }

        fun isPinned(): Boolean {
            return pinned
        }
    }
}
