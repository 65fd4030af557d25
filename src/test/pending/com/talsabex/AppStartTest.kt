package com.talsabex

import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.talsabex.managers.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The Application named in the manifest (TalsabexApp) is created and its onCreate runs to the end
 * before each test (Robolectric does that for the manifest's application).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun manifestApplicationStartsToTheEnd() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(app is TalsabexApp)
        assertSame(app, CoreApplication.context)
        assertEquals(app.filesDir, CoreApplication.filesDirectory)
        // The last step before the channel and deep-link set-up: one start counted.
        assertEquals(1, UserManager.getAppOpenCount())
    }

    @Test
    fun currentActivityFollowsTheActivityInFrontAndIsClearedWhenItGoes() {
        val app = ApplicationProvider.getApplicationContext<TalsabexApp>()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        assertSame(controller.get(), app.activity)
        controller.pause().stop().destroy()
        assertNull(app.activity)
    }
}
