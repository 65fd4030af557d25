/*
 * Shows the time picker for one catering day as a Compose screen hosted in a view-binding
 * fragment. It builds a CateringTimePickerViewModel from the day's start and end and the shared
 * view model's store timezone. When the user is done, it passes the chosen time and the day's
 * maxCookies to the activity-scoped CateringSharedViewModel, then dismisses through
 * navigationHook. navigationHook is lateinit, so it must be assigned before back or done is
 * tapped.
 */
package com.talsabex.ui.main.catering.catering_time_picker

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.backend.fragment.PublicStore
import com.talsabex.compose.catering.CateringTimePickerScreen
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.databinding.CateringTimePickerFragmentBinding
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.ui.main.catering.CateringSharedViewModel
import com.talsabex.ui.main.catering.catering_date_picker.CateringDateItem
import com.talsabex.util.extensions.delayFunction
import com.talsabex.util.extensions.setVisible

class CateringTimePickerFragment(
    val day: CateringDateItem? = null,
    val store: PublicStore? = null
) : LoadingFragment<CateringTimePickerFragmentBinding>(
    CateringTimePickerFragmentBinding::inflate
), ChildNavFragment {
    override lateinit var navigationHook: NavigationHook
    override val fragment: Fragment get() = this

    /**
     * Scoped to the activity so other fragments of the same activity share this instance. It is
     * lazy because requireActivity fails before the fragment is attached.
     */
    val sharedViewModel: CateringSharedViewModel by lazy {
        ViewModelProvider(requireActivity())[CateringSharedViewModel::class.java]
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system without its day: its sheet closes itself, so there is nothing to show.
        if (day == null) return
        ui.composeView.setContent {
            TalsabexTheme {
                // This sits inside the composable content, so it runs again on each recomposition;
                // it only hides the view.
                ui.nextButton.setVisible(false)
                // The factory runs only when this fragment's ViewModel store has no instance yet,
                // so recompositions reuse the same view model.
                val viewModel: CateringTimePickerViewModel =
                    viewModel(
                        factory = object : ViewModelProvider.Factory {
                            // The unchecked cast holds only because this factory is requested
                            // solely for CateringTimePickerViewModel.
                            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                return CateringTimePickerViewModel(
                                    day.startDate,
                                    day.endDate,
                                    sharedViewModel.store?.timezone
                                ) as T
                            }
                        }
                    )

                CateringTimePickerScreen(
                    viewModel = viewModel,
                    onBack = {
                        navigationHook.goBack()
                    },
                    onDone = {
                        viewModel.selectedTime.value = it

                        delayFunction(
                            {
                                // selectedTime is read again after the delay. If it is null by
                                // then, both the shared selection and the dismiss are skipped.
                                viewModel.selectedTime.value?.let { dateTime ->
                                    sharedViewModel.selectDate(dateTime, day.maxCookies)
                                    navigationHook.dismiss()
                                }
                            },
                            300 /* Delay time */
                        )
                    }
                )
            }
        }
    }
}
