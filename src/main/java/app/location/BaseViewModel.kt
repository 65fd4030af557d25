package app.location

import androidx.lifecycle.ViewModel

/** Common base of the app's screen view models. */
open class BaseViewModel : ViewModel()
