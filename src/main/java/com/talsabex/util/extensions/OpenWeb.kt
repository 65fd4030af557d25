package com.talsabex.util.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Opens the URL in a browser. Returns false when the fragment has no context or no app can show
 * the URL, so the caller can try something else.
 */
fun openWeb(fragment: Fragment, url: String): Boolean {
    val context = fragment.context ?: return false
    return openWeb(context, url)
}

/**
 * Opens the URL in a browser (as a new task, so any context will do). Returns false when no app
 * can show the URL.
 */
fun openWeb(context: Context, url: String): Boolean = try {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    true
} catch (e: ActivityNotFoundException) {
    false
}
