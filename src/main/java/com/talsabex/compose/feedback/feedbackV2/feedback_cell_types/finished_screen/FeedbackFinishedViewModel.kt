/*
 * Exposes loyalty items and a loading flag as LiveData, and builds confetti settings. Creating the
 * view model starts one load in its coroutine scope. The load first mirrors the manager's cached
 * items, then refreshes accounts and republishes a filtered list. parade() does not touch that
 * state.
 */
package com.talsabex.compose.feedback.feedbackV2.feedback_cell_types.finished_screen

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsabex.compose.theme.highlight
import com.talsabex.managers.CustomerDataManager
import com.talsabex.models.data.LoyaltyItem
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size

class FeedbackFinishedViewModel : ViewModel() {

    var loyaltyItemList: MutableLiveData<List<LoyaltyItem>> = MutableLiveData(listOf())
    /**
     * Starts true, so observers see loading before the coroutine runs. It is set back to false
     * only after fetchAccounts returns and the filtered list is published.
     */
    var isLoading: MutableLiveData<Boolean> = MutableLiveData(true)

    init {
        fetchStatuses()
    }

    private fun fetchStatuses() {
        viewModelScope.launch {
            isLoading.value = true
            // Publish data immediately
            loyaltyItemList.value = CustomerDataManager.loyaltyItemList.value
            CustomerDataManager.fetchAccounts()
            // Publish updated data, keeping only unearned email and birthday items
            loyaltyItemList.value = CustomerDataManager.loyaltyItemList.value.filter {
                (it.typeString == "EMAIL" || it.typeString == "BIRTHDAY") && !it.earned
            }
            isLoading.value = false
        }
    }

    /**
     * Returns two bursts from one template. The first comes from the left edge at -45 degrees. A
     * copy comes from the right edge at -135 degrees (-45 - 90), mirroring it. Each waits 1000 ms,
     * then emits 30 per second for one second.
     */
    fun parade(): List<Party> {
        val parade = Party(
            angle = -45,
            spread = 30,
            speed = 10f,
            maxSpeed = 30f,
            damping = 0.9f,
            size = listOf(Size(15)),
            colors = listOf(Color.highlight.toArgb()),
            shapes = listOf(Shape.Circle, Shape.Circle, Shape.Square, Shape.Square),
            position = Position.Relative(0.0, 0.5),
            delay = 1000,
            emitter = Emitter(1, TimeUnit.SECONDS).perSecond(30),
        )
        return listOf(
            parade,
            parade.copy(
                angle = parade.angle - 90,
                position = Position.Relative(1.0, 0.5),
            )
        )
    }
}
