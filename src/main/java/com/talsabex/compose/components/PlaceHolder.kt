/*
 * Draws an empty rounded grey block where real content would go.
 */
package com.talsabex.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A plain grey block standing where content could not be loaded (darker in the editor's preview). */
@Composable
fun PlaceHolder(modifier: Modifier = Modifier, editMode: Boolean = false) {
    // Padding comes before the size, so the box takes 120dp plus 16dp on each side (152dp tall)
    // and the grey, full alpha in edit mode and 0.4 otherwise, is inset by 16dp.
    Box(
        modifier
            .padding(16.dp)
            .fillMaxWidth()
            .height(120.dp)
            .background(Color.LightGray.copy(alpha = if (editMode) 1f else 0.4f), RoundedCornerShape(10.dp))
    )
}
