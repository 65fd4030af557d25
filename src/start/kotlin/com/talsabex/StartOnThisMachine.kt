package com.talsabex

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.drawToBitmap
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry

/**
 * The start (README, "Start"; run by stubs/backend/start.py through the Maven profile `start`, not part of the
 * tests): the app runs as on a device against the backend stand-in that start.py has started at backend.url. The
 * manifest's Application (set up as a device's Firebase and Facebook providers do, AppStartTest.StartedAsOnADevice),
 * then the manifest's launcher activity with the launcher's intent, then the activity it starts; then the system
 * property `link`, when given, is tapped (a view intent that the manifest resolves). It prints the texts the screen
 * shows and writes a PNG of it (robolectric.graphicsMode NATIVE, which the profile sets; Robolectric's native runtime
 * has no Linux Arm build, so start.py asks for LEGACY there and the start draws no picture).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedAsOnADevice::class, qualifiers = "w360dp-h780dp-xhdpi")
class StartOnThisMachine {
    @Test
    fun start() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        println("START: launcher intent $launch")
        var activity: Activity = follow(start(launch))
        val linked = System.getProperty("link")?.takeIf { it.isNotBlank() }?.let { link ->
            // A tapped link, once the app is up: a view intent with the link that the manifest resolves to one of the
            // app's activities; a running one (MainActivity is singleTask) gets it as its new intent.
            settle(activity)
            val tapped = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
            val info = app.packageManager.resolveActivity(tapped, 0)!!.activityInfo
            tapped.setClassName(app, info.name)
            println("START: the link is tapped: $tapped")
            started[info.name]?.newIntent(tapped)?.get()?.also { settle(it) } ?: start(tapped)
        }
        if (linked != null) activity = follow(linked)
        settle(activity)
        if (linked != null && linked !== activity) {
            println("START: the screen that the link opened (${linked.javaClass.name}, under ${activity.javaClass.simpleName}) shows:")
            texts(linked.window.decorView).forEach { println("  $it") }
        }
        val texts = texts(activity.window.decorView)
        println("START: the screen of ${activity.javaClass.name} shows:")
        texts.forEach { println("  $it") }
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) {
            println("START: no screenshot: Robolectric draws pictures in NATIVE graphics mode only")
            return
        }
        val png = File(System.getProperty("start.png") ?: "target/start/screen.png").absoluteFile
        png.parentFile.mkdirs()
        png.outputStream().use { activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("START: screenshot $png")
    }

    /** Each activity of the app that the one in front starts comes to the front, as on a device; what the system
     *  would show (a permission request, ...) is only named. Returns the one in front at the end. */
    private fun follow(first: Activity): Activity {
        var activity = first
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            val component = next.component ?: app.packageManager.resolveActivity(next, 0)?.activityInfo
                ?.takeIf { it.packageName == app.packageName }?.let { ComponentName(it.packageName, it.name) }
            println("START: ${activity.javaClass.simpleName} started ${component?.className ?: next}")
            if (component?.packageName == app.packageName) activity = start(Intent(next).setComponent(component))
        }
        return activity
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** The started activities' controllers, by class name. */
    private val started = mutableMapOf<String, ActivityController<Activity>>()

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().visible().also { started[type.name] = it }.get()
        // Runs the main looper (its clock too: the splash waits on it) until the activity starts another one or
        // some seconds have passed.
        val until = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < until && shadowOf(activity).peekNextStartedActivity() == null &&
            !activity.isFinishing) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertNotNull(activity)
        return activity
    }

    /** Runs the main looper until the texts on the screen stay the same for 3 s (loads answer on IO threads). */
    private fun settle(activity: Activity) {
        var last = emptyList<String>()
        var stableSince = System.currentTimeMillis()
        val until = System.currentTimeMillis() + 40_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            val now = texts(activity.window.decorView)
            if (now != last) {
                last = now
                stableSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - stableSince > 3_000) {
                return
            }
        }
    }

    /** The texts that a user sees: shown text views, and the text of the Compose content inside them. */
    private fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val out = mutableListOf<String>()
        if (view is TextView && !view.text.isNullOrBlank() && view.getGlobalVisibleRect(Rect())) out += view.text.toString()
        if (view is ViewRootForTest) out += composeTexts(view.semanticsOwner.unmergedRootSemanticsNode,
            androidx.compose.ui.geometry.Rect(0f, 0f, view.rootView.width.toFloat(), view.rootView.height.toFloat()))
        if (view is ViewGroup) for (i in 0 until view.childCount) out += texts(view.getChildAt(i))
        return out
    }

    private fun composeTexts(node: SemanticsNode, window: androidx.compose.ui.geometry.Rect): List<String> {
        val out = mutableListOf<String>()
        val bounds = node.boundsInWindow.intersect(window)
        if (bounds.width > 0 && bounds.height > 0) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) out += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotBlank()) out += it.text }
        }
        node.children.forEach { out += composeTexts(it, window) }
        return out
    }
}
