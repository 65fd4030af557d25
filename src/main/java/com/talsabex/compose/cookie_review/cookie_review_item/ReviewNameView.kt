/*
 * Shows one reviewer's identity as a row: a fixed avatar drawable followed by the formatted name,
 * both centred vertically.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsabex.R
import com.talsabex.util.extensions.formattedName

@Composable
internal fun ReviewNameView(
    modifier: Modifier = Modifier,
    name: String?,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar's 4 dp end padding is the only gap between picture and name.
        Image(
            painter = painterResource(R.drawable.ic_avatar),
            contentDescription = stringResource(id = R.string.content_desc_image),
            modifier = Modifier.padding(end = 4.dp),
        )
        // formattedName is called on a possibly null name; a null result falls back to an empty
        // string, and the explicit 12 sp size and medium weight override those from the subtitle2
        // style.
        Text(
            name.formattedName() ?: "",
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.subtitle2,
        )
    }
}
