/*
 * Shows the order-notes step of checkout as a Compose screen and logs a view event when the view
 * is created. Back logs an event and returns through navigationHook. Next stores a non-empty note,
 * or logs a skip, and then pushes the next child fragment. That child is PickupInfoFragment when
 * the current order-type state value is a StoreSourceLoader, and PaymentFragment otherwise.
 */
package app.checkout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.cart.OrderManager
import app.cart.StoreSourceLoader
import app.data.AnalyticsTracker
import app.location.LoadingDialogFragment
import com.talsabex.ui.components.ChildNavFragment as NavigationHolder
import com.talsabex.ui.components.NavigationHook
import checkout.ui.AddNotesScreen
import app.di2.BaseApplication
import com.talsabex.R
import com.talsabex.databinding.ComposeContainerBinding
import com.talsabex.models.events.analytics.CheckoutEvent
import com.talsabex.ui.main.order.PaymentFragment
import theme.ColorAdapter.Theme as ThemedSurface

class AddNotesFragment : LoadingDialogFragment<ComposeContainerBinding>(ComposeContainerBinding::inflate), NavigationHolder {
	/**
	 * lateinit, so it must be assigned before either screen callback runs, or Kotlin throws
	 * UninitializedPropertyAccessException.
	 */
	override lateinit var navigationHook: NavigationHook
	override val fragment: Fragment
		get() = this

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		AnalyticsTracker.logEvent(BaseApplication.AnalyticsManager.getInstance(), CheckoutEvent.AddNoteViewed)

		getBinding.composeView.setContent {
			ThemedSurface {
				AddNotesScreen(
					onBack = {
						AnalyticsTracker.logEvent(BaseApplication.AnalyticsManager.getInstance(), CheckoutEvent.NoteBack)
						navigationHook.goBack()
					},
					onNext = { note ->
						if (!note.isNullOrEmpty()) {
							// Null and empty notes never reach setOrderNotes, so any previously
							// stored notes stay as they were.
							OrderManager.setOrderNotes(note)
							AnalyticsTracker.logEvent(BaseApplication.AnalyticsManager.getInstance(), CheckoutEvent.AddNote)
						} else {
							AnalyticsTracker.logEvent(BaseApplication.AnalyticsManager.getInstance(), CheckoutEvent.SkipNote)
						}


						if (OrderManager.getOrderTypeState().value is StoreSourceLoader) {
							// The pickup step gets this fragment's NavController as its host.
							PickupInfoFragment().apply {
								host = this@AddNotesFragment.findNavController()
							}.also {
								navigationHook.addChild(it)
							}
						} else {
							// On completion, payment pops back to thankYouFragment and keeps it on
							// the stack (inclusive = false).
							PaymentFragment(
								onComplete = {
									findNavController().popBackStack(R.id.thankYouFragment, false)
								}
							).also {
								navigationHook.addChild(it)
							}
						}
					}
				)
			}

		}

	}
}
