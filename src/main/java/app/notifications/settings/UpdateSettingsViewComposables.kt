/*
 * Holds a reusable composable lambda that draws the info icon, resolving both its drawable and its
 * content description from resources each time it composes.
 */
package app.notifications.settings

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talsabex.R

object UpdateSettingsViewComposables {

    val lambdaContent = @Composable { Icon(painter = painterResource(id = R.drawable.ic_info), contentDescription = stringResource(id = R.string.content_description_info_button)) }
}
