package icons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsabex.R

/** The icons the app's dialogs show at their head. */
object DialogIcons {
    /** A warning sign, for a dialog that asks the user to confirm a change. */
    val alertIcon: @Composable () -> Unit = {
        Image(painterResource(R.drawable.ic_warning), contentDescription = null, modifier = Modifier.size(48.dp))
    }
}
