/*
 * Lists the feature flags from FeatureFlags as rows of a title and a switch, and writes a flag's
 * new enabled value back through updateFeature when its row is toggled.
 */
package featureflags

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.data.FeatureFlags

/**
 * The employees' feature flag list: one row per flag; tapping the row or its switch turns the flag
 * on or off for this run of the app.
 */
@Composable
fun FeatureFlagsScreen() {
    // Null until the LiveData gives a value, so the list shows no rows before then.
    val features by FeatureFlags.getFeatures.observeAsState()

    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Each toggle sends a copy with only enabled changed; the row redraws when getFeatures
        // emits the updated list.
        items(features.orEmpty()) { feature ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .toggleable(feature.enabled, role = Role.Switch) { checked ->
                        FeatureFlags.updateFeature(feature.copy(enabled = checked))
                    }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = feature.title, modifier = Modifier.weight(1f))
                // onCheckedChange is null, so the switch only shows the state and taps on it reach
                // the row's toggleable, which carries the switch role for accessibility.
                Switch(checked = feature.enabled, onCheckedChange = null)
            }
        }
    }
}
