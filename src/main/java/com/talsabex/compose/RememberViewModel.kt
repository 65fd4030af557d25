/*
 * Lets a composable obtain a ViewModel from a plain lambda: createFactory wraps the lambda in a
 * ViewModelProvider.Factory, and rememberViewModel hands it, with an optional key, to Compose's
 * viewModel().
 */
package com.talsabex.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

@Suppress("UNCHECKED_CAST")
fun <VM : ViewModel> createFactory(viewModel: () -> VM) : ViewModelProvider.Factory {
    return object : ViewModelProvider.Factory {
        /**
         * modelClass is not consulted; the lambda runs only when the store lacks an instance.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModel() as T
        }
    }
}

@Composable
inline fun <reified VM : ViewModel> rememberViewModel(
    key : String? = null,
    noinline viewModel : () -> VM
) : VM {
    return viewModel(
        key = key,
        factory = createFactory(viewModel)
    )
}
