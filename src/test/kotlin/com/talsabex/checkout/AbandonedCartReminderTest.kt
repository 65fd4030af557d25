/*
 * Checks the abandoned-cart reminder end to end under Robolectric. An Intent aimed at
 * PushNotificationManager carries the reminder's kind, title, text and order as extras, and is
 * delivered either by a direct broadcast or by firing the shadow AlarmManager's alarm. Each test
 * grants or denies POST_NOTIFICATIONS first, then idles the main looper so the receiver runs. It
 * then reads the posted notification from the shadow NotificationManager, together with the Intent
 * saved in its content PendingIntent, which DeepLinkParser.parsePush turns back into a DeepLink.
 * The second test starts earlier in the chain, at CartViewModel.setSelectedOrder, which must
 * schedule that alarm.
 */
package com.talsabex.checkout

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import app.cart2.CartViewModel
import app.media.ScheduledNotification
import com.pos.type.SourceType
import com.talsabex.AppStartTest
import com.talsabex.managers.DeepLink
import com.talsabex.managers.DeepLinkParser
import com.talsabex.models.data.ExternalClientOrder
import com.talsabex.models.data.ExternalOrderType
import com.talsabex.ui.main.MainActivity
import com.talsabex.util.PushNotificationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The abandoned-cart alarm reaches the manifest's receiver, which posts the reminder that reopens the bag. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class AbandonedCartReminderTest {
    /**
     * A getter, so every read returns the Application Robolectric created for the test now
     * running; with lazy loading on, the first read is also what creates it.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A delivery abandoned-cart order. It travels in the alarm Intent as a Parcelable and is
     * compared, unchanged or copied with PICKUP, against what parsePush returns.
     */
    private val order = ExternalClientOrder(ExternalOrderType.ABANDONED_CART, storeId = "store-7", sourceType = SourceType.DELIVERY,
        addressId = "address-3")

    /**
     * Builds the Intent the receiver is expected to handle, with every extra it reads. The third
     * test removes the kind extra from a copy to check that such an intent posts nothing.
     */
    private fun alarm() = Intent(app, PushNotificationManager::class.java)
        .putExtra("scheduledNotification", ScheduledNotification.ABANDONED_CART)
        .putExtra("abandonedCartTitle", "Your bag")
        .putExtra("abandonedCartText", "is still waiting")
        .putExtra("orderInProgress", order)

    /**
     * Everything posted through the shadowed NotificationManager so far in this test. Callers use
     * single(), so a duplicate post fails the test.
     */
    private fun posted() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun theAlarmPostsTheReminderWhoseTapOpensTheOrderInProgress() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.sendBroadcast(alarm())
        // sendBroadcast only queues delivery; idling the main looper runs the receiver before
        // anything is asserted.
        shadowOf(Looper.getMainLooper()).idle()

        val reminder = posted().single()
        // The posted title is the title extra followed by a space and a fixed suffix, so an exact
        // string comparison is needed.
        assertEquals("Your bag \ud83d\udc40", reminder.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("is still waiting", reminder.extras.getString(NotificationCompat.EXTRA_TEXT))
        // savedIntents holds the Intents the PendingIntent was built from; last() is the one a tap
        // would launch.
        val opens = shadowOf(reminder.contentIntent).savedIntents.last()
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        // MainActivity reads the tapped reminder's extras as a push: a delivery order goes back to its bag.
        assertEquals(DeepLink.Delivery(orderInProgress = order), DeepLinkParser.parsePush(opens.extras!!))
        // Swapping the order extra for a PICKUP copy shows that parsePush chooses Curbside from
        // the order's source type alone, with everything else in the extras unchanged.
        assertEquals(DeepLink.Curbside(orderInProgress = order.copy(sourceType = SourceType.PICKUP)),
            DeepLinkParser.parsePush(opens.extras!!.apply { putParcelable("orderInProgress", order.copy(sourceType = SourceType.PICKUP)) }))
    }

    /**
     * A getter, so it always wraps the AlarmManager of the current test's application.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    /** The order screen's bag records its abandoned-cart order on every add; that sets the hour's alarm, which posts the reminder for the bag. */
    @Test
    fun theBagsAbandonedCartOrderSetsTheAlarmThatPostsTheReminder() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The first call records an order with no products and the second records the full order.
        // The second must replace the first alarm, not add one.
        val bag = CartViewModel(SourceType.DELIVERY)
        bag.setSelectedOrder(order.copy(products = emptyList()))
        // Taken just before the last change. The trigger must therefore fall 3,600,000 to
        // 3,660,000 ms after it: one hour, plus a minute's slack for time spent in the call.
        val before = System.currentTimeMillis()
        bag.setSelectedOrder(order)
        // A later change replaces the earlier alarm: one alarm, an hour after the last change.
        val alarm = alarms.scheduledAlarms.single()
        assertTrue(alarm.triggerAtTime - before in 3_600_000L..3_660_000L)
        // fireAlarm sends the alarm's PendingIntent; the looper is idled so the receiver can post.
        alarms.fireAlarm(alarm)
        shadowOf(Looper.getMainLooper()).idle()

        val reminder = posted().single()
        // Set by the cart rather than passed in, the title comes from the abandoned_cart_title
        // string resource, with the same suffix added.
        assertEquals(app.getString(com.talsabex.R.string.abandoned_cart_title) + " \ud83d\udc40", reminder.extras.getString(NotificationCompat.EXTRA_TITLE))
        val opens = shadowOf(reminder.contentIntent).savedIntents.last()
        assertEquals(DeepLink.Delivery(orderInProgress = order), DeepLinkParser.parsePush(opens.extras!!))

        // Emptying the bag cancels it; an order that is no abandoned cart sets none.
        bag.setSelectedOrder(order)
        // After the direct cancel, recording an order of another type must schedule nothing, so
        // peekNextScheduledAlarm ends up null.
        PushNotificationManager.cancelAbandonedCart(app)
        bag.setSelectedOrder(order.copy(externalOrderType = ExternalOrderType.ONE_TAP_ORDER))
        assertNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun withoutTheNotificationPermissionOrWithoutItsKindNothingIsPosted() {
        // The first broadcast has every extra but no permission. The second has the permission but
        // no kind extra. Both must leave nothing posted.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.sendBroadcast(alarm())
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.sendBroadcast(alarm().apply { removeExtra("scheduledNotification") })
        shadowOf(Looper.getMainLooper()).idle()
        // Titles are compared rather than a count, so a failure shows what was posted.
        assertEquals(emptyList<String>(), posted().map { it.extras.getString(NotificationCompat.EXTRA_TITLE) })
    }
}
