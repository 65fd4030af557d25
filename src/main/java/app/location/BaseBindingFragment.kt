/*
 * Gives a fragment a view binding and a main-thread coroutine scope whose job follows the
 * lifecycle: onStart keeps the pre-start job as viewJob and opens a fresh one, onStop cancels that
 * one, and onDestroyView cancels both and drops the binding.
 */
package app.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseBindingFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment(), CoroutineScope {

    private var coroutineJob = Job()
    /** What was launched before the first onStart (e.g. in onViewCreated): cancelled with the view. */
    private var viewJob: Job? = null
    /**
     * This is a getter, so each launch uses whichever job is current at that moment.
     */
    override val coroutineContext get() = coroutineJob + Dispatchers.Main

    private var binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null then.
     */
    val getBinding: VB get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (binding == null) {
            binding = bindingInflater.invoke(inflater, container, false)
        }
        return getBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineJob.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewJob?.cancel()
        coroutineJob.cancel()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // After an onStop the current job is already cancelled, so viewJob is not overwritten.
        if (!coroutineJob.isCancelled) viewJob = coroutineJob
        coroutineJob = Job()
    }

    override fun onStop() {
        super.onStop()
        coroutineJob.cancel()
    }
}
