package app.data

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.talsabex.ui.main.BaseMainActivity
import kotlinx.coroutines.launch

/**
 * Runs [block] on the main thread once [owner] is at least started: at once when it already is,
 * else when it next starts. Nothing runs if the owner is destroyed first.
 */
fun BaseMainActivity.runWhenReady(owner: LifecycleOwner, block: () -> Unit) {
    owner.lifecycleScope.launch {
        owner.withStarted(block)
    }
}
