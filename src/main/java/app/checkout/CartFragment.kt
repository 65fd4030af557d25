/*
 * Shows the cart review screen in a Compose view and turns its continue, close and clear actions
 * into navigation steps. Continue goes straight to onSubmitConfirmed when the user is logged in;
 * otherwise it hands checkAuthentication an action that calls viewModel.checkout. The AuthGate
 * members (launcher, coroutineScope, storeContinueAction) carry sign-in back to this fragment: the
 * launcher's result reaches onActivityResult, which runs the stored action only on RESULT_OK.
 * Close and clear both dismiss through navigationHook and then fire optional callbacks set by the
 * host.
 */
package app.checkout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.auth.AuthGate
import app.cart.OrderManager
import app.data.AuthRepository
import app.data.CartItemMapper
import app.location.LoadingDialogFragment
import com.talsabex.ui.components.ChildNavFragment as NavigationHolder
import com.talsabex.ui.components.NavigationHook
import app.orders.mybag.CartViewModel
import app.orders.mybag.MyBagViewRoot
import com.talsabex.CoreApplication
import com.talsabex.models.events.analytics.CheckoutEvent
import com.pos.type.ValidateFulfillmentTimeResultType
import com.talsabex.databinding.ComposeContainerBinding
import theme.ColorAdapter

/**
 * Hosts [MyBagViewRoot] for reviewing the cart before checkout.
 */
class CartFragment :
    LoadingDialogFragment<ComposeContainerBinding>(ComposeContainerBinding::inflate),
    NavigationHolder,
    AuthGate {

    /**
     * Must be assigned before any action that uses it (close, clear or submit), or access throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var navigationHook: NavigationHook
    override val fragment: Fragment get() = this

    /**
     * The factory is used only when this fragment's store holds no CartViewModel yet; later
     * lookups return the same instance.
     */
    private val viewModel: CartViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CartViewModel() as T
        })[CartViewModel::class.java]
    }

    /**
     * Run only from onClear, and only when the fulfillment type was OVER_MAXIMUM_FOR_DAY.
     */
    var overMaximumCallback: (() -> Unit)? = null

    /**
     * Registered in a property initializer so registration happens during construction, before the
     * fragment is created.
     */
    override val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResult(result)
        }

    override val coroutineScope: LifecycleCoroutineScope get() = lifecycleScope

    var dismissCallback: (() -> Unit)? = null
    var resultCallback: (() -> Unit)? = null

    /** The action to run once sign-in returns RESULT_OK (see onActivityResult). */
    override fun storeContinueAction(continueAction: () -> Unit) {
        // Each call replaces the earlier action, so only the latest one can run.
        resultCallback = continueAction
    }

    private fun onActivityResult(result: ActivityResult) {
        // Any other result code, such as a cancel, leaves the action stored but not run.
        if (result.resultCode == Activity.RESULT_OK) resultCallback?.invoke()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not once, so observation restarts each time the fragment comes
        // back to the foreground.
        viewModel.observeStore(this, requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CoreApplication.analytics.logEvent(CheckoutEvent.ReviewOrderViewed)

        getBinding.composeView.setContent {
            ColorAdapter.Theme {
                // onClear reads the fulfillment type before dismissing, so the check sees the
                // state from before dismissal; onClose dismisses first and then runs
                // dismissCallback.
                MyBagViewRoot(
                    viewModel = viewModel,
                    parentFragment = this@CartFragment,
                    onContinue = {
                        if (AuthRepository.isLoggedIn()) {
                            onSubmitConfirmed()
                        } else {
                            // After sign-in the stored action calls checkout, not
                            // onSubmitConfirmed.
                            checkAuthentication(requireContext()) {
                                viewModel.checkout()
                            }
                        }
                    },
                    onClose = {
                        navigationHook.dismiss()
                        dismissCallback?.invoke()
                    },
                    onClear = {
                        val goDelivered = viewModel.fulfillmentType.value == ValidateFulfillmentTimeResultType.OVER_MAXIMUM_FOR_DAY
                        navigationHook.dismiss()
                        if (goDelivered) overMaximumCallback?.invoke()
                    },
                )
            }
        }
    }

    private fun onSubmitConfirmed() {
        // Without an order selection, nothing is navigated or logged.
        if (!viewModel.hasOrderSelection()) return
        OrderManager.ensureTipSelected()
        // Special product types go to the catering pickup details screen; everything else goes to
        // notes.
        if (OrderManager.hasSpecialProductType) {
            navigationHook.addChild(CateringPersonInfoFragment())
        } else {
            navigationHook.addChild(AddNotesFragment())
        }
        val totalCents = viewModel.getLeadTimeMinutes()
        val analytics = CoreApplication.analytics
        analytics.logEvent(CheckoutEvent.ContinueFromReview)
        // The value is divided by 100.0, so 1250 is logged as 12.5; if cartItemsFlow holds no
        // value, the count falls back to 0 and the item list to null.
        analytics.logBeginCheckout(
            OrderManager.cartItemsFlow.value?.size ?: 0,
            OrderManager.currency.rawValue,
            totalCents / 100.0,
            OrderManager.cartItemsFlow.value?.let { CartItemMapper.toCartItems(it).toMutableList() },
        )
    }
}
