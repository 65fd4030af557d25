/*
 * Drives the pickup geofence check-in end to end under Robolectric, against a MockWebServer
 * listening on the backend's port. A test hands a pickup order to MainActivity or GeofenceManager,
 * then imitates arrival by firing the PendingIntent the app registered for
 * GeofenceBroadcastReceiver, and runs the queued transitions job by calling its onHandleWork
 * directly. That job asks the server for the current order, and the `current` field decides what
 * the server answers, so each test sets it before arriving. Posted notifications are read back
 * from the shadow NotificationManager and checked by their titles and actions.
 */
package com.talsabex

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.job.JobScheduler
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.pos.fragment.ClientOrder
import com.pos.type.OrderFeedbackStatus
import com.pos.type.OrderFulfillmentStatus
import com.pos.type.OrderPaymentStatus
import com.pos.type.SourceType
import com.talsabex.managers.UserManager
import com.talsabex.models.events.OrderSuccessEvent
import com.talsabex.services.geofencing.GeofenceBroadcastReceiver
import com.talsabex.services.geofencing.GeofenceForegroundService
import com.talsabex.services.geofencing.GeofenceManager
import com.talsabex.services.geofencing.GeofenceTransitionsJobIntentService
import com.talsabex.ui.main.MainActivity
import java.net.InetAddress
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The pickup geofence check-in: a pickup order gets a geofence around its store; entering it goes
 * through the receiver to the transitions job, which asks a GraphQL server on this machine for the current order.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class GeofenceCheckInTest {
    /**
     * Started in startServer and shut down in stop, so each test gets a fresh server on the same
     * port.
     */
    private val server = MockWebServer()
    /**
     * The nanoTime suffix gives each test instance its own order id, so an id left in UserManager
     * by an earlier test does not equal this one.
     */
    private val orderId = "o-${System.nanoTime()}"

    /** What the server answers as the customer's most recent order. */
    @Volatile private var current: String = "null"

    /**
     * The JSON the server returns as myMostRecentOrder. With feedback = true the order is
     * DELIVERED, its feedback status right after reception is INCOMPLETE and its plan has
     * questions; with false it is PREPARING and NONE. The store coordinates 40.0, -111.0 are the
     * same ones order() uses.
     */
    private fun orderJson(id: String, feedback: Boolean) = """{"__typename":"Order","orderId":"$id","storeId":"s-1",
        "store":{"storeName":"Main Street","storePhone":"5550100","storeAddress":"1 Main St",
        "storeLocation":{"latitude":"40.0","longitude":"-111.0"}},"paymentStatus":"PAID","sourceId":"src-1",
        "sourceType":"PICKUP","createdAt":"2026-12-17T12:00:00Z","receiptId":"R-$id","feedbackStatus":"NONE","items":[],
        "source":{"arrivalDescription":null,"businessHours":null},"fulfillmentStatus":"${if (feedback) "DELIVERED" else "PREPARING"}",
        "feedbackStatusRightAfterReception":"${if (feedback) "INCOMPLETE" else "NONE"}",
        "feedbackPlanRightAfterReception":{"hasQuestions":$feedback,"crumbRewardValue":5}}"""

    /**
     * The same order as a ClientOrder, handed straight to the app; sourceType picks whether it is
     * followed (PICKUP) or not (DELIVERY), and the pickup is due an hour from now.
     */
    private fun order(sourceType: SourceType) = ClientOrder(orderId = orderId, storeId = "s-1",
        store = ClientOrder.Store(null, null, "Main Street", "5550100", "1 Main St", ClientOrder.StoreLocation("40.0", "-111.0")),
        paymentStatus = OrderPaymentStatus.PAID, captureStatus = null, sourceId = "src-1", sourceType = sourceType,
        completedAt = null, createdAt = "2026-12-17T12:00:00Z", appliedDiscounts = null, vouchers = null, loyaltySummary = null,
        receiptId = "R-$orderId", totals = null, customer = null, feedbackStatus = OrderFeedbackStatus.NONE, feedbackQuestions = null,
        items = emptyList(), charges = null, placeInLine = null, source = ClientOrder.Source(null, null),
        fulfillmentStatus = OrderFulfillmentStatus.PREPARING,
        fulfillment = ClientOrder.Fulfillment(OrderFulfillmentStatus.PREPARING, null,
            ClientOrder.Pickup(inAnHour(), "Ann", false, null), null, null),
        feedbackStatusRightAfterReception = null, feedbackPlanRightAfterReception = null, feedbackStatusAfterEating = null,
        feedbackPlanAfterEating = null, isCancellable = null, subscriptionId = null, orderSubscriptionMetadata = null,
        rewardProducts = null, upsell = null, isCatering = null)

    /**
     * The zone is set to GMT so that the literal 'Z' in the pattern is true; 3,600,000 ms is one
     * hour ahead of the clock.
     */
    private fun inAnHour() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date(System.currentTimeMillis() + 3_600_000))

    @Before
    fun startServer() {
        // JobIntentService keeps one work queue a service class for the process, on the first test's JobScheduler.
        (JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Answers by the GraphQL operationName in the request body; only CurrentOrder gets data,
        // and every other operation gets an errors response instead of a hang or a made-up answer.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // readUtf8 consumes the request buffer, so the body is read once and reused.
                val body = request.body.readUtf8()
                // `current` is read when each request arrives on the server's thread, which is why
                // it is @Volatile and why setting it just before arrival is enough.
                val answer = if (body.contains("\"operationName\":\"CurrentOrder\"")) {
                    """{"data":{"customer":{"myMostRecentOrder":$current}}}"""
                } else {
                    """{"errors":[{"message":"not served by this test"}],"data":null}"""
                }
                // The Content-Type header marks the body as JSON for the client.
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
    }

    @After
    fun stop() {
        // Frees the port, which the next test binds again.
        server.shutdown()
    }

    /**
     * A getter, so each use asks for the current test's application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** The started MainActivity, with location allowed. */
    private fun main(): MainActivity {
        // Granted before the activity is built so that permission checks made during setup already
        // pass.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The device enters the store's geofence: the registered PendingIntent fires, as a proximity alert does. */
    private fun enterTheStoresGeofence(): Intent {
        // FLAG_NO_CREATE returns only a PendingIntent the app already registered with request code
        // 0 and an equal intent, and null otherwise; the `!!` below then fails the test when no
        // geofence was added. FLAG_MUTABLE lets send fill in the extras.
        val registered = PendingIntent.getBroadcast(app, 0, Intent(app, GeofenceBroadcastReceiver::class.java),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)
        // The extras a proximity alert carries: entering = true and a location 0.0005 degrees of
        // latitude (about 55 m) north of the store.
        val event = Intent().putExtra(LocationManager.KEY_PROXIMITY_ENTERING, true)
            .putExtra(LocationManager.KEY_LOCATION_CHANGED, Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 40.0005
                longitude = -111.0
            })
        // send merges the event's extras into the registered intent before the broadcast.
        registered!!.send(app, 0, event)
        // Idling the main looper delivers the broadcast, and the receiver enqueues the transitions
        // job.
        shadowOf(Looper.getMainLooper()).idle()
        // A copy of the delivered intent, for runTheTransitionsJob to hand to onHandleWork.
        return Intent(app, GeofenceBroadcastReceiver::class.java).putExtras(event)
    }

    /** The receiver queued the transitions job; runs its work as the job scheduler would. */
    private fun runTheTransitionsJob(work: Intent) {
        // single fails when the receiver queued no job with this id, or more than one.
        val job = app.getSystemService(JobScheduler::class.java).allPendingJobs.single { it.id == 573 }
        assertEquals(GeofenceTransitionsJobIntentService::class.java.name, job.service.className)
        // onHandleWork is protected, so it is called by reflection; it runs on the test thread, so
        // the server call and any notification finish before this returns.
        val service = Robolectric.buildService(GeofenceTransitionsJobIntentService::class.java).create().get()
        GeofenceTransitionsJobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, work)
    }

    /**
     * A notification without a title maps to the string "null" through toString.
     */
    private fun notificationTitles() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .map { it.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString() }

    /**
     * A placed pickup order gets followed, and arriving at the store with that order current
     * offers check-in.
     */
    @Test
    fun aPickupOrderGetsAGeofenceAndArrivingThereOffersCheckIn() {
        // A pickup order is placed: the app follows it.
        main().orderSuccess(OrderSuccessEvent(order(SourceType.PICKUP)))

        // The order is followed: the foreground service starts for it and the order is remembered.
        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
        // Either started service may match; the geofence service must be among them and carry this
        // test's orderId.
        assertTrue(started.any { it.component?.className == GeofenceForegroundService::class.java.name &&
            it.getStringExtra("orderId") == orderId })
        // The followed order is remembered for later arrivals.
        assertEquals(orderId, UserManager.recentPickupOrderId)

        // At the store, with this order the current one and its feedback asked for, the user is asked to check in.
        current = orderJson(orderId, feedback = true)
        // Arrival, then the job that reacts to it.
        runTheTransitionsJob(enterTheStoresGeofence())
        // Exactly one notification may carry the arrival title; its actions must be check in then
        // dismiss, in that order.
        val checkIn = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getCharSequence(NotificationCompat.EXTRA_TITLE) == app.getString(R.string.about_to_get_to_location) }
        assertEquals(listOf(app.getString(R.string.check_in_now), app.getString(R.string.dismiss)), checkIn.actions.map { it.title })
    }

    @Test
    fun arrivingWhileAnotherOrderIsTheCurrentOneOnlyTellsOfAnUpdate_andOtherOrdersGetNoGeofence() {
        // The geofence is added directly here, without going through orderSuccess.
        val main = main()
        GeofenceManager(app).addOrderGeofence(main, order(SourceType.PICKUP))
        // The server reports a different order, with feedback, as the current one.
        current = orderJson("another-order", feedback = true)
        runTheTransitionsJob(enterTheStoresGeofence())
        // Only the update header is posted, and no check-in offer.
        assertEquals(listOf(app.getString(R.string.order_status_check_in_header)), notificationTitles())

        // A delivery order is not followed.
        UserManager.recentPickupOrderId = null
        // Drains services started so far, so the check below sees only those started by the
        // delivery order.
        generateSequence { shadowOf(app).nextStartedService }.toList()
        // A DELIVERY order leaves the remembered id null and starts no geofence service.
        GeofenceManager(app).addOrderGeofence(main, order(SourceType.DELIVERY))
        assertNull(UserManager.recentPickupOrderId)
        assertTrue(generateSequence { shadowOf(app).nextStartedService }.none {
            it.component?.className == GeofenceForegroundService::class.java.name })
    }

    /**
     * The service given a null intent, as after a sticky restart, must stop itself rather than
     * throw.
     */
    @Test
    fun theOrderServiceRestartedByTheSystemWithoutItsIntentStopsInsteadOfCrashing() {
        // A sticky service whose process was killed is started again by the system with a null intent.
        val service = Robolectric.buildService(GeofenceForegroundService::class.java).create().get()
        (service as Service).onStartCommand(null, Service.START_FLAG_RETRY, 1)
        // isStoppedBySelf is true only if the service called stopSelf.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
