package app.base

import androidx.lifecycle.ViewModel

/**
 * Common parent of the app's view models (HomeViewModel, the cart's CartViewModel); the work they
 * share (viewModelScope, onCleared) comes from [ViewModel].
 */
abstract class BaseViewModel : ViewModel()
