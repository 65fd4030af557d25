/*
 * Holds two fixed composable lambdas: a tinted edit icon, and a PackagingOptionView filled with
 * sample box text and an edit callback that does nothing.
 */
package com.talsabex.compose.catering.checkout

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.theme.AndrewGray

object ComposableSingletonsPackagingOptionView {
    /**
     * Padding is applied before size, so the 12dp icon sits inside an 8dp margin and takes 28dp in
     * each direction.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_edit_outline),
            contentDescription = null,
            modifier = Modifier
                .padding(8.dp)
                .size(12.dp),
            tint = Color.AndrewGray
        )
    }
    /**
     * Every argument is a literal, so this renders the same content each time, and taps on edit
     * have no effect.
     */
    val lambda2: @Composable () -> Unit = {
        PackagingOptionView(
            title = "2 x Catering Boxes",
            subtitle = "17.5\" x 27\" x 4.5\" (Free)",
            image = "",
            onEditPackagingOptions = {}
        )
    }
}
