/*
 * Hosts a Compose screen for picking a subscription schedule, seeded with the given schedule and
 * store source. Confirming goes back first and then hands any non-null selection to
 * onScheduleSelected; a null selection only goes back.
 */
package com.talsabex.compose.subscriptions.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.databinding.ComposeContainerBinding
import com.talsabex.ui.components.BaseFragment
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.NavigationHook
import com.pos.fragment.StoreSource
import com.pos.fragment.SubscriptionSchedule

class SubscriptionScheduleFragment(
    val schedule: SubscriptionSchedule?,
    val source: StoreSource?,
    val onScheduleSelected: (SubscriptionSchedule) -> Unit
) : BaseFragment<ComposeContainerBinding>(ComposeContainerBinding::inflate),
    ChildNavFragment {


    /**
     * Must be assigned before the user presses back or confirms, because both screen callbacks
     * read it.
     */
    override lateinit var navigationHook: NavigationHook
    override val fragment: Fragment = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ui.composeView.setContent {
            TalsabexTheme {

                // With the default key, a SubscriptionScheduleViewModel already in the store is
                // reused, so this factory runs only when none exists yet, and later changes to
                // schedule or source are not picked up.
                val model: SubscriptionScheduleViewModel = viewModel(key = null, factory = object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        @Suppress("UNCHECKED_CAST")
                        return SubscriptionScheduleViewModel.initWithSource(source, schedule) as T
                    }
                })

                // The first confirm argument is ignored; only the selected schedule is forwarded.
                SubscriptionScheduleScreen(model,
                    onBack = { navigationHook.goBack() },
                    onConfirm = { _, selected ->
                        navigationHook.goBack()
                        selected?.let(onScheduleSelected)
                    })
            }
        }
    }
}
