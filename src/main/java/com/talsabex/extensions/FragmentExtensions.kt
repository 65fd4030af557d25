/*
 * Fragment shortcuts for getting ViewModels at fragment or activity scope, navigating, showing
 * snackbars, observing LiveData, and launching another app or its store page.
 */
package com.talsabex.extensions

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar

/**
 * Scoped to the host activity, so fragments of that activity get the same instance; throws when
 * the fragment is not attached.
 */
inline fun <reified T : ViewModel> Fragment.sharedViewModel(): T {
    return ViewModelProvider(requireActivity()).get(T::class.java)
}

fun Fragment.navigateTo(id: Int) = findNavController().navigate(id)

fun Fragment.navigateBack() {
    findNavController().navigateUp()
}

/**
 * Does nothing when the fragment currently has no view.
 */
fun Fragment.snack(title: String, length: Int = Snackbar.LENGTH_SHORT, ) {
    view?.let {
        Snackbar.make(it, title, length).show()
    }
}

fun <T: Any> Fragment.observe(data: LiveData<T>, callback: (T) -> Unit) {
    data.observe(this, Observer(callback))
}

inline fun <reified T: ViewModel> Fragment.viewModel(): T {
    return ViewModelProvider(this).get(T::class.java)
}

inline fun <reified T: ViewModel> Fragment.viewModel(factory: ViewModelProvider.Factory): T =
    ViewModelProvider(this, factory).get(T::class.java)

inline fun <reified T: ViewModel> Fragment.viewModel(noinline factory: () -> T): T {
    return ViewModelProvider(this, viewModelFactory(factory)).get(T::class.java)
}

/**
 * Ignores the requested class and casts whatever f builds, so a mismatched type surfaces only
 * where the result is used.
 */
@Suppress("UNCHECKED_CAST")
fun <VM: ViewModel> viewModelFactory(f: () -> VM): ViewModelProvider.Factory =
     object: ViewModelProvider.Factory {
         override fun <T: ViewModel> create(aClass: Class<T>): T {
             return f() as T
         }
     }

fun Fragment.open(app: ShareApp) {
    // Open the installed app by its package name
    var intent: Intent? = null
    try {
        // A null launch intent, or any exception thrown while getting it, sends the user to the
        // store page for app.pack instead.
        intent = activity?.packageManager?.getLaunchIntentForPackage(app.pack)
    } catch (e: Exception) {}
    if (intent != null) {
        startActivity(intent)
    } else {
        // No app installed, send the user to the store instead
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.parse("market://details?id=${app.pack}")
        startActivity(intent)
    }
}
