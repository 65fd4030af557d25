/*
 * Gives the subscriptions FAQ screen a video player for a bundled landing clip, published through
 * LiveData once initVideo creates it.
 */
package com.talsabex.compose.subscriptions.order

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.talsabex.R
import com.talsabex.compose.util.FaqViewModel
import com.talsabex.ui.components.VideoPlayerManager
import com.talsabex.util.extensions.getVideoResource
import com.google.android.exoplayer2.Player

class SubscriptionFaqViewModel : FaqViewModel("Subscriptions") {

    val player: MutableLiveData<Player?> = MutableLiveData<Player?>()

    fun initVideo(context: Context) {

        // If fetchPlayer returns null, player keeps its previous value, which starts as null.
        VideoPlayerManager()
            .fetchPlayer(context, getVideoResource(context, R.raw.subscription_landing))
            ?.let {
                // Assigning value requires the main thread.
                player.value = it
            }
    }
}
