/*
 * Holds two ready-made composable lambdas. Each draws an 80dp icon tinted with the theme's primary
 * color, and they differ only in which drawable they show. They can be passed wherever a
 * parameterless @Composable lambda is expected.
 */
package receipt.items

import com.talsabex.R
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object ImHereButtonItemComposables {
    /**
     * This lambda shows the icon_solid_i drawable.
     */
    val preview1 = @Composable {
        Icon(
            modifier = Modifier.size(80.dp),
            painter = painterResource(R.drawable.icon_solid_i),
            contentDescription = null,
            tint = MaterialTheme.colors.primary
        )
    }

    /**
     * This lambda shows the icon_fill_info drawable. Its size and tint match preview1.
     */
    val preview2 = @Composable {
        Icon(
            modifier = Modifier.size(80.dp),
            painter = painterResource(R.drawable.icon_fill_info),
            contentDescription = null,
            tint = MaterialTheme.colors.primary
        )
    }


}
