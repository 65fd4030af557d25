/*
 * Gives content a composition-scoped ViewModelStoreOwner reusing the enclosing owner's factory and
 * creation extras.
 */
package app.providers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

@Composable
fun ProvideViewModels(
    content: @Composable () -> Unit
) {
    // Fails fast without an owner; the cast below also throws unless it implements
    // HasDefaultViewModelProviderFactory.
    val baseOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException(
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        )

    // Create a composition-scoped ViewModelStoreOwner backed by the current owner's factory
    val viewModelStore = remember {
        // Created once; with no remember keys, a later change of base owner is not picked up.
        ProvidedViewModelStoreOwner(
            originalFactoryProvider = baseOwner as HasDefaultViewModelProviderFactory,
            defaultArgs = null
        )
    }

    CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStore) {
        content()
    }
}
