/*
 * Holds fixed-size spacers as LazyItemScope lambdas, built once in the object and usable as list
 * items.
 */
package app.voting

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object VotingComposableSingletons {
    val spacer10Lambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.size(10.dp))
    }

    /**
     * A square 750 dp spacer.
     */
    val spacer750Lambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.size(750.dp))
    }
}
