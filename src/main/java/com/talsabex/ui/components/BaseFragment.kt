/*
 * Supplies fragments with a view binding made by the given inflator function, and with a coroutine
 * scope that runs on the main thread. The binding lives from onCreateView until onDestroyView. The
 * scope's job is replaced in onStart and cancelled in onStop, onDestroyView and onDestroy.
 */
package com.talsabex.ui.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseFragment<T : ViewBinding>(val inflator: Inflator<T>) : Fragment(), CoroutineScope {
    var job: CompletableJob = Job()
    /**
     * This is read on each access, so coroutines launched after onStart join the job that onStart
     * last set.
     */
    override val coroutineContext: CoroutineContext get() = job + Dispatchers.Main

    private var _ui: T? = null
    /**
     * This throws before onCreateView and after onDestroyView, when the backing field is null.
     */
    val ui: T get() = _ui!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = let {
        if (_ui == null) {
            _ui = inflator(inflater, container, false)
        }
        ui.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        job.cancel()
        _ui = null
    }

    override fun onStart() {
        super.onStart()
        // A cancelled job cannot take new children, so each start needs a fresh one.
        job = Job()
    }

    override fun onStop() {
        super.onStop()
        job.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

}
