package com.talsabex

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talsabex.managers.UserManager
import com.talsabex.ui.main.MainActivity
import java.net.InetAddress
import java.net.URI
import java.time.Duration
import java.util.Collections
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runners.model.Statement
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The order tab's where and when (part A): order type and pickup store, against a GraphQL server on this machine. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class OrderTabTest {
    private val compose = createEmptyComposeRule()

    /** As in SignInAndSessionTest: Compose's main dispatcher is moved to this test's Choreographer. */
    @get:Rule val composeOnThisTestsChoreographer: RuleChain = RuleChain.outerRule { base, _ -> object : Statement() {
        override fun evaluate() {
            val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
            field("choreographer").set(main, Choreographer.getInstance())
            field("scheduledFrameDispatch").setBoolean(main, false)
            field("scheduledTrampolineDispatch").setBoolean(main, false)
            main.dispatch(EmptyCoroutineContext, Runnable {})
            base.evaluate()
        }
    } }.around(compose)
    private val server = MockWebServer()
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val wichita = """{"__typename":"PublicStoreInfo","storeId":"s-1","name":"Wichita","email":null,"phone":"3165550100",
        "state":"KS","zip":"67202","street":"1 Main St","city":"Wichita","closures":null,"googleReviewLink":null,"yelpPage":null,
        "address":"1 Main St, Wichita, KS","latitude":"37.6872","longitude":"-97.3301","currency":"USD","curbsideEnabled":true,
        "deliveryDisabled":false,"carryoutDisabled":false,"slug":"wichita","storeHours":null,"timezone":"America/Chicago",
        "stripeRegion":null,"currentTestingItems":null,"prileTia":null,"openLate":false,"temporarilyClosed":false,
        "availableSources":["PICKUP","CARRY_OUT"],"cateringMaximumVolumePerDay":null}"""

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8().also { bodies += it }
                val answer = when {
                    body.has("PublicStoreSearchResult") ->
                        """{"data":{"stores":{"publicStoreInfoSearch":[{"store":$wichita}]}}}"""
                    body.has("PublicStoreInfo") && body.contains("\"storeId\":\"s-1\"") ->
                        """{"data":{"menuItemVoting":null,"stores":{"publicStoreInfo":$wichita}}}"""
                    body.has("TestStoresAndItems") ->
                        """{"data":{"stores":{"storesAndItemsForMap":[{"store":$wichita,"testingItems":[],"timedSpecialItems":[]}]}}}"""
                    else -> """{"errors":[{"message":"not served by this test"}],"data":null}"""
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
    }

    @After
    fun stop() {
        server.shutdown()
    }

    private fun String.has(operation: String) = contains("\"operationName\":\"$operation\"")
    private fun sent(operation: String) = synchronized(bodies) { bodies.filter { it.has(operation) } }

    /** Runs the main looper, its clock moving on (the search waits out a debounce), until done or 20 s have passed. */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** The device allows location and knows where it is (near Wichita). */
    private fun deviceAt(latitude: Double, longitude: Double): Application {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
        return app
    }

    @Test
    fun pickupFromTheOrderTabListsTheStoresNearTheDeviceAndChoosesOne() {
        deviceAt(37.7, -97.3)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.order_item
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNodeWithTag("SELECT_ORDER_PICKUP").performClick()
        waitFor { main.navHostFragment.navController.currentDestination?.id == R.id.storePickupSelectionFragment }

        waitFor { compose.onAllNodes(hasTestTag("Wichita")).fetchSemanticsNodes().isNotEmpty() }
        val search = sent("PublicStoreSearchResult").last()
        assertTrue(search, search.contains("\"latitude\":37.7") && search.contains("\"longitude\":-97.3"))

        compose.onNodeWithTag("Wichita").performClick()
        waitFor { UserManager.selectedStoreId == "s-1" }
        assertTrue(sent("PublicStoreInfo").any { it.contains("\"storeId\":\"s-1\"") })
    }
}
