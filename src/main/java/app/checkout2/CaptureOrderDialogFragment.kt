/*
 * A full-screen, transparent, non-cancelable dialog hosts a Compose capture screen backed by
 * OrderCaptureViewModel. Capture starts in onViewCreated and restarts when the screen asks for a
 * retry. Activity results go to the view model. On completion, the order is unlocked through
 * OrderManager, the listener is notified and the dialog is dismissed. The delayed path unlocks and
 * notifies after one second but does not dismiss the dialog itself.
 */
package app.checkout2

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import compose.orders.capture.CaptureOrderScreen
import app.cart.OrderManager
import com.talsabex.util.extensions.postDelayedOnMainLooper
import com.talsabex.databinding.ComposeContainerBinding
import theme.ColorAdapter

class CaptureOrderDialogFragment : DialogFragment() {
    /**
     * The factory ignores the requested class and always builds OrderCaptureViewModel. Because
     * requireContext() throws when the fragment is detached, first access must come after attach.
     * The provider reuses a stored instance, so the factory runs only when none exists.
     */
    val viewModel: OrderCaptureViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                val context = requireContext()
                return OrderCaptureViewModel(context) as T
            }
        }).get(OrderCaptureViewModel::class.java)
    }

    interface CaptureOrderListener {
        fun onCaptureComplete()
        fun onDismissDelayed()
    }

    /**
     * Inflated once, on first access, with the fragment's own inflater, and returned as the view
     * in onCreateView.
     */
    val binding: ComposeContainerBinding by lazy {
        ComposeContainerBinding.inflate(layoutInflater)
    }
    /**
     * While null, every completion callback is skipped silently.
     */
    var listener: CaptureOrderListener? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the request code and data are forwarded; resultCode is not passed on.
        viewModel.onActivityResult(requestCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog

        if (dialog != null) {
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            dialog.window?.setDimAmount(0f)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Back presses and outside touches cannot close the dialog, so in this class it closes
            // only through completeAndDismiss().
            dialog.setCancelable(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.startCapture(this)

        binding.composeView.setContent {
            ColorAdapter {
                // The lambdas are, in order, the retry, completion and delayed-dismiss actions.
                CaptureOrderScreen(viewModel,
                    { viewModel.startCapture(this)},
                    { completeAndDismiss() },
                    { scheduleDismiss() })
            }
        }
    }

    fun completeAndDismiss() {
        OrderManager.unlockOrder()
        listener?.onCaptureComplete()
        dismiss()
    }

    private fun scheduleDismiss() {
        // Runs 1000 ms later on the main looper; nothing here dismisses the dialog.
        postDelayedOnMainLooper({
            OrderManager.unlockOrder()
            listener?.onDismissDelayed()
        }, 1000)
    }
}
