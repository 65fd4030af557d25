/*
 * Android helpers for screens: sharing receipt text through a chooser, reading system bar sizes
 * and insets, walking context wrappers to an activity, checking permissions, location and service
 * state, opening settings pages, and small LiveData, Handler, clipboard and Compose list
 * shortcuts. The functions share no state with each other. Only the two share helpers read the
 * global analytics and user data. The helpers that call startActivity add no
 * FLAG_ACTIVITY_NEW_TASK, so they expect a context that is an activity.
 */
package com.talsabex.util.extensions

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.talsabex.CoreApplication
import com.talsabex.R
import com.talsabex.managers.Data
import com.talsabex.models.events.analytics.ReceiptEvent
import com.google.android.gms.maps.MapView

/**
 * Logs the share event before building the text. The string resource gets the user's first name,
 * or an empty string when Data.name is null, plus the URL. It then opens a chooser with no title.
 */
fun Context.shareReceipt(receiptUrl: String?) {
    CoreApplication.analytics.logEvent2(ReceiptEvent.ShareReceipt)
    val firstName = Data.name ?: ""
    val shareBody =
        getString(R.string.share_receipt_text, firstName, receiptUrl)
    val sharingIntent = Intent()
    sharingIntent.action = Intent.ACTION_SEND
    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
    sharingIntent.type = "text/plain"
    startActivity(Intent.createChooser(sharingIntent, null))
}

/**
 * Follows the same path as shareReceipt but sends the caller's text as it is, with no name or URL
 * formatting.
 */
fun Context.shareReceiptText(text: String?) {
    CoreApplication.analytics.logEvent2(ReceiptEvent.ShareReceipt)
    val sharingIntent = Intent()
    sharingIntent.action = Intent.ACTION_SEND
    sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
    sharingIntent.type = "text/plain"
    startActivity(Intent.createChooser(sharingIntent, null))
}

/**
 * Returns the status bar height in pixels.
 */
fun Context.getStatusBarHeight(): Int {
    // getIdentifier returns 0 when the platform has no such dimen, and then the true branch
    // returns 0 instead of looking up a missing resource.
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return when (id.isNullOrZero()) {
        true -> 0
        false -> resources.getDimensionPixelSize(id)
    }
}

fun Map<String, Any?>.toBundle(): Bundle {
    // Spreads the entries as key/value pairs into bundleOf; for example, mapOf("id" to 5) gives a
    // Bundle with int "id" = 5. bundleOf throws IllegalArgumentException for value types a Bundle
    // cannot hold.
    return bundleOf(*toList().toTypedArray())
}

/**
 * Forwards the given lifecycle's events to this MapView.
 */
fun MapView.bindMapViewLifecycle(lifecycle: Lifecycle) {
    // An observer added after the lifecycle has moved on is still sent the earlier events up to
    // the current state, so the MapView gets onCreate and onStart even when bound late.
    lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            // Passing Bundle.EMPTY means the map never restores saved instance state.
            this@bindMapViewLifecycle.onCreate(Bundle.EMPTY)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            this@bindMapViewLifecycle.onStart()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            this@bindMapViewLifecycle.onResume()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            this@bindMapViewLifecycle.onPause()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            this@bindMapViewLifecycle.onStop()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            this@bindMapViewLifecycle.onDestroy()
            // Unregistering on destroy stops the lifecycle from keeping this observer, and through
            // it the MapView, alive.
            lifecycle.removeObserver(this)
        }
    })
}

fun copyToClipboard(
    context: Context,
    text: String,
    label: String? = context.getString(R.string.copied)
) {
    val clipboard =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, text)
    clipboard.setPrimaryClip(clip)
}

fun <T> MutableLiveData<T>.withValue(t: T?): MutableLiveData<T> {
    // postValue hands the value to the main thread later, so reading value right after this call
    // may still return the old one. Returning the receiver lets it be chained from a constructor.
    postValue(t)
    return this
}

fun Fragment.postDelayedOnFragment(delay: Int, callback: () -> Unit) {
    // A Handler built with no Looper binds to the calling thread's looper, so this must be called
    // on a thread that has one; the delay is in milliseconds.
    Handler().postDelayed({
        callback()
    }, delay.toLong())
}

fun postDelayedOnMainLooper(function: () -> Unit, delayed: Long) {
    // Uses the main looper, so it may be called from any thread, and the function always runs on
    // the main thread.
    Handler(Looper.getMainLooper()).postDelayed({
        function()
    }, delayed)
}

fun Context.findAppCompatActivity(): AppCompatActivity? {
    var current: Context = this
    // Follows baseContext through the wrappers and stops at the first context that is not a
    // wrapper. For the application context, the chain ends without finding an activity, so the
    // result is null.
    while (current is ContextWrapper) {
        if (current is AppCompatActivity) return current
        current = current.baseContext
    }
    return null
}

/** The activity this context is or wraps (getActivity), as the sheets read it; null for the application context. */
val Context.activity: Activity?
    @JvmName("activityOf") get() = getActivity()

fun Context.hasLocationPermission(): Boolean {
    // Either fine or coarse location is enough.
    return (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
}

fun Context.hasContactsPermission(): Boolean {
    return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
}

fun View.hideKeyboard() {
    context.getSystemService(InputMethodManager::class.java)
        .hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Returns false if location services are disabled.
 */
fun Context.isLocationEnabled(): Boolean {
    // LocationManagerCompat handles the differences between API levels when reading whether
    // location is on.
    return LocationManagerCompat.isLocationEnabled(getSystemService(Context.LOCATION_SERVICE) as LocationManager)
}

/**
 * Checks if a service is running on the device.
 */
fun Context.isServiceRunning(serviceClass: Class<*>): Boolean {
    val manager =
        getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Integer.MAX_VALUE removes the limit on how many services are listed. Entries are matched by
    // fully qualified class name. On newer Android releases this list holds only the caller's own
    // services.
    val running = manager.getRunningServices(Integer.MAX_VALUE).any {
        it.service.className == serviceClass.name
    }
    return running
}

/** The same check, for callers that hold the context as an argument (GeofenceManager). */
@JvmName("isServiceRunningFor")
fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean = context.isServiceRunning(serviceClass)

fun Context.getNavigationBarHeight(): Int {
    val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return when (id.isNullOrZero()) {
        true -> 0
        false -> resources.getDimensionPixelSize(id)
    }
}

fun <T> Activity.observeOnce(data: LiveData<T>, callback: (T) -> Unit) {
    // The cast requires the activity to be a LifecycleOwner. The observer removes itself before
    // running the callback, so the callback runs once even if it changes the data again.
    data.observe(this as LifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            data.removeObserver(this)
            callback(value)
        }
    })
}

fun Context.openNotificationSettings() {
    val intent = Intent()
    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
    // The "app_package" and "app_uid" extras are read by older platform releases, and
    // EXTRA_APP_PACKAGE by newer ones, so all three are set.
    intent.putExtra(
        "app_package",
        packageName
    )
    intent.putExtra("app_uid", applicationInfo.uid)
    intent.putExtra(
        Settings.EXTRA_APP_PACKAGE,
        packageName
    )
    startActivity(intent)
}

fun Context.openAppSettings() {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    // The package: URI opens the details page for this app.
    val uri: Uri = Uri.fromParts("package", packageName, null)
    intent.setData(uri)
    startActivity(intent)
}

fun <T> SnapshotStateList<T>.replaceAll(newItems: List<T>) {
    // The list is emptied first, so newItems must not be this same list; otherwise nothing is
    // added back.
    clear()
    addAll(newItems)
}

/**
 * Applies navigation bar bottom padding to the view.
 * For API 29 and below, uses the system navigation bar height.
 * For API 30+, uses the navigation bar window insets.
 */
fun View.applyBottomInsetPadding() {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
        val navBarHeight = context.getNavigationBarHeight()
        // Left, top and right padding are set to 0 on both paths, replacing any padding the view
        // had.
        setPadding(0, 0, 0, navBarHeight)
    } else {
        // Replaces any inset listener already on the view. The insets are returned unconsumed, so
        // child views still receive them.
        setOnApplyWindowInsetsListener { v, insets ->
            val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.setPadding(0, 0, 0, navBarInsets.bottom)
            insets
        }
    }
}

/** The activity this context belongs to, through its wrappers; null for the application context. */
fun Context.getActivity(): Activity? {
    // Unlike findAppCompatActivity, this accepts any Activity.
    var current: Context = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}
