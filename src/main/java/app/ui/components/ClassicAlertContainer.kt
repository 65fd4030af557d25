/*
 * Hosts a ComposableAlert inside a dialog fragment. onCreate applies the alert theme, and
 * onCreateView inflates the binding. onViewCreated then places the alert's content in the
 * binding's compose view, wrapped in ColorAdapter. The dismiss callback given to the alert closes
 * the dialog and then runs onDismissAction.
 */
package app.ui.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.talsabex.R
import com.talsabex.compose.components.ComposableAlert
import com.talsabex.databinding.ClassicAlertContainerBinding
import theme.ColorAdapter

class ClassicAlertContainer : DialogFragment() {

    companion object {
        const val ALERT_THEME = R.style.AlertTheme
    }

    /**
     * Must be assigned before onViewCreated runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var content: ComposableAlert
    lateinit var binding: ClassicAlertContainerBinding
    /**
     * Defaults to a no-op, so dismissal works without a caller action.
     */
    var onDismissAction: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, hence onCreate.
        setStyle(STYLE_NORMAL, ALERT_THEME)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ClassicAlertContainerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.setContent {
            ColorAdapter {
                content.content {
                    dismiss()
                    onDismissAction()
                }
            }
        }
    }
}
