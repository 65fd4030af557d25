/*
 * Draws a custom round checkbox: a padded 25dp white circle with a gray outline when unchecked,
 * and a centered 14dp check-mark drawable when checked. It takes no click callback, so it is
 * display-only and the caller must handle taps and pass the new state back in.
 */
package com.talsabex.compose.components.forms

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.R

@Composable
@Preview(showBackground = true)
private fun previewCheckbox() {
    CheckBox(checked = true)
}

@Composable
fun CheckBox(checked: Boolean) {
    // A checked box gets a 0dp outline, so only the check mark shows on white, while an unchecked
    // box gets a 1dp gray ring.
    val borderSize = if (checked) 0.dp else 1.dp
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .size(25.dp)
            .background(color = Color.White, shape = CircleShape)
            .border(borderSize, Color.Gray, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        if (checked) {
            Image(
                painter = painterResource(id = R.drawable.ic_black_check_mark),
                contentDescription = "Checkmark",
                modifier = Modifier
                    .size(14.dp)
            )
        }
    }
}
