/*
 * Supplies a ViewModelStoreOwner with its own ViewModelStore whose ViewModels share the base
 * owner's factory but receive merged default arguments. Its store is cleared when Compose forgets
 * or abandons the remembered instance.
 */
package app.providers

import android.os.Bundle
import androidx.compose.runtime.RememberObserver
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

// Custom ViewModelStoreOwner that preserves arguments
class ProvidedViewModelStoreOwner(
    originalFactoryProvider: HasDefaultViewModelProviderFactory,
    private val defaultArgs: Bundle?
) : ViewModelStoreOwner, RememberObserver, HasDefaultViewModelProviderFactory {
    private val factoryProvider = originalFactoryProvider
    private val store = ViewModelStore()
    private val creationExtras: CreationExtras

    init {
        val extras = MutableCreationExtras(originalFactoryProvider.defaultViewModelCreationExtras)
        val bundle = Bundle()
        val existingArgs = extras[DEFAULT_ARGS_KEY]
        // Base arguments go in first, so on a duplicate key defaultArgs wins: base id=1 and
        // defaultArgs id=2 give id=2.
        existingArgs?.let { bundle.putAll(it) }
        defaultArgs?.let { bundle.putAll(it) }
        extras[DEFAULT_ARGS_KEY] = bundle
        creationExtras = extras
    }
    override val defaultViewModelCreationExtras: CreationExtras
        get() = creationExtras

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = factoryProvider.defaultViewModelProviderFactory

    /**
     * Clearing here runs each held ViewModel's onCleared, tying their lifetime to this owner
     * staying in composition.
     */
    override fun onForgotten() {
        viewModelStore.clear()
    }
    override fun onAbandoned() {
        viewModelStore.clear()
    }

    /**
     * Nothing to set up; the store already exists from construction.
     */
    override fun onRemembered() {
    }

    override val viewModelStore: ViewModelStore
        get() = store
}
