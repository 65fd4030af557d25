package com.talsabex

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.camera.core.CameraXConfig
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import app.data.StripeManager
import app.update.UpdateChecker
import app.update.UpdateStatus
import com.auth.fragment.TalsabexAccessToken
import com.auth.fragment.TalsabexRefreshToken
import com.auth.type.App
import com.auth.type.Platform
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.sessions.SessionLifecycleService
import com.talsabex.managers.CustomerDataManager
import com.talsabex.managers.MenuItemsManager
import com.talsabex.managers.UserManager
import com.talsabex.ui.SplashActivity
import com.talsabex.ui.main.MainActivity
import device.camera.DeviceCamera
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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
 * The manifest's application (TalsabexApp) starts against a GraphQL server on this machine (the backend.url
 * setting): the test server is up first, then the application is created on first use.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class AppStartTest {
    /**
     * TalsabexApp as a device starts it: there, the manifest's FirebaseInitProvider and FacebookInitProvider
     * set up both SDKs before Application.onCreate; Robolectric runs no content provider (robolectric#8461).
     * Robolectric binds no service either: the Firebase sessions client gets its own service's binder, as there.
     * WorkManager's initializer (androidx.startup's provider) sets it up for the app's own process; here each test's
     * application gets one of its own, as a test's statics outlive it in Robolectric's sandbox.
     * The device has a camera (stubs/device/camera), which CameraX takes from the application, and its user has
     * allowed the app to use it (no system dialog can be answered here).
     */
    class StartedAsOnADevice : TalsabexApp(), CameraXConfig.Provider {
        override fun getCameraXConfig(): CameraXConfig = DeviceCamera.config()

        override fun onCreate() {
            applicationInfo.processName = packageName
            shadowOf(this).grantPermissions(Manifest.permission.CAMERA)
            WorkManagerImpl.setDelegate(WorkManagerImpl(this, Configuration.Builder().build()))
            val sessions = Intent(this, SessionLifecycleService::class.java)
            shadowOf(this).setComponentNameAndServiceForBindService(sessions.component,
                Robolectric.buildService(SessionLifecycleService::class.java, sessions).create().get().onBind(sessions))
            com.google.firebase.FirebaseApp.initializeApp(this)
            @Suppress("DEPRECATION")
            com.facebook.FacebookSdk.sdkInitialize(this)
            super.onCreate()
        }
    }

    private val server = MockWebServer()
    private val requests: MutableList<Pair<RecordedRequest, String>> = Collections.synchronizedList(mutableListOf())

    /** The managers are objects that outlive a test in Robolectric's sandbox: ids of this test's own tell its answer apart. */
    private val week = System.nanoTime()

    private val homeScreen = """{"data":{"customerMarketing":{"marketingCarouselV3":{"items":[]},
        "manifest":{"__typename":"Manifest","showUnboxedFullScreenModal":false}},"myself":null,
        "config":{"newVersionRequired":false},
        "publicCookies":{"thisWeeksCookies":[{"cookieId":"c-$week-1","name":"Chocolate Chip","type":"MAIN"},
            {"cookieId":"c-$week-2","name":"Sugar","type":"EXTRA"}]},
        "rewards":{"earnedRewardsForTypes":[]}}}"""

    private val customer = """{"data":{"customer":null,"public":{"stripePublishableKey":"pk_test_local"}}}"""

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                requests += request to body
                val answer = when {
                    body.contains("\"operationName\":\"HomeScreen\"") -> homeScreen
                    body.contains("\"operationName\":\"CustomerInformationFull\"") -> customer
                    else -> """{"errors":[{"message":"not served by this test"}],"data":null}"""
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        val url = System.getProperty("backend.url") ?: "http://127.0.0.1:8088"
        server.start(InetAddress.getByName("127.0.0.1"), URI(url).port)
    }

    @After
    fun stopServer() = server.shutdown()

    private fun sent(operation: String) = synchronized(requests) {
        requests.firstOrNull { it.second.contains("\"operationName\":\"$operation\"") }?.first
    }

    /** Runs the main looper until [done] holds (the loads answer on IO threads and post to the main thread). */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun startRunsToTheEndAndTheMenuLoadFillsTheMenuManager() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is TalsabexApp)
        assertSame(app, CoreApplication.context)
        assertEquals(app.filesDir, CoreApplication.filesDirectory)
        // The launch counter is the step before the channel and deep-link set-up.
        assertTrue(UserManager.getAppOpenCount() >= 1)

        waitFor { MenuItemsManager.getCookie("c-$week-1") != null }
        val menu = sent("HomeScreen")!!
        assertEquals("/graphql", menu.path)
        assertEquals("customer-android", menu.getHeader("apollographql-client-name"))
        // Only the week's MAIN flavours are kept; the config's flag sets the update status.
        assertNull(MenuItemsManager.getCookie("c-$week-2"))
        assertEquals(UpdateStatus.UP_TO_DATE, UpdateChecker.status)
        // Signed out: the customer load is not sent and no token goes out.
        assertNull(sent("CustomerInformationFull"))
        assertNull(menu.getHeader("x-talsabex-token"))
    }

    @Test
    fun customerLoadSendsTheTokenAndKeepsWhatTheServerAnswered() {
        ApplicationProvider.getApplicationContext<Application>()
        val token = jwt(System.currentTimeMillis() / 1000 + 3600)
        CoreApplication.authPrefs.accessToken =
            TalsabexAccessToken(App.Customer, Platform.Android, "2099-01-01T00:00:00Z", token, "user-1")
        CoreApplication.authPrefs.refreshToken =
            TalsabexRefreshToken(App.Customer, Platform.Android, "rt-id", "refresh-1", "2024-01-01T00:00:00Z", "user-1")

        CustomerDataManager.loadCustomerInfo()

        waitFor { StripeManager.publishableKey == "pk_test_local" }
        val request = sent("CustomerInformationFull")!!
        assertEquals(token, request.getHeader("x-talsabex-token"))
        assertNotNull(request.getHeader("x-talsabex-region"))
        // AuthPreferences keeps one preferences instance a process: sign out for the tests that follow.
        CoreApplication.authPrefs.accessToken = null
        CoreApplication.authPrefs.refreshToken = null
    }

    @Test
    fun currentActivityFollowsTheActivityInFrontAndIsClearedWhenItGoes() {
        val app = ApplicationProvider.getApplicationContext<TalsabexApp>()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        assertSame(controller.get(), app.activity)
        controller.pause().stop().destroy()
        assertNull(app.activity)
    }

    @Test
    fun launcherSplashOpensTheMainScreenWithItsBottomTabs() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(5, tabs.menu.size())
        assertEquals(R.id.menu_item, tabs.selectedItemId)
    }

    private fun jwt(expiresAtSeconds: Long): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return part("""{"alg":"HS256","typ":"JWT"}""") + "." + part("""{"exp":$expiresAtSeconds}""") + ".c2ln"
    }
}
