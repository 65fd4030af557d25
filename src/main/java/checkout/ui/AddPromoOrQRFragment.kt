/*
 * Hosts the promo or QR entry screen as a child-navigation fragment by wrapping a Compose host in
 * a plain view. The caller sets sourceType, productIds and navigationHook before the view is
 * built. The composed host then reads them and maps its close and dismiss callbacks onto the hook.
 */
package checkout.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.talsabex.CoreApplication
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.models.events.analytics.CheckoutEvent
import com.pos.type.SourceType
import theme.ColorAdapter

class AddPromoOrQRFragment : Fragment(), ChildNavFragment {
    /**
     * Held only in memory fields and read when the content composes, so values set after
     * composition has run are not picked up.
     */
    var sourceType: SourceType? = null
    var productIds: List<String>? = null
    override val fragment: Fragment get() = this
    /**
     * Must be assigned before the host fires onClose or dismiss, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var navigationHook: NavigationHook

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Logged on every onCreateView, so the event can fire again when the fragment's view is
        // recreated.
        CoreApplication.analytics.logEvent2(CheckoutEvent.PromotionSelected)
        val layout = FrameLayout(requireContext())
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layout.addView(ComposeView(requireContext()).apply {
            setContent {
                ColorAdapter {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        // The fragment itself is passed through so the host can work with it
                        // directly.
                        AddPromoOrQRHost(
                            fragment = this@AddPromoOrQRFragment,
                            productIds = productIds,
                            sourceType = sourceType,
                            onClose = { navigationHook.goBack() },
                            dismiss = { navigationHook.dismiss() }
                        )
                    }
                }
            }
        })
        return layout
    }
}
