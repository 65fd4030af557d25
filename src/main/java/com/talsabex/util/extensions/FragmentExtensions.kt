/*
 * Fragment and Context helpers for navigation, snackbars, LiveData observing, ViewModel lookup and
 * opening a ShareApp. The ViewModel helpers differ only in which owner the ViewModelProvider is
 * scoped to and which factory it uses. The two open functions share one fallback chain: openWeb
 * first, then the installed app, then its store page.
 */
package com.talsabex.util.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar

/**
 * Scoped to the host activity, so every fragment in that activity gets the same instance.
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.sharedViewModel(): VM = ViewModelProvider(requireActivity()).get(VM::class.java)

fun Fragment.navigateTo(uri: Int) {
    findNavController().navigate(uri)
}

fun Fragment.navigateBack() {
    findNavController().navigateUp()
}

/**
 * Does nothing when the fragment has no view.
 */
fun Fragment.snack(title: String, length: Int = Snackbar.LENGTH_SHORT) {
    view?.let { Snackbar.make(it, title, length).show() }
}

/**
 * Uses the fragment itself as the lifecycle owner, so updates stop when the fragment's lifecycle
 * is no longer active.
 */
fun <T> Fragment.observe(data: LiveData<T>, callback: (T) -> Unit) {
    data.observe(this) { callback.invoke(it) }
}

inline fun <reified VM : ViewModel> Fragment.viewModel(): VM = ViewModelProvider(this).get(VM::class.java)

inline fun <reified VM : ViewModel> Fragment.viewModel(factory: ViewModelProvider.Factory): VM = ViewModelProvider(this, factory).get(VM::class.java)

inline fun <reified VM : ViewModel> Fragment.viewModel(noinline factory: () -> VM): VM = ViewModelProvider(this, viewModelFactory(factory)).get(VM::class.java)

/**
 * The factory ignores the requested class and casts whatever f returns, so f must build the type
 * being asked for.
 */
fun <VM : ViewModel> viewModelFactory(f: () -> VM) = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(aClass: Class<T>) = f() as T
}

/**
 * Runs only when openWeb returns false. Any exception during the package lookup is swallowed and
 * leaves intent null, which sends the user to the market details page for app.pack.
 */
fun Fragment.open(app: ShareApp) {
    if (!openWeb(this, app.url)) {
        var intent: Intent? = null
        try {
            intent = activity?.packageManager?.getLaunchIntentForPackage(app.pack)
        } catch (ignored: Exception) {
        }
        if (intent != null) {
            startActivity(intent)
        } else {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = Uri.parse("market://details?id=" + app.pack)
            })
        }
    }
}

/**
 * Same chain as the Fragment version, but the launch intent is looked up only when an
 * AppCompatActivity is found; otherwise it goes straight to the market page.
 */
fun Context.open(app: ShareApp) {
    val activity = findAppCompatActivity()
    if (!openWeb(this, app.url)) {
        var intent: Intent? = null
        if (activity != null) {
            try {
                intent = activity.packageManager?.getLaunchIntentForPackage(app.pack)
            } catch (ignored: Exception) {
            }
        }
        if (intent != null) {
            startActivity(intent)
        } else {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = Uri.parse("market://details?id=" + app.pack)
            })
        }
    }
}

/** Whether the fragment's UI is on screen and may show or dismiss dialogs (as LoadingFragment checks). */
val Fragment.isFragmentUIActive: Boolean
    get() = isAdded && !isDetached && !isRemoving && isVisible
