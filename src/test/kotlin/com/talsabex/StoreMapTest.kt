/*
 * Tests that a deep link in MainActivity's intent opens the store map under the more tab and lists
 * only the stores near the map's centre. A MockWebServer serves only TestStoresAndItems, answering
 * with two stores, and answers every other operation with an error. The test grants location
 * permissions and simulates a GPS fix before building the activity. waitFor then advances the main
 * looper in 50 ms steps until navigation and the Compose text settle. texts() collects every
 * string shown by walking the view tree and, within it, each Compose root's semantics tree.
 */
package com.talsabex

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.talsabex.ui.main.MainActivity
import java.net.InetAddress
import java.net.URI
import java.time.Duration
import java.util.Collections
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The store locator map, against a GraphQL server on this machine. No compose test rule: the map's view model
 * sets its lists from a LaunchedEffect, which the rule's test dispatcher would resume off the main thread.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class StoreMapTest {
    private val server = MockWebServer()
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * Builds one PublicStoreInfo JSON object with every field the query reads. Only the id, name
     * and coordinates vary, and the name also serves as the city and in the address.
     */
    private fun store(id: String, name: String, latitude: String, longitude: String) = """{"__typename":"PublicStoreInfo",
        "storeId":"$id","name":"$name","email":null,"phone":"3165550100","state":"KS","zip":"67202","street":"1 Main St",
        "city":"$name","closures":null,"googleReviewLink":null,"yelpPage":null,"address":"1 Main St, $name","latitude":"$latitude",
        "longitude":"$longitude","currency":"USD","curbsideEnabled":true,"deliveryDisabled":false,"carryoutDisabled":false,
        "slug":"$id","storeHours":null,"timezone":"America/Chicago","stripeRegion":null,"currentTestingItems":null,"prileTia":null,
        "openLate":false,"temporarilyClosed":false,"availableSources":["PICKUP","CARRY_OUT"],"cateringMaximumVolumePerDay":null}"""

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8().also { bodies += it }
                // Wichita sits near the simulated fix of 37.7, -97.3 and Provo far from it, so the
                // list can show one store and omit the other.
                val answer = if (body.contains("\"operationName\":\"TestStoresAndItems\"")) {
                    val stores = listOf(store("s-1", "Wichita", "37.6872", "-97.3301"), store("s-2", "Provo", "40.2338", "-111.6585"))
                    """{"data":{"stores":{"storesAndItemsForMap":[${stores.joinToString { """{"store":$it,"testingItems":[],"timedSpecialItems":[]}""" }}]}}}"""
                } else {
                    """{"errors":[{"message":"not served by this test"}],"data":null}"""
                }
                // Every answer is sent as JSON, errors included.
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        // Listens on loopback at the port of backend.url, or 8088 without it, which is where the
        // app's requests are sent.
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
    }

    @After
    fun stop() {
        server.shutdown()
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            // idleFor moves the main looper's clock ahead 50 ms each round, so tasks posted with a
            // delay come due, not only those already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** The texts that the activity's Compose views show. */
    private fun texts(view: View): List<String> {
        // Takes a node's own Text values, then its children's in depth-first order. The unmerged
        // tree keeps texts inside merged nodes as separate strings.
        fun walk(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::walk)
        // Only Compose root views have a semantics owner; every other view contributes nothing of
        // its own.
        val own = (view as? ViewRootForTest)?.let { walk((it as RootForTest).semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
        // Recurses into child views, so Compose roots nested anywhere below the decor view are
        // found.
        return own + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty())
    }

    @Test
    fun theStoresMapLinkOpensTheMapAndListsTheStoresInView() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Both location permissions are granted so the map can read the simulated fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 37.7
            longitude = -97.3
        })
        // The link goes in the BRAZE_DEEP_LINK extra, which MainActivity reads on creation to
        // navigate.
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("BRAZE_DEEP_LINK", "talsabex.cookies://storesMap")).setup().get()
        // Navigation to the map finishes asynchronously, so the test waits for it.
        waitFor { main.navHostFragment.navController.currentDestination?.id == R.id.locationsFragment }
        // The map sits in the more tab's graph.
        assertEquals(R.id.more_item, main.navHostFragment.navController.currentDestination?.parent?.id)

        // The map opens on the whole US and lists the stores within reach of its centre: Wichita, not Provo.
        waitFor { texts(main.window.decorView).any { "Wichita" in it } }
        assertTrue(texts(main.window.decorView).none { "Provo" in it })
        // The store query must have been sent with a timezone field.
        assertTrue(bodies.any { it.contains("\"operationName\":\"TestStoresAndItems\"") && it.contains("\"timezone\"") })
    }
}
