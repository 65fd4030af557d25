package startup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.talsabex.CoreApplication
import com.talsabex.managers.crashLog.CrashLogs

/**
 * The start work that the Application runs before and after its own set-up.
 */
object StartupTasks {
    /**
     * Sends the log to the crash reporter; runs once, first thing in onCreate.
     */
    fun init() {
        CrashLogs.setupTimber()
    }

    /**
     * Keeps CoreApplication.activity on the activity that is in front (deep links are acted on
     * there), and clears it when that activity goes.
     */
    fun register(app: CoreApplication) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                app.activity = activity
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                app.activity = activity
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                if (app.activity === activity) app.activity = null
            }
        })
    }
}
