/*
 * Derives display facts from generated store query types: which ordering modes a store offers, its
 * closing time now, a Sunday-last list of weekly hours with text for each day, and flavor lists
 * mapped into StoreFlavor items. The availability checks accept a null store and combine the
 * store's listed sources with its enable or disable flags. The hours helpers parse time strings
 * and fall back to a closed label when a time is missing. The two pick builders filter in the same
 * way but differ in how they parse dates and how they combine picks with test flavors.
 */
package com.talsabex.util.extensions

import android.content.Context
import app.store.components.StoreFlavor
import com.talsabex.R
import com.customer.ThisWeeksHometownPicks.StoresForMapSkinny as Skinny
import com.customer.fragment.MapStoreBusinessHours
import com.customer.fragment.PicksOrTestingItems
import com.customer.fragment.PublicStoreInfo
import com.customer.fragment.PublicStoreSearchInfo
import com.customer.type.DayOfWeek
import com.customer.type.SourceType
import java.util.Date

/**
 * Extension functions for store-related data
 */

/**
 * Check if carry-out option is available for a store
 */
fun PublicStoreInfo?.isCarryOutAvailable(): Boolean {
    // A null store, a null source list, or carry-out being listed while it is disabled all yield
    // false.
    return this?.let {
        it.availableSources?.contains(SourceType.CARRY_OUT) == true && !it.carryoutDisabled
    } ?: false
}

/**
 * Check if curbside pickup is available for a store
 */
fun PublicStoreInfo?.isCurbsideAvailable(): Boolean {
    return this?.let {
        it.availableSources?.contains(SourceType.PICKUP) == true && it.curbsideEnabled
    } ?: false
}

/**
 * Check if delivery option is available for a store
 */
fun PublicStoreInfo?.isDeliveryAvailable(): Boolean {
    return this?.let {
        it.availableSources?.contains(SourceType.DELIVERY) == true && !it.deliveryDisabled
    } ?: false
}

/**
 * Check if a store supports both carry-out and curbside pickup
 */
fun PublicStoreInfo?.supportsCarryOutAndCurbside(): Boolean {
    // The null receiver is passed through, so a null store gives false from both checks.
    return this.isCarryOutAvailable() && this.isCurbsideAvailable()
}

/**
 * Get the closing time for a store based on current day's business hours
 * @return Date or null if closing time cannot be determined
 */
fun PublicStoreInfo.getClosingTime(): Date? {
    val currentTime = Date()
    val currentTimestamp = currentTime.time

    // Picks the first opening whose half-open window contains now. A missing or unparseable open
    // time counts as epoch zero, while a missing close time also counts as zero, which leaves an
    // empty range that never matches.
    val todaysHours = storeHours?.mapStoreBusinessHours?.openings
        ?.firstOrNull { opening ->
            val openTime = opening?.open?.parseDateTimeOrDate()?.time ?: 0L
            val closeTime = opening?.close?.parseDateTimeOrDate()?.time ?: 0L
            currentTimestamp in openTime..<closeTime
        }

    // Returns null when no opening contains now; at the exact closing instant the window no longer
    // matches.
    return todaysHours?.close?.parseDateTimeOrDate()
}

/**
 * Convert DayOfWeek enum to a readable string
 */
fun MapStoreBusinessHours.Period.getDayName(): String {
    return when (this.dayOfWeek) {
        DayOfWeek.MON -> "Monday"
        DayOfWeek.TUE -> "Tuesday"
        DayOfWeek.WED -> "Wednesday"
        DayOfWeek.THU -> "Thursday"
        DayOfWeek.FRI -> "Friday"
        DayOfWeek.SAT -> "Saturday"
        DayOfWeek.SUN -> "Sunday"
        DayOfWeek.UNKNOWN__ -> "Unknown"
        // A missing day gives an empty string rather than the Unknown label.
        null -> ""
    }
}

/**
 * Reorders store periods to always end with Sunday
 */
fun List<MapStoreBusinessHours.Period>.moveSundayToEnd(): List<MapStoreBusinessHours.Period> {
    val mutableList = this.toMutableList()
    // Only the first Sunday found is moved; any further Sunday entries keep their places.
    val sundayPeriod = mutableList.find { it.dayOfWeek == DayOfWeek.SUN }

    if (sundayPeriod != null) {
        mutableList.remove(sundayPeriod)
        mutableList.add(sundayPeriod)
    } else {
        // When there is no Sunday, a placeholder Sunday with null times is appended so the list
        // still ends on Sunday.
        mutableList.add(
            MapStoreBusinessHours.Period(
                dayOfWeek = DayOfWeek.SUN,
                localEndTime = null,
                localStartTime = null,
                openLate = false
            )
        )
    }
    return mutableList.toList()
}

/**
 * Converts store info to search info format
 */
fun PublicStoreInfo.toSearchInfo(): PublicStoreSearchInfo {
    return PublicStoreSearchInfo(
        storeId,
        name,
        state,
        zip,
        street,
        city,
        address,
        latitude,
        longitude,
        curbsideEnabled,
        openLate,
        temporarilyClosed,
        availableSources
    )
}

/**
 * Formats the hours of a store
 */
fun MapStoreBusinessHours.Period.formatHours(context: Context): String {
    // Sunday always shows the closed label, even when it has times.
    if (this.dayOfWeek == DayOfWeek.SUN) {
        return context.getString(R.string.closed)
    }

    var startTime: String? = null
    this.localStartTime?.let {
        val parsedDate = it.parseTimeFlexible()
        parsedDate?.let {
            startTime = it.formatTimeWithZone()
        }
    }

    var endTime: String? = null
    this.localEndTime?.let {
        val parsedDate = it.parseTimeFlexible()
        parsedDate?.let {
            endTime = it.formatTimeWithZone()
        }
    }
    // If either time is absent or fails to parse, the whole day reads as closed; otherwise the
    // result has the form "start - end" in the zone-aware format.
    if (startTime == null || endTime == null) {
        return context.getString(R.string.closed)
    }
    return "$startTime - $endTime"
}

/**
 * Converts local flavor information to StoreFlavor objects
 */
fun List<PublicStoreInfo.LocalFlavor>?.toLocalFlavorItems(): List<StoreFlavor>? {
    // A null list returns null rather than an empty list; a tag image that is not a String becomes
    // null.
    return this?.map { flavor ->
        val onFlavor = flavor.onStoreLocalFlavor
        StoreFlavor(
            id = onFlavor.cookieId,
            name = onFlavor.cookie.onPublicCookieFlavor.name,
            imageUrl = onFlavor.cookie.onPublicCookieFlavor.aerialImage,
            partnerLogoUrl = onFlavor.cookie.onPublicCookieFlavor.featuredPartnerLogo,
            startDate = onFlavor.startDate,
            endDate = onFlavor.endDate,
            marketingType = onFlavor.marketingType,
            tagImage = onFlavor.tagImage as? String,
            tagName = onFlavor.tagName
        )
    }
}

/**
 * Converts picks or testing items to StoreFlavor objects
 */
fun List<PicksOrTestingItems>?.toPicksItems(isTestFlavor: Boolean = false): List<StoreFlavor>? {
    // Every item gets the same isTesting flag; image, date and tag fields that are not Strings
    // become null.
    return this?.map { item ->
        StoreFlavor(
            id = item.menuItemId,
            name = item.menuItemName,
            imageUrl = item.menuItemImage as? String,
            partnerLogoUrl = item.menuItemPartnerImage as? String,
            startDate = item.startDate as? String,
            endDate = item.endDate as? String,
            isTesting = isTestFlavor,
            marketingType = item.marketingType,
            tagImage = item.tagImage as? String,
            tagName = item.tagName
        )
    }
}

/**
 * Returns the list of all active picks including local flavors and test flavors for the store
 */
fun Skinny.activePicks(
    useDateRange: Boolean,
    isPicksSelected: Boolean,
    showTestingAndPicks: Boolean
): List<StoreFlavor> {
    // toPicksItems accepts a null list, so missing testing items flow through as null and end up
    // as an empty list.
    val testFlavors = this.testingItems
        ?.map { it.picksOrTestingItems }
        .toPicksItems(true)
        ?: emptyList()

    val picks = this.prileTia
        ?.map { it.picksOrTestingItems }
        ?.filter { item ->
            if (useDateRange) {
                Date().isInRangeInclusive(
                    item.startDate?.toDateOrNull(),
                    item.endDate?.toDateOrNull()
                )
            } else {
                item.endDate?.toDateOrNull()
                    ?.let { !it.isPastDate() }
                    ?: false
            }
        }
        ?.toPicksItems()
        ?: emptyList()

    // With both flags set, the result is picks followed by test flavors; with isPicksSelected
    // alone it is only test flavors; otherwise it is only picks.
    return when {
        isPicksSelected && showTestingAndPicks -> picks + testFlavors
        isPicksSelected -> testFlavors
        else -> picks
    }
}

/**
 * Returns the list of all active picks including local flavors and test flavors for the store
 */
fun Skinny.orderedPicks(
    useDateRange: Boolean,
    isPicksSelected: Boolean,
): List<StoreFlavor> {
    val testFlavors = testingItems
        ?.map { it.picksOrTestingItems }
        .toPicksItems(true)
        ?: emptyList()

    val picks = this.prileTia
        ?.map { it.picksOrTestingItems }
        ?.filter { item ->
            if (useDateRange) {
                // Uses the same filter as activePicks, but dates must be Strings and are parsed
                // with parseDateTimeOrDate; a date that is not a String becomes null.
                Date().isInRangeInclusive(
                    (item.startDate as? String)?.parseDateTimeOrDate(),
                    (item.endDate as? String)?.parseDateTimeOrDate()
                )
            } else {
                (item.endDate as? String)?.parseDateTimeOrDate()?.let { !it.isPastDate() } ?: false
            }
        }
        ?.toPicksItems()
        ?: emptyList()

    // isPicksSelected gives only test flavors; otherwise picks come first, followed by test
    // flavors.
    return when {
        isPicksSelected -> testFlavors
        else -> picks + testFlavors
    }
}
