/*
 * Shows a Compose date picker for one store's catering and, once a date is chosen, opens the time
 * picker for that day. The store is registered with the activity-scoped shared view model, and a
 * screen view model is built from the store's id and timezone. The back and next actions go
 * through navigationHook, which must be assigned before the screen invokes either callback.
 */
package com.talsabex.ui.main.catering.catering_date_picker

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.backend.fragment.PublicStore
import com.talsabex.compose.catering.CateringDatePickerScreen
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.databinding.CateringDatePickerFragmentBinding
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.ui.main.catering.CateringSharedViewModel
import com.talsabex.ui.main.catering.catering_time_picker.CateringTimePickerFragment
import com.talsabex.util.extensions.delayFunction
import com.talsabex.util.extensions.setVisible

class CateringDatePickerFragment(val store:PublicStore? = null) : LoadingFragment<CateringDatePickerFragmentBinding>(
    CateringDatePickerFragmentBinding::inflate), ChildNavFragment {

    override lateinit var navigationHook: NavigationHook
    override val fragment: Fragment = this

    /**
     * Scoped to the activity, so other catering fragments in the same activity share this instance
     * and the store selected here.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CateringSharedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system without its store: its sheet closes itself, so there is nothing to show.
        if (store == null) return
        // The button stays hidden because the Compose screen's onNext drives navigation, and the
        // call inside setContent hides it again on each composition.
        ui.nextButton.setVisible(false)
        sharedViewModel.selectStore(store)

        ui.composeView.setContent {
            TalsabexTheme {
                ui.nextButton.setVisible(false)
                // viewModel() keeps one instance per owner, so the factory runs only when none
                // exists yet, not on every recomposition.
                val viewModel: CateringDatePickerViewModel = viewModel(
                    factory = object : ViewModelProvider.Factory{
                        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                            return CateringDatePickerViewModel(store.storeId, store.timezone) as T
                        }
                    }
                )
                CateringDatePickerScreen(
                    viewModel = viewModel,
                    goBack = { navigationHook.goBack() },
                    onNext = { date ->
                        viewModel.selectItem(date)
                        delayFunction({
                            // selectItem has already run, and this child is added 300 ms later
                            // with the same date and store.
                            val fragment = CateringTimePickerFragment(day = date, store = store)
                            navigationHook.addChild(fragment)
                        }, delay = 300)
                    }
                )
            }
        }
    }



}
