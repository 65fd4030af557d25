/*
 * Holds the modal content that ModalScreen draws and serves as its ModalHost: setContent stores a
 * new ModalWrapper in Compose state, which recomposes the screen. It also mirrors feature flags
 * into a mediator, exposes submitting read-only, and loads abandoned orders in its coroutine
 * scope.
 */
package app.modal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.AbandonedOrderRepository
import app.data.FeatureFlags
import com.talsabex.util.extensions.withValue
import kotlinx.coroutines.launch

class ModalViewModel : ViewModel(), ModalHost {
    /**
     * Null means no modal content; ModalScreen then renders empty text.
     */
    val contentState = mutableStateOf<ModalWrapper?>(null)

    var ordersLiveData = MutableLiveData<Any?>()
        private set
    val errorLiveData = MutableLiveData<Any?>()
    var selectedOrderLiveData = MutableLiveData<Any?>()
        private set
    var successLiveData = MutableLiveData<Any?>()
        private set

    // LiveData for feature flags
    val features = MediatorLiveData<Any?>()
    
    /**
     * The mediator only forwards values while it has active observers.
     */
    init {
        // Mirror the feature flags into this live data
        features.addSource(FeatureFlags.getFeatures()) { features.value = it }
    }
    
    private val submitting: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false).withValue(false)
    val submittingState: LiveData<Boolean>
        get() = submitting

    /**
     * Each call replaces any earlier wrapper rather than stacking them.
     */
    override fun setContent(onClose: (() -> Unit)?, content: @Composable (update: (Any?) -> Unit) -> Unit) {
        contentState.value = ModalWrapper(onClose, content)
    }
    
    fun fetchOrder(orderId: String, onResult: (Any?) -> Unit) {
        viewModelScope.launch {
            val order = AbandonedOrderRepository.fetchAbandonedOrder(orderId)
            onResult(order)
        }
    }
    
    fun setSubmitting(isSubmitting: Boolean) {
        submitting.value = isSubmitting
    }
}
