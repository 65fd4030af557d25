/*
 * Turns subscription schedules, events and cart selections into display strings and GraphQL input
 * objects for order subscriptions. Every schedule formatter branches the same way: a non-null
 * weekOfMonth picks a monthly string resource, otherwise a weekly one. Each fills that resource
 * with a day name and the one-hour window built by formatRange. Event helpers pick the next active
 * or paused event from a list, and getOrderTotals reads totals through nextScheduledEvent. The
 * input builders copy product, modifier and option ids into OrderItemInput and ScheduleInput,
 * fixing every quantity at 1, while the plain functions at the end only forward to the extensions.
 */
package com.talsabex.util

import android.content.Context
import com.apollographql.apollo3.api.Optional
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.compose.product_line_item.ProductLineItem
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.ui.main.order.cart.SubscriptionCart
import com.talsabex.util.extensions.plusMinutes
import com.talsabex.util.extensions.formatRelativeWeekday
import com.talsabex.util.extensions.formatTimeWithZone
import com.talsabex.extensions.parseISO
import com.talsabex.util.extensions.parseTimeFlexible
import com.pos.fragment.CustomerOrderSubscription
import com.pos.fragment.OrderSubscriptionEvent
import com.pos.fragment.OrderTotalFragment
import com.pos.fragment.SubscriptionSchedule
import com.pos.type.DayOfWeek
import com.pos.type.OrderFulfillmentStatus
import com.pos.type.OrderItemInput
import com.pos.type.OrderItemModifierInput
import com.pos.type.OrderItemModifierOptionInput
import com.pos.type.OrderSubscriptionEventState
import com.pos.type.ScheduleInput
import com.pos.type.SourceType
import java.util.Date
import java.util.TimeZone

object OrderSubscriptionUtil {

    /**
     * Read once when the object is first used; the DayOfWeek formatters resolve strings through
     * it, while the schedule formatters use the Context passed to them.
     */
    val context = TalsabexApp.context

    /**
     * Only 1 through 4 map to an ordinal; null, 5 or any other value yields null.
     */
    fun getFormattedWeekOfMonth(weekOfMonth: Int?) = when (weekOfMonth) {
        1 -> "1st"
        2 -> "2nd"
        3 -> "3rd"
        4 -> "4th"
        else -> null
    }

    /**
     * Short day names come from resources; any enum value outside MON–SUN gives an empty string.
     */
    fun DayOfWeek.formattedString() = when (this) {
        DayOfWeek.MON -> context.getString(R.string.mon)
        DayOfWeek.TUE -> context.getString(R.string.tues)
        DayOfWeek.WED -> context.getString(R.string.wed)
        DayOfWeek.THU -> context.getString(R.string.thurs)
        DayOfWeek.FRI -> context.getString(R.string.fri)
        DayOfWeek.SAT -> context.getString(R.string.sat)
        DayOfWeek.SUN -> context.getString(R.string.sun)
        else -> ""
    }

    /**
     * Same mapping as formattedString but with the full day-name resources.
     */
    fun DayOfWeek.formattedFullDayString() = when (this) {
        DayOfWeek.MON -> context.getString(R.string.monday)
        DayOfWeek.TUE -> context.getString(R.string.tuesday)
        DayOfWeek.WED -> context.getString(R.string.wednesday)
        DayOfWeek.THU -> context.getString(R.string.thursday)
        DayOfWeek.FRI -> context.getString(R.string.friday)
        DayOfWeek.SAT -> context.getString(R.string.saturday)
        DayOfWeek.SUN -> context.getString(R.string.sunday)
        else -> ""
    }

    /**
     * A null event, or a source type other than DELIVERY or CARRY_OUT (null included), gives an
     * empty string; the labels are fixed English text, not resources.
     */
    fun OrderSubscriptionEvent?.formatNextOrderDescription(
        sourceType: SourceType?,
        timeZoneId: String?,
    ) = if (this != null) {
        when (sourceType) {
            SourceType.DELIVERY -> "Next Delivery: ${friendlyDayTimeFormat(timeZoneId)}"
            SourceType.CARRY_OUT -> "Next Pickup: ${friendlyDayTimeFormat(timeZoneId)}"
            else -> ""
        }
    } else ""

    fun OrderSubscriptionEvent?.friendlyDayTimeFormat(timeZoneId: String?) = if (this != null) {
        // An eventDate that parseISO cannot turn into a Date produces an empty string rather than
        // a partial label.
        eventDate.parseISO()?.friendlyDayTimeFormat(timeZoneId) ?: ""
    } else ""

    /**
     * Joins the uppercased output of formatRelativeWeekday(true) with " @ " and the hour-long
     * window from formatRange; a null date gives "".
     */
    fun Date?.friendlyDayTimeFormat(timeZoneId: String?) = if (this != null) {
        "${formatRelativeWeekday(true).uppercase()} @ ${formatRange(this, timeZoneId)}"
    } else ""

    /**
     * Formats the schedule's day and time window, adding the week of the month
     * for monthly schedules.
     */
    fun SubscriptionSchedule.formattedString(context: Context) = if (weekOfMonth != null) {
        // The monthly resource takes the ordinal week, the short day name and the time range; for
        // example, weekOfMonth 2 on TUE passes "2nd" and the tues resource. If time cannot be
        // parsed, formatRange returns null and the range slot becomes "".
        context.getString(
            R.string.subscription_schedule_monthly4_value,
            getFormattedWeekOfMonth(weekOfMonth),
            dayOfWeek.formattedString(),
            formatRange(time.parseTimeFlexible(timezone), timezone) ?: "",
        )
    } else {
        context.getString(
            R.string.subscription_schedule_weekly4_value,
            dayOfWeek.formattedString(),
            formatRange(time.parseTimeFlexible(timezone), timezone) ?: "",
        )
    }

    /**
     * Same arguments and branching as formattedString, only with the bold variants of the two
     * resources.
     */
    fun SubscriptionSchedule.formattedStringBold(context: Context) = if (weekOfMonth != null) {
        context.getString(
            R.string.subscription_schedule_monthly4_bold_value,
            getFormattedWeekOfMonth(weekOfMonth),
            dayOfWeek.formattedString(),
            formatRange(time.parseTimeFlexible(timezone), timezone) ?: "",
        )
    } else {
        context.getString(
            R.string.subscription_schedule_weekly4_bold_value,
            dayOfWeek.formattedString(),
            formatRange(time.parseTimeFlexible(timezone), timezone) ?: "",
        )
    }

    /**
     * Like [formattedString], but also includes the frequency and the fulfillment type.
     */
    fun SubscriptionSchedule.formattedStringAlternate(
        context: Context,
        sourceType: SourceType?,
    ): String {
        // The frequency text and the monthly/weekly branch below use the same weekOfMonth test, so
        // a monthly schedule always gets the month frequency text.
        val frequency = if (weekOfMonth != null)
            context.getString(R.string.subscription_frequency_month)
        else
            context.getString(R.string.subscription_frequency_week)

        // Anything other than DELIVERY, null included, is labelled as store pickup.
        val fulfillmentType = if (sourceType == SourceType.DELIVERY)
            context.getString(R.string.delivery)
        else
            context.getString(R.string.store_pickup)

        return if (weekOfMonth != null) {
            context.getString(
                R.string.subscription_schedule_monthly2_value,
                frequency,
                fulfillmentType,
                getFormattedWeekOfMonth(weekOfMonth),
                dayOfWeek.formattedString(),
                formatRange(time.parseTimeFlexible(timezone), timezone) ?: "",
            )
        } else {
            context.getString(
                R.string.subscription_schedule_weekly2_value,
                frequency,
                fulfillmentType,
                dayOfWeek.formattedString(),
                formatRange(time.parseTimeFlexible(timezone), timezone) ?: "",
            )
        }
    }

    /**
     * Formats the schedule with the full day name and without the fulfillment type.
     */
    fun SubscriptionSchedule.formattedStringNoOrderType(context: Context): String {
        // Uses full day names from formattedFullDayString with the third resource pair.
        return if (weekOfMonth != null) {
            context.getString(
                R.string.subscription_schedule_monthly3_value,
                getFormattedWeekOfMonth(weekOfMonth),
                dayOfWeek.formattedFullDayString(),
                formatRange(time.parseTimeFlexible(timezone), timezone) ?: "",
            )
        } else {
            context.getString(
                R.string.subscription_schedule_weekly3_value,
                dayOfWeek.formattedFullDayString(),
                formatRange(time.parseTimeFlexible(timezone), timezone) ?: "",
            )
        }
    }

    /**
     * Null prices count as 0, so prices [500, null, 250] give 750; a null or empty list also gives
     * 0.
     */
    fun List<ProductLineItem>?.subtotal() =
        this?.map { it.price }?.takeIf { it.isNotEmpty() }?.sumOf { it ?: 0 } ?: 0

    /**
     * Skips paused events and events whose order is already delivered; an event with no order
     * passes, because a null status is not DELIVERED. Returns null when the list is null or
     * nothing qualifies, and relies on list order to mean "next".
     */
    fun List<CustomerOrderSubscription.UpcomingOrderEvent>?.nextScheduledEvent() = this?.firstOrNull {
        it.orderSubscriptionEvent.state != OrderSubscriptionEventState.PAUSED
                && it.orderSubscriptionEvent.order?.fulfillmentStatus != OrderFulfillmentStatus.DELIVERED
    }

    /**
     * Works on scheduled rather than upcoming events and returns the first paused one, or null.
     */
    fun List<CustomerOrderSubscription.ScheduledOrderEvent>?.nextPausedEvent() = this?.firstOrNull {
        it.orderSubscriptionEvent.state == OrderSubscriptionEventState.PAUSED
    }

    /**
     * A schedule counts as monthly exactly when weekOfMonth is set, the same test the formatters
     * above use.
     */
    fun SubscriptionSchedule?.isMonthlySubscription() =
        this != null && weekOfMonth != null

    /**
     * Falls back to the store source's timezone when the schedule has none.
     */
    fun SubscriptionSchedule.input() = ScheduleInput(
        dayOfWeek = dayOfWeek,
        weekOfMonth = Optional.presentIfNotNull(weekOfMonth),
        time = time,
        timezone = timezone.ifEmpty { SubscriptionCart.storeSource?.businessHours?.timezone } ?: "",
    )

    /**
     * A missing product id becomes "", quantity is fixed at 1 and every option is sent with 1 as
     * its second argument. When the product or its modifier list is null the modifiers field is
     * Absent rather than an empty list.
     */
    fun CustomerOrderSubscription.Item.toInput() = OrderItemInput(
        product?.talsabexProduct?.productId ?: "",
        quantity = 1,
        modifiers = Optional.presentIfNotNull(product?.talsabexProduct?.modifiers?.map {
            OrderItemModifierInput(
                modifierId = it.talsabexModifier.modifierId,
                options = it.talsabexModifier.options.map {
                    OrderItemModifierOptionInput(it.talsabexOption.optionId, Optional.presentIfNotNull(1))
                }
            )
        })
    )

    /**
     * Wraps all selected options in one modifier; null ids become "", and an empty selection still
     * sends one modifier with no options.
     */
    fun List<SelectedOption>.toOrderItemInput(
        productId: String?,
        modifierId: String?,
    ) = OrderItemInput(
        productId ?: "",
        quantity = 1,
        modifiers = Optional.presentIfNotNull(listOf(
            OrderItemModifierInput(
                modifierId = modifierId ?: "",
                options = this.map {
                    OrderItemModifierOptionInput(it.option.optionId, Optional.presentIfNotNull(1))
                }
            )
        ))
    )

    /**
     * Prefers the totals of the next scheduled event's order; falls back to the subscription's own
     * totals when there is no such event, order or totals.
     */
    fun CustomerOrderSubscription.getOrderTotals(): OrderTotalFragment? {
        return upcomingOrderEvents?.nextScheduledEvent()?.orderSubscriptionEvent?.order?.totals?.orderTotalFragment
            ?: orderTotals?.orderTotalFragment
    }

    /**
     * The end is always start plus 60 minutes, so a 17:00 start gives a 17:00 to 18:00 window;
     * only the end call passes true to formatTimeWithZone. A null start returns null, which the
     * schedule formatters turn into "".
     */
    fun formatRange(startTime: Date?, timeZone: TimeZone?): String? {
        return if (startTime == null)
            null
        else
            startTime.formatTimeWithZone(false, timeZone) +
                    " - " + startTime.plusMinutes(60).formatTimeWithZone(true, timeZone)
    }

    /**
     * A null id uses the device default zone; a non-null id goes through TimeZone.getTimeZone,
     * which falls back to GMT for an unknown id.
     */
    fun formatRange(startTime: Date?, timeZoneId: String?): String? =
        formatRange(startTime, timeZoneId?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault())

    // The same helpers called with the receiver as the first argument (the form the subscription screens use).
    @JvmName("formatNextOrderDescriptionOf") fun formatNextOrderDescription(event: OrderSubscriptionEvent?, sourceType: SourceType?, timeZoneId: String?) =
        event.formatNextOrderDescription(sourceType, timeZoneId)
    /**
     * The JvmName annotations are required because an extension compiles to a static method taking
     * the receiver first, which would clash on the JVM with these same-named functions.
     */
    @JvmName("friendlyDayTimeFormatOf") fun friendlyDayTimeFormat(event: OrderSubscriptionEvent?, timeZoneId: String?) = event.friendlyDayTimeFormat(timeZoneId)
    @JvmName("friendlyDayTimeFormatOfDate") fun friendlyDayTimeFormat(date: Date?, timeZoneId: String?) = date.friendlyDayTimeFormat(timeZoneId)
    @JvmName("formattedStringOf") fun formattedString(schedule: SubscriptionSchedule, context: Context) = schedule.formattedString(context)
    @JvmName("formattedStringAlternateOf") fun formattedStringAlternate(schedule: SubscriptionSchedule, context: Context, sourceType: SourceType?) =
        schedule.formattedStringAlternate(context, sourceType)
    @JvmName("formattedStringNoOrderTypeOf") fun formattedStringNoOrderType(schedule: SubscriptionSchedule, context: Context) = schedule.formattedStringNoOrderType(context)
    @JvmName("nextScheduledEventOf") fun nextScheduledEvent(events: List<CustomerOrderSubscription.UpcomingOrderEvent>?) = events.nextScheduledEvent()
    @JvmName("nextPausedEventOf") fun nextPausedEvent(events: List<CustomerOrderSubscription.ScheduledOrderEvent>?) = events.nextPausedEvent()
    @JvmName("isMonthlySubscriptionOf") fun isMonthlySubscription(schedule: SubscriptionSchedule?) = schedule.isMonthlySubscription()
    @JvmName("toInputOf") fun toInput(item: CustomerOrderSubscription.Item) = item.toInput()
    @JvmName("toOrderItemInputOf") fun toOrderItemInput(options: List<SelectedOption>, productId: String?, modifierId: String?) =
        options.toOrderItemInput(productId, modifierId)
    @JvmName("getOrderTotalsOf") fun getOrderTotals(subscription: CustomerOrderSubscription) = subscription.getOrderTotals()
}
