package com.talsabex.ui.main.nutrition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.talsabex.compose.theme.TalsabexTheme

class AllergyNutritionFragment : Fragment() {

    /**
     * The factory ignores modelClass and always builds the view model with an empty list. The
     * unchecked cast therefore holds only for AllergyNutritionViewModel.
     */
    val viewModel: AllergyNutritionViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return AllergyNutritionViewModel(emptyList()) as T
                }
            }
        ).get(AllergyNutritionViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole view is Compose. TalsabexTheme wraps the screen so it gets the app's styling.
        return ComposeView(requireContext()).apply {
            setContent {
                TalsabexTheme {
                    AllergyNutritionScreen(viewModel)
                }
            }
        }
    }
}
